/*
 * Records synthetic speech on the practice screen and follows it through the reference picture,
 * scoring, storage and sync. The first test checks the reference picture's colours and its 50 by
 * 13 grid. It then expects alternating vowels in the six practice pictures, one stored PRACTICE
 * row whose scores match the screen, a recording file and a sync request naming that row. That row
 * is gone after the sync adapter runs. The second test shows that one overlong utterance fills the
 * picture with a single colour, and that unmounted storage gives a toast and stores nothing.
 */
package com.quadatia.seesoundlive;

import static com.quadatia.seesoundlive.Speech.AH;
import static com.quadatia.seesoundlive.Speech.EE;
import static org.junit.Assert.*;

import android.app.Application;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import com.quadatia.Utils.Constants;
import com.quadatia.database.DBPhoneme;
import com.quadatia.database.PhonemeScores;
import com.quadatia.sync.AccountGeneral;
import com.quadatia.sync.SyncAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Practising a sound against its reference picture. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {

    /**
     * Taken per test instance, since JUnit makes one for every test method.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void sixUtterancesAreDrawnScoredSavedAndSynced() throws Exception {
        TestSeeSoundLive.loggedIn(app, "+919760000001", "secret12");
        Speech.allowRecording();
        // Six utterances of AH and EE, which the later checks expect to alternate: pictures one
        // and three are AH, two and six are EE.
        PracticeActivity screen = Speech.six(0.6, AH, EE).recordOn(PracticeActivity.class, Speech.ar(PracticeActivity.class));
        List<Integer> reference = new ArrayList<>();
        // The expected picture: the first visual of phoneme "a" in "ar", each value turned into
        // the colour a cell would show.
        for (int v : Constants.getPhonemesFor(app, "a", "ar").getVisual().get(0)) reference.add(Speech.colour(v));
        assertEquals(reference, Speech.picture(screen.findViewById(R.id.refRecycleView)));
        // Drawn, a picture is a grid of 50 columns of 13 cells.
        View root = screen.getWindow().getDecorView();
        // The decor is measured and laid out to the display's size by hand, so the grid's children
        // have real left and top positions to count.
        DisplayMetrics display = screen.getResources().getDisplayMetrics();
        root.measure(MeasureSpec.makeMeasureSpec(display.widthPixels, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(display.heightPixels, MeasureSpec.EXACTLY));
        root.layout(0, 0, display.widthPixels, display.heightPixels);
        ViewGroup grid = screen.findViewById(R.id.refRecycleView);
        Set<Integer> columns = new HashSet<>(), bands = new HashSet<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            columns.add(grid.getChildAt(i).getLeft());
            bands.add(grid.getChildAt(i).getTop());
        }
        // 650 children in 50 distinct left edges and 13 distinct top edges is a full 50 × 13 grid.
        assertEquals(List.of(650, 50, 13), List.of(grid.getChildCount(), columns.size(), bands.size()));

        // Scoring runs off the main thread, so it must finish before any score or practice picture
        // is read.
        Speech.awaitDone();
        List<String> scores = Speech.scores(screen);
        assertFalse(scores.contains("null"));
        List<Integer> ah = Speech.picture(screen.findViewById(R.id.pracRecycleViewOne));
        List<Integer> ee = Speech.picture(screen.findViewById(R.id.pracRecycleViewTwo));
        assertEquals(650, ah.size());
        // One uniform colour across all 650 cells would pass the size check, so the AH picture
        // must differ from 650 cells of colour(64).
        assertNotEquals(Collections.nCopies(650, Speech.colour(64)), ah);
        assertNotEquals(ah, ee);
        assertEquals(ah, Speech.picture(screen.findViewById(R.id.pracRecycleViewThree)));
        assertEquals(ee, Speech.picture(screen.findViewById(R.id.pracRecycleViewSix)));

        List<PhonemeScores> rows = new DBPhoneme(app).fetchPhonemeScoresForSync("N");
        assertEquals(1, rows.size());
        // The stored row holds the six shown scores joined by commas, in the order shown.
        assertEquals(String.join(",", scores), rows.get(0).getAllScores());
        assertEquals("PRACTICE", rows.get(0).getSource());
        // The recording must be more than 8000 bytes, which shows audio was written and not just a
        // file created.
        assertTrue(Speech.recording(rows.get(0).getFileName()).length() > 8000);
        // Saving asked for a sync whose extras name the new row under row_id.
        Bundle extras = ShadowContentResolver.getStatus(AccountGeneral.getAccount(), AccountGeneral.AUTHORITY).syncExtras;
        assertEquals(rows.get(0).get_id(), extras.getLong("row_id"));
        // Running the adapter by hand with those extras performs the requested sync; afterwards no
        // row is left in the "N" fetch.
        new SyncAdapter(app, true).onPerformSync(AccountGeneral.getAccount(), extras, AccountGeneral.AUTHORITY, null, new SyncResult());
        assertTrue(new DBPhoneme(app).fetchPhonemeScoresForSync("N").isEmpty());

        // Turned while recording, the screen stops the recording it started.
        assertEquals(0, Speech.readsAfterTurning(PracticeActivity.class, Speech.ar(PracticeActivity.class)));
    }

    @Test
    public void tooLongAnUtteranceIsRedAndUnmountedStorageRecordsNothing() {
        Speech.allowRecording();
        // A single 3.5 s vowel after 0.2 s of silence, too long for one utterance.
        PracticeActivity screen = new Speech().silence(0.2).vowel(AH, 3.5).recordOn(PracticeActivity.class, Speech.ar(PracticeActivity.class));
        Speech.awaitDone();
        // The overlong try turns all 650 cells of the first picture to colour(63), and the first
        // tile gets no tag.
        assertEquals(Collections.nCopies(650, Speech.colour(63)), Speech.picture(screen.findViewById(R.id.pracRecycleViewOne)));
        assertNull(screen.findViewById(R.id.s_1).getTag());

        // With external storage unmounted, the try cannot be saved: a toast reports it, and the
        // row count stays at the 1 from the earlier try.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        Speech.six(0.6, AH, AH).recordOn(PracticeActivity.class, Speech.ar(PracticeActivity.class));
        ShadowLooper.idleMainLooper();
        assertEquals("Unable to write file on device.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new DBPhoneme(app).fetchPhonemeScoresForSync("N").size());
    }
}
