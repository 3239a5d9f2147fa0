/*
 * Logs a new account in and stores a practice of "b", then drives the settings screen. It checks
 * the instructor name and the empty sync label, flips both switches and taps the sync button. The
 * click must add exactly one sync request; running that request must leave no unsynced rows, and a
 * resume must show the stored last sync date. A second screen instance must then show the flipped
 * switch states. The helpers text and syncRequests read a view's text and the resolver's count of
 * sync requests.
 */
package com.quadatia.seesoundlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.quadatia.Utils.Preference;
import com.quadatia.Utils.Source;
import com.quadatia.database.DBPhoneme;
import com.quadatia.sync.AccountGeneral;
import com.quadatia.sync.SyncAdapterTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;

/** The settings screen keeps its switches in DBSettings and syncs from its sync button. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesActivityTest {

    /**
     * Returns the text as a String so that assertEquals compares it with a String literal.
     */
    private static String text(PreferencesActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric has no Status for this account and authority until the first request, so a null
     * status counts as zero requests.
     */
    private static int syncRequests() {
        ShadowContentResolver.Status status = ShadowContentResolver.getStatus(AccountGeneral.getAccount(), AccountGeneral.AUTHORITY);
        return status == null ? 0 : status.syncRequests;
    }

    @Test
    public void switchesAreKeptAndSyncButtonSyncs() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The sign-up sets the first and last names to "Test" and "User", which the name check
        // below expects.
        TestSeeSoundLive.loggedIn(context, "+919877700051", "secret1");
        SyncAdapterTest.practice(context, "b", Source.PRACTICE, 3200);

        ActivityController<PreferencesActivity> controller = Robolectric.buildActivity(PreferencesActivity.class).setup();
        PreferencesActivity settings = controller.get();
        assertEquals("Test User", text(settings, R.id.instructorNameTv));
        // No sync has run yet, so the label shows "-" in place of a date.
        assertEquals("Last Sync: -", text(settings, R.id.syncDetailTv));
        CompoundButton demo = settings.findViewById(R.id.demoSwitch), ref = settings.findViewById(R.id.refSwitch);
        assertFalse(demo.isChecked());
        assertTrue(ref.isChecked());
        demo.performClick();
        ref.performClick();

        // The count is taken just before the click, so requests made by earlier setup do not
        // change the check: exactly one more means the button asked for one sync.
        int requests = syncRequests();
        settings.findViewById(R.id.syncBtn).performClick();
        assertEquals(requests + 1, syncRequests());
        // The click only queues the request; running it here is what the unsynced-row check below
        // relies on.
        SyncAdapterTest.runRequestedSync();
        assertEquals(0, new DBPhoneme(context).fetchNoneSyncedRows());
        // The test relies on the resume to read the last sync date again.
        controller.pause().resume();
        assertEquals("Last Sync: " + Preference.getLastSyncDate(context), text(settings, R.id.syncDetailTv));

        // A new instance has none of the clicked views, so its switch states can only come from
        // what was stored.
        PreferencesActivity again = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        assertTrue(((CompoundButton) again.findViewById(R.id.demoSwitch)).isChecked());
        assertFalse(((CompoundButton) again.findViewById(R.id.refSwitch)).isChecked());
    }
}
