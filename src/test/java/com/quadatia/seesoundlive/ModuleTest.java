/*
 * Checks the module locks on the module list and the sound grid of an opened module. tap builds a
 * new ModuleActivity on every call, waits for its six items through cell, taps one and returns the
 * activity it started, keeping the screen in a field so its prompt and later starts can be read.
 * Module 1 opens with no plan, module 2 shows a purchase prompt whose Continue starts payment for
 * SSL_L1_EN, and once a plan row for that SKU is stored, module 6 opens. The second test checks
 * module 3's first four sound cells and where the three tap targets of its second cell lead.
 */
package com.quadatia.seesoundlive;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatia.Utils.Constants;
import com.quadatia.Utils.Preference;
import com.quadatia.database.DBUserPlan;
import com.quadatia.model.Sound;
import com.quadatia.model.UserPlan;
import com.quadatia.payment.PaymentActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The modules and their locks; the sounds of a module. */
@RunWith(RobolectricTestRunner.class)
public class ModuleTest {

    /**
     * JUnit makes a new instance for each test method, so this field is read again for every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by each tap, so the test can read what the latest screen's purchase prompt started after
     * Continue.
     */
    private ModuleActivity screen;

    /** The cell at position of a list, once it has items items and is laid out. */
    private static View cell(RecyclerView list, int items, int position) {
        // Waiting on the adapter count shows the data has loaded. The scroll and idle that follow
        // bind the cell at position to a view holder. Without them
        // findViewHolderForAdapterPosition can return null, and the next line throws.
        TestSeeSoundLive.await(() -> list.getAdapter().getItemCount() == items);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps module no on a new module screen and returns what it starts (null if nothing). */
    private Intent tap(int no) {
        screen = Robolectric.buildActivity(ModuleActivity.class).setup().get();
        // Module numbers start at 1 and adapter positions at 0, so module 2 is position 1.
        cell(screen.findViewById(R.id.moduleRecyclerView), 6, no - 1).performClick();
        // getNextStartedActivity returns null when the tap started nothing, and the locked case
        // relies on that.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void moduleOneIsOpenTheOthersNeedAStoredPlan() throws Exception {
        TestSeeSoundLive.loggedIn(app, "+919760000002", "secret12");
        Intent open = tap(1);
        assertEquals(PhonemeActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("module_no", 0));

        // Locked: the purchase prompt, whose Continue opens the payment sheet for the level's SKU.
        assertNull(tap(2));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Continue's start is posted, so the looper has to run before the started intent can be
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("SSL_L1_EN", pay.getStringExtra("sku"));

        // Stores a plan row holding the logged-in user's id and SSL_L1_EN. tap then builds a new
        // screen, so the locks are read again and module 6 opens.
        new DBUserPlan(app).insertUser(new UserPlan().setUserId(Preference.userId(app)).setPlanSku("SSL_L1_EN").setLevelNumber(1));
        Intent unlocked = tap(6);
        assertEquals(PhonemeActivity.class.getName(), unlocked.getComponent().getClassName());
        assertEquals(6, unlocked.getIntExtra("module_no", 0));
    }

    @Test
    public void theModulesSoundsAreShownAndOpenTheirScreens() {
        Intent intent = new Intent(app, PhonemeActivity.class).putExtra("module_no", 3);
        PhonemeActivity sounds = Robolectric.buildActivity(PhonemeActivity.class, intent).setup().get();
        RecyclerView grid = sounds.findViewById(R.id.recyclerView);
        // engSound(3) gives the expected sounds in grid order. The grid holds two items more than
        // the module has sounds, so cell waits for module.size() + 2.
        List<Sound> module = Constants.engSound(3);
        for (int i = 0; i < 4; i++) {
            View cell = cell(grid, module.size() + 2, i);
            assertEquals(module.get(i).getPhoneme(), cell.<TextView>findViewById(R.id.phonemeCharTv).getText().toString());
            assertEquals("(" + module.get(i).getWord() + ")", cell.<TextView>findViewById(R.id.phonemeWordTv).getText().toString());
        }

        // The cell at position 1 is module 3's sound "g". Its body, play button and test button
        // are expected to open the practice, game and test screens in that order.
        View g = cell(grid, module.size() + 2, 1);
        View[] taps = {g, g.findViewById(R.id.playBtn), g.findViewById(R.id.testBtn)};
        Class<?>[] screens = {PracticeActivity.class, PlayActivity.class, TestActivity.class};
        for (int i = 0; i < 3; i++) {
            taps[i].performClick();
            Intent started = shadowOf(sounds).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Every start must carry the Sound and its library index as selPhonemeIndex; a missing
            // index would read as the -1 default and fail.
            assertEquals("g", started.<Sound>getParcelableExtra("sound").getSoundCode());
            assertEquals(module.get(1).getLibIndex(), started.getIntExtra("selPhonemeIndex", -1));
        }
    }
}
