/*
 * Checks the subscription list and the module locks against plan rows that storePlan writes
 * straight into the local database under the logged-in user's id. The first test reaches the
 * subscription screen through the account link, expects one formatted row, then clears the table
 * and expects refresh to leave the list empty. The second shows that only a plan whose SKU matches
 * the English level, SSL_L1_EN, opens modules 2 to 6. A Hindi plan still brings up the purchase
 * prompt.
 */
package com.quadatia.seesoundlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadatia.Utils.Preference;
import com.quadatia.database.DBUserPlan;
import com.quadatia.login.AccountActivity;
import com.quadatia.model.UserPlan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Subscriptions and the purchase check: only a stored plan, here set by test code, opens modules 2-6. */
@RunWith(RobolectricTestRunner.class)
public class PlansTest {

    /** Marks the logged-in user paid for sku, as only a test may. */
    private static void storePlan(Context context, String sku, String name) {
        // The plan name, comments and purchase date are what a subscription row shows. The stored
        // timestamp appears in the list as "02 Jan 2024".
        new DBUserPlan(context).insertUser(new UserPlan().setUserId(Preference.userId(context)).setUpId(1)
                .setPlanSku(sku).setPlanName(name).setComments("Modules 2 to 6")
                .setPurchaseDate("2024-01-02 10:00:00.000"));
    }

    @Test
    public void subscriptionsListStoredPlansAndRefreshReloadsFromServer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        TestSeeSoundLive.loggedIn(app, "+919888000004", "secret1");
        storePlan(app, "SSL_L1_EN", "Level 1 (English)");

        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        account.findViewById(R.id.subsTv).performClick();
        Intent next = shadowOf(account).getNextStartedActivity();
        assertEquals(OrderSubscriptionsActivity.class.getName(), next.getComponent().getClassName());
        // As Robolectric only records the start, the recorded intent is turned into a running
        // screen here.
        OrderSubscriptionsActivity subs = Robolectric.buildActivity(OrderSubscriptionsActivity.class, next).setup().get();
        RecyclerView list = subs.findViewById(R.id.recyclerView);
        TextView empty = subs.findViewById(R.id.emptyTv);
        // The rows load asynchronously; the wait ends when the empty view is hidden and exactly
        // one row is attached.
        TestSeeSoundLive.await(() -> empty.getVisibility() == View.GONE && list.getChildCount() == 1);
        // A row joins the plan name, the comments and "Purchased On:" with the date, one per line.
        assertEquals("Level 1 (English)\nModules 2 to 6\nPurchased On: 02 Jan 2024",
                ((TextView) list.getChildAt(0).findViewById(R.id.infoTv)).getText().toString());

        // The server holds no plan for this user (it grants none): after the refresh the list is empty.
        new DBUserPlan(app).clear();
        // Refresh must reload the list; the empty view shows once the adapter holds no items.
        shadowOf(subs).clickMenuItem(R.id.action_refresh);
        TestSeeSoundLive.await(() -> empty.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void storedPlanOpensModulesTwoToSix() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        TestSeeSoundLive.loggedIn(app, "+919888000005", "secret1");

        // A plan for the other language leaves the English modules locked.
        storePlan(app, "SSL_L1_HIN", "Level 1 (Hindi)");
        // The module screen reads the plans when it is built, so a new one is built after each
        // storePlan.
        ModuleActivity modules = Robolectric.buildActivity(ModuleActivity.class).setup().get();
        RecyclerView locked = modules.findViewById(R.id.moduleRecyclerView);
        TestSeeSoundLive.await(() -> locked.getChildCount() == 6);
        // The child at index 1 is module 2, the first module that needs a plan.
        locked.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        // A locked module starts nothing and shows the purchase prompt, whose exact text is
        // checked next.
        assertNull(shadowOf(modules).getNextStartedActivity());
        TextView prompt = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("You currently don't have access to this section. To unlock, click on Continue.", prompt.getText().toString());

        storePlan(app, "SSL_L1_EN", "Level 1 (English)");
        modules = Robolectric.buildActivity(ModuleActivity.class).setup().get();
        RecyclerView list = modules.findViewById(R.id.moduleRecyclerView);
        TestSeeSoundLive.await(() -> list.getChildCount() == 6);
        // Module numbers 2 to 6 are children 1 to 5, and each must open the sound screen with its
        // own module_no.
        for (int no = 2; no <= 6; no++) {
            list.getChildAt(no - 1).performClick();
            Intent next = shadowOf(modules).getNextStartedActivity();
            assertEquals(PhonemeActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(no, next.getIntExtra("module_no", 0));
        }
    }
}
