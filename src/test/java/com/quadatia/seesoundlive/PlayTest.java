/*
 * Plays the word game twice with synthetic speech: six steady vowels of 0.6 s, then six vowels of
 * 0.12 s. The good try must uncover all six tiles over the word picture and show the winning
 * message; the poor one leaves every tile visible and shows the other message. Each try must be
 * stored as one PLAY row of six scores, and the two rows must differ. Back keeps the scores stored
 * under allScores, and a screen turned mid-recording must stop reading.
 */
package com.quadatia.seesoundlive;

import static com.quadatia.seesoundlive.Speech.AH;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadatia.database.DBPhoneme;
import com.quadatia.database.PhonemeScores;

import java.util.List;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The word game. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    /**
     * Records on a new PlayActivity built from Speech.ar and waits for scoring. The looper then
     * runs so the result dialog posted at the end is showing.
     */
    private PlayActivity play(Speech speech) {
        PlayActivity screen = speech.recordOn(PlayActivity.class, Speech.ar(PlayActivity.class));
        Speech.awaitDone();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /**
     * Only a dialog that has a standard message view works here; any other latest dialog makes
     * this throw.
     */
    private static String result() {
        return ShadowDialog.getLatestDialog().<TextView>findViewById(android.R.id.message).getText().toString();
    }

    /** How many of the six tiles over the word picture have the visibility. */
    private static long tiles(PlayActivity screen, int visibility) {
        // The tiles s_1 to s_6 are looked up by name in the app's package; a missing name gives id
        // 0, findViewById returns null and the call throws.
        return IntStream.rangeClosed(1, 6).filter(i -> screen.findViewById(screen.getResources()
                .getIdentifier("s_" + i, "id", screen.getPackageName())).getVisibility() == visibility).count();
    }

    @Test
    public void goodTriesUncoverTheWordPictureAndWinPoorOnesDoNot() throws InterruptedException {
        Speech.allowRecording();
        PlayActivity screen = play(Speech.six(0.6, AH, AH));
        String word = screen.<TextView>findViewById(R.id.phonemeWordTv).getText().toString();
        // The resource id the drawable was made from, so its entry name can be matched against the
        // word shown.
        int picture = shadowOf(screen.<ImageView>findViewById(R.id.imageView).getDrawable()).getCreatedFromResId();
        // The entry name must be "ar_en_", a digit from 1 to 6, "_" and the displayed word.
        assertTrue(screen.getResources().getResourceEntryName(picture).matches("ar_en_[1-6]_" + word));
        assertEquals(6L, tiles(screen, View.INVISIBLE));
        assertEquals(screen.getString(R.string.play_gre_8_msg), result());

        // The same vowel, but each utterance lasts 0.12 s instead of the 0.6 s that six gives,
        // which the test expects to score poorly.
        PlayActivity poor = play(new Speech().silence(0.2).vowel(AH, 0.12).vowel(AH, 0.12).vowel(AH, 0.12)
                .vowel(AH, 0.12).vowel(AH, 0.12).vowel(AH, 0.12));
        assertEquals(6L, tiles(poor, View.VISIBLE));
        assertEquals(screen.getString(R.string.play_les_8_msg), result());

        // One row per try, read back through the screen as its context.
        List<PhonemeScores> rows = new DBPhoneme(screen).fetchPhonemeScoresForSync("N");
        assertEquals(2, rows.size());
        for (PhonemeScores row : rows) {
            assertEquals("PLAY", row.getSource());
            assertEquals(6, row.getAllScores().split(",").length);
        }
        // The rows differ, so each try was stored with its own scores.
        assertNotEquals(rows.get(0).getAllScores(), rows.get(1).getAllScores());

        // Back keeps the scores of the try; back without a try adds nothing to them.
        poor.onBackPressed();
        // Holds the scores back saved after the poor try; the next back press on a new screen that
        // had no try must leave them unchanged.
        SharedPreferences stored = PreferenceManager.getDefaultSharedPreferences(poor);
        String scores = stored.getString("allScores", "");
        // A new screen where nothing was recorded, backed out at once.
        Robolectric.buildActivity(PlayActivity.class, Speech.ar(PlayActivity.class)).setup().get().onBackPressed();
        assertEquals(scores, stored.getString("allScores", ""));

        // Turned while recording, the screen stops the recording it started.
        assertEquals(0, Speech.readsAfterTurning(PlayActivity.class, Speech.ar(PlayActivity.class)));
    }
}
