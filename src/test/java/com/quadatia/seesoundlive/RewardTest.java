package com.quadatia.seesoundlive;

import static com.quadatia.seesoundlive.Speech.AH;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quadatia.Utils.Constants;
import com.quadatia.database.DBCount;
import com.quadatia.database.DBPhoneme;
import com.quadatia.model.Sound;
import com.quadatia.sync.ComputeService;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J17: the rewards, from the practice counts. */
@RunWith(RobolectricTestRunner.class)
public class RewardTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static int shown(ViewGroup row, int cell, int layer) {
        ImageView image = (ImageView) ((ViewGroup) row.getChildAt(cell)).getChildAt(layer);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void rewardsShowTheCountsWhichDoNotGrowWithoutPractice() throws Exception {
        // 40 practice sessions of "ar" (one recorded here, 39 stored before): one cell learnt
        // (40 per cell), two filled (15 per fill).
        Sound ar = Constants.engSound(1).get(0);
        Speech.allowRecording();
        Speech.six(0.6, AH, AH).feed();
        PracticeActivity practice = Speech.open(PracticeActivity.class, Speech.intent(PracticeActivity.class, ar));
        practice.findViewById(R.id.startBtn).performClick();
        Speech.awaitDone();
        for (int i = 1; i < 40; i++) new DBPhoneme(app).insertPhonemeScoreDetails(0, ar.getPhoneme(), "9", "earlier.wav", "English", "PRACTICE");

        // The count job, as the dashboard and the sound grid queue it each time they open.
        Method countJob = ComputeService.class.getDeclaredMethod("onHandleWork", Intent.class);
        countJob.setAccessible(true);
        for (int open = 0; open < 2; open++) countJob.invoke(Robolectric.setupService(ComputeService.class), new Intent().putExtra("what", 1));
        assertEquals(40, new DBCount(app).fetchPhonemeCount(ar.getPhoneme()).getLearnCount());

        PhonemeActivity sounds = Robolectric.buildActivity(PhonemeActivity.class, new Intent(app, PhonemeActivity.class).putExtra("module_no", 1)).setup().get();
        sounds.findViewById(R.id.rewardFab).performClick();
        Intent next = shadowOf(sounds).getNextStartedActivity();
        RewardActivity rewards = Robolectric.buildActivity(RewardActivity.class, next).setup().get();
        LinearLayout rows = rewards.findViewById(R.id.rootLinear);
        TestSeeSoundLive.await(() -> rows.getChildCount() == 4);
        ViewGroup arRow = (ViewGroup) rows.getChildAt(0), ooRow = (ViewGroup) rows.getChildAt(1);
        for (int cell = 0; cell < 6; cell++) {
            assertEquals(cell < 1 ? R.drawable.hexagon_yellow : R.drawable.hexagon_black, shown(arRow, cell, 1));
            assertEquals(cell < 2 ? R.drawable.avatar_yellow : R.drawable.avatar_gray, shown(arRow, cell, 0));
            assertEquals(R.drawable.hexagon_black, shown(ooRow, cell, 1));
        }
    }
}
