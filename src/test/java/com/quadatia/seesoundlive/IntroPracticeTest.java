/*
 * Opens the intro module list, taps its third label and checks that the intro practice screen it
 * starts gets the "Different Sounds" label. Speech then records six synthetic utterances of two
 * vowels on that screen, and the test compares the pictures they draw. The expected layout pairs
 * pictures one and five with the first vowel and two and six with the second, so those pairs must
 * match while one and two differ. The intro stores no scores for sync, and a screen turned
 * mid-recording must stop reading.
 */
package com.quadatia.seesoundlive;

import static com.quadatia.seesoundlive.Speech.AH;
import static com.quadatia.seesoundlive.Speech.EE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.quadatia.database.DBPhoneme;
import com.quadatia.model.Label;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The intro exercises. */
@RunWith(RobolectricTestRunner.class)
public class IntroPracticeTest {

    @Test
    public void eachUtteranceFillsItsOwnPicture() throws InterruptedException {
        IntroModuleActivity list = Robolectric.buildActivity(IntroModuleActivity.class).setup().get();
        RecyclerView labels = list.findViewById(R.id.moduleRecyclerView);
        TestSeeSoundLive.await(() -> labels.getAdapter().getItemCount() == 3);
        // The adapter count shows only that the data arrived; the extra 100 ms of looper time lets
        // the cells be laid out, so getChildAt(2) returns a view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        labels.getChildAt(2).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(IntroPracticeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Different Sounds", next.<Label>getParcelableExtra("label").getName());

        Speech.allowRecording();
        IntroPracticeActivity screen = Speech.six(0.6, AH, EE).recordOn(IntroPracticeActivity.class, next);
        Speech.awaitDone();
        // A "null" among the shown scores would mean one of the six utterances was never scored.
        assertFalse(Speech.scores(screen).contains("null"));
        List<Integer> ah = Speech.picture(screen.findViewById(R.id.pracRecycleViewOne));
        List<Integer> ee = Speech.picture(screen.findViewById(R.id.pracRecycleViewTwo));
        // 650 cells are one full picture: PracticeTest lays one out as 50 columns of 13.
        assertEquals(650, ah.size());
        assertNotEquals(ah, ee);
        assertEquals(ah, Speech.picture(screen.findViewById(R.id.pracRecycleViewFive)));
        assertEquals(ee, Speech.picture(screen.findViewById(R.id.pracRecycleViewSix)));
        // The intro keeps nothing.
        assertTrue(new DBPhoneme(screen).fetchPhonemeScoresForSync("N").isEmpty());

        // Turned while recording, the screen stops the recording it started.
        assertEquals(0, Speech.readsAfterTurning(IntroPracticeActivity.class, next));
    }
}
