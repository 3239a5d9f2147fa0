/*
 * Drives the test screen with audio from Speech. The helper test() records on a new screen and
 * returns once a new dialog appears; answer() taps one of that dialog's buttons and runs what the
 * tap posted. The first test checks three outcomes. Submit stores one row with the card scores and
 * source TEST, requests a sync carrying that row's id, and closes the screen. Retry deletes the
 * wav, adds no row, and closes the screen. Back without a try leaves "allScores" unchanged. The
 * second test needs the microphone to be read no more after the screen is recreated.
 */
package com.quadatia.seesoundlive;

import static com.quadatia.seesoundlive.Speech.AH;
import static com.quadatia.seesoundlive.Speech.EE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;

import com.quadatia.database.DBPhoneme;
import com.quadatia.database.PhonemeScores;
import com.quadatia.sync.AccountGeneral;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

/** Taking a test. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    /** Records on a new test screen and returns it once it asks to submit. */
    private TestActivity test(Speech speech) {
        // The dialog that was already showing is kept so that the wait ends only when a new dialog
        // appears, not on one left by an earlier screen.
        Dialog before = ShadowDialog.getLatestDialog();
        TestActivity screen = speech.recordOn(TestActivity.class, Speech.ar(TestActivity.class));
        TestSeeSoundLive.await(() -> ShadowDialog.getLatestDialog() != before);
        return screen;
    }

    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling runs what the click posted, so the database, file and finishing checks that
        // follow see its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void submitSavesTheScoresJustRecordedRetryDeletesTheRecording() {
        Speech.allowRecording();
        TestActivity screen = test(Speech.six(0.6, AH, EE));
        List<String> scores = Speech.scores(screen);
        // Nothing may be stored before the user answers.
        assertTrue(new DBPhoneme(screen).fetchPhonemeScoresForSync("N").isEmpty());
        answer(DialogInterface.BUTTON_POSITIVE);
        List<PhonemeScores> rows = new DBPhoneme(screen).fetchPhonemeScoresForSync("N");
        assertEquals(1, rows.size());
        // The stored scores are the six card tags, s_1 to s_6 in order, joined by commas.
        assertEquals(String.join(",", scores), rows.get(0).getAllScores());
        assertEquals("TEST", rows.get(0).getSource());
        // The sync request's extras carry the id of the row that was just stored.
        assertEquals(rows.get(0).get_id(), ShadowContentResolver.getStatus(AccountGeneral.getAccount(), AccountGeneral.AUTHORITY).syncExtras.getLong("row_id"));
        assertTrue(screen.isFinishing());

        TestActivity again = test(Speech.six(0.6, EE, EE));
        File wav = Speech.recording(again.getFileName());
        assertTrue(wav.exists());
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(wav.exists());
        // The count is still 1, so retry added no row.
        assertEquals(1, new DBPhoneme(screen).fetchPhonemeScoresForSync("N").size());
        assertTrue(again.isFinishing());

        // Back without a try adds nothing to the stored scores.
        SharedPreferences stored = PreferenceManager.getDefaultSharedPreferences(screen);
        String kept = stored.getString("allScores", "");
        // The screen is left without pressing start.
        Robolectric.buildActivity(TestActivity.class, Speech.ar(TestActivity.class)).setup().get().onBackPressed();
        assertEquals(kept, stored.getString("allScores", ""));
    }

    @Test
    public void turningTheScreenStopsItsRecording() throws InterruptedException {
        Speech.allowRecording();
        // Recording starts and the screen is recreated 100 ms later. Reads are then counted over
        // the following 300 ms, and a count of 0 means the recorder stopped.
        assertEquals(0, Speech.readsAfterTurning(TestActivity.class, Speech.ar(TestActivity.class)));
    }
}
