package com.quadatia.seesoundlive;

import static com.quadatia.seesoundlive.Speech.AH;
import static com.quadatia.seesoundlive.Speech.EE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.quadatia.Utils.Constants;
import com.quadatia.database.DBPhoneme;
import com.quadatia.database.PhonemeScores;
import com.quadatia.model.Sound;
import com.quadatia.sync.AccountGeneral;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

/** J16: taking a test. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    private final Sound ar = Constants.engSound(1).get(0);

    /** Records on a new test screen and returns it once it asks to submit. */
    private TestActivity test(Speech speech) {
        Dialog before = ShadowDialog.getLatestDialog();
        speech.feed();
        TestActivity screen = Speech.open(TestActivity.class, Speech.intent(TestActivity.class, ar));
        screen.findViewById(R.id.startBtn).performClick();
        TestSeeSoundLive.await(() -> ShadowDialog.getLatestDialog() != before);
        return screen;
    }

    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void submitSavesTheScoresJustRecordedRetryDeletesTheRecording() {
        Speech.allowRecording();
        TestActivity screen = test(Speech.six(0.6, AH, EE));
        List<String> scores = new ArrayList<>();
        for (int i = 1; i <= 6; i++) scores.add(String.valueOf(screen.findViewById(screen.getResources().getIdentifier("s_" + i, "id", screen.getPackageName())).getTag()));
        assertTrue(new DBPhoneme(screen).fetchPhonemeScoresForSync("N").isEmpty());
        answer(DialogInterface.BUTTON_POSITIVE);
        List<PhonemeScores> rows = new DBPhoneme(screen).fetchPhonemeScoresForSync("N");
        assertEquals(1, rows.size());
        assertEquals(String.join(",", scores), rows.get(0).getAllScores());
        assertEquals("TEST", rows.get(0).getSource());
        assertEquals(rows.get(0).get_id(), ShadowContentResolver.getStatus(AccountGeneral.getAccount(), AccountGeneral.AUTHORITY).syncExtras.getLong("row_id"));
        assertTrue(screen.isFinishing());

        TestActivity again = test(Speech.six(0.6, EE, EE));
        File wav = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC) + "/"
                + again.getString(R.string.foldername) + "/" + again.getFileName());
        assertTrue(wav.exists());
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(wav.exists());
        assertEquals(1, new DBPhoneme(screen).fetchPhonemeScoresForSync("N").size());
        assertTrue(again.isFinishing());
    }
}
