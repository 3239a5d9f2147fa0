package com.quadatia.seesoundlive;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatia.Utils.Preference;
import com.quadatia.database.DBUserPlan;
import com.quadatia.model.UserPlan;
import com.quadatia.payment.PaymentActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J12: the modules and their locks. */
@RunWith(RobolectricTestRunner.class)
public class ModuleTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ModuleActivity screen;

    /** Taps module no on a new module screen and returns what it starts (null if nothing). */
    private Intent tap(int no) {
        screen = Robolectric.buildActivity(ModuleActivity.class).setup().get();
        RecyclerView modules = screen.findViewById(R.id.moduleRecyclerView);
        TestSeeSoundLive.await(() -> modules.getAdapter().getItemCount() == 6);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        modules.scrollToPosition(no - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        modules.findViewHolderForAdapterPosition(no - 1).itemView.performClick();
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
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("SSL_L1_EN", pay.getStringExtra("sku"));

        new DBUserPlan(app).insertUser(new UserPlan().setUserId(Preference.userId(app)).setPlanSku("SSL_L1_EN").setLevelNumber(1));
        Intent unlocked = tap(6);
        assertEquals(PhonemeActivity.class.getName(), unlocked.getComponent().getClassName());
        assertEquals(6, unlocked.getIntExtra("module_no", 0));
    }
}
