/*
 * Checks the reward grid that is built from practice counts. One test records one practice of "ar"
 * on the practice screen and stores 39 more rows. It then opens the rewards from the sound list's
 * button and compares every cell's drawables with the counts, and does so again after the screen
 * is recreated. The other test destroys the reward screen before its counts can arrive, and it
 * passes as long as delivering the late result throws nothing.
 */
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

import com.quadatia.database.DBPhoneme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The rewards, from the practice counts. */
@RunWith(RobolectricTestRunner.class)
public class RewardTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each row child is a cell whose layer 0 is the avatar and layer 1 the hexagon. The method
     * returns the resource id that the drawable was made from, so it can be compared with
     * R.drawable ids.
     */
    private static int shown(ViewGroup row, int cell, int layer) {
        ImageView image = (ImageView) ((ViewGroup) row.getChildAt(cell)).getChildAt(layer);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void rewardsShowTheCountsOfEachSound() {
        // 40 practice sessions of "ar" (one recorded here, 39 stored before): one cell learnt
        // (40 per cell), two filled (15 per fill).
        Speech.allowRecording();
        Speech.six(0.6, AH, AH).recordOn(PracticeActivity.class, Speech.ar(PracticeActivity.class));
        // The recorded session must be stored before the 39 rows are added and counted, so the
        // test waits for the "Done Recording" toast.
        Speech.awaitDone();
        String ar = Speech.AR.getPhoneme();
        // The 1 recorded session and these 39 rows give 40.
        for (int i = 1; i < 40; i++) new DBPhoneme(app).insertPhonemeScoreDetails(0, ar, "9", "earlier.wav", "English", "PRACTICE");

        // Module 1 is the module whose first sound is AR.
        PhonemeActivity sounds = Robolectric.buildActivity(PhonemeActivity.class, new Intent(app, PhonemeActivity.class).putExtra("module_no", 1)).setup().get();
        sounds.findViewById(R.id.rewardFab).performClick();
        Intent next = shadowOf(sounds).getNextStartedActivity();
        ActivityController<RewardActivity> rewards = Robolectric.buildActivity(RewardActivity.class, next).setup();
        LinearLayout rows = rewards.get().findViewById(R.id.rootLinear);
        // Rows appear only after the counts are read in the background, so the test waits for all
        // four of them instead of checking straight after setup.
        TestSeeSoundLive.await(() -> rows.getChildCount() == 4);
        // Worked: 40 sessions at 40 per cell gives 1 yellow hexagon, and 40 at 15 per fill gives 2
        // yellow avatars (integer division). The "oo" row has no sessions, so all six of its
        // hexagons stay black.
        ViewGroup arRow = (ViewGroup) rows.getChildAt(0), ooRow = (ViewGroup) rows.getChildAt(1);
        for (int cell = 0; cell < 6; cell++) {
            assertEquals(cell < 1 ? R.drawable.hexagon_yellow : R.drawable.hexagon_black, shown(arRow, cell, 1));
            assertEquals(cell < 2 ? R.drawable.avatar_yellow : R.drawable.avatar_gray, shown(arRow, cell, 0));
            assertEquals(R.drawable.hexagon_black, shown(ooRow, cell, 1));
        }

        // Turned, the screen shows the same module again.
        LinearLayout turned = rewards.recreate().get().findViewById(R.id.rootLinear);
        // The recreated instance reads its counts again, so the test waits for the rows a second
        // time.
        TestSeeSoundLive.await(() -> turned.getChildCount() == 4);
        assertEquals(R.drawable.hexagon_yellow, shown((ViewGroup) turned.getChildAt(0), 0, 1));
    }

    @Test
    public void leavingBeforeTheCountsAreReadIsNoCrash() throws InterruptedException {
        // Destroying the screen straight after resume leaves its background read of the counts
        // still running.
        Robolectric.buildActivity(RewardActivity.class, new Intent(app, RewardActivity.class).putExtra("module_no", 1))
                .create().start().postCreate(null).resume().pause().stop().destroy();
        // The sleep gives that read time to finish, and the idle then delivers whatever it posted
        // to the destroyed screen.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
