/*
 * Tests the test report against the local server. After a TEST practice of "sh" and a PLAY
 * practice of "b" are synced, the account screen's test link must open a report listing only "sh",
 * dated today, with the empty label hidden. Destroying the report before its reply arrives must
 * still close the wait dialog. With no active network, a dialog must say so.
 */
package com.quadatia.seesoundlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatia.Utils.Constants;
import com.quadatia.Utils.Source;
import com.quadatia.login.AccountActivity;
import com.quadatia.sync.SyncAdapter;
import com.quadatia.sync.SyncAdapterTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The account's test link lists the tested sounds the server holds (testPerformance). */
@RunWith(RobolectricTestRunner.class)
public class TestReportActivityTest {

    @Test
    public void accountTestLinkListsSyncedTestsFromServer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestSeeSoundLive.loggedIn(context, "+919877700021", "secret1");
        // The PLAY practice checks that the report lists only tested sounds: the list must end up
        // with one row.
        SyncAdapterTest.practice(context, "sh", Source.TEST, 3200);
        SyncAdapterTest.practice(context, "b", Source.PLAY, 3200);
        // The report reads from the server, so both practices have to be synced before it opens.
        SyncAdapter.performSync();
        SyncAdapterTest.runRequestedSync();

        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        account.findViewById(R.id.testTv).performClick();
        // The intent started by the test link is used to build the report, so any extras the link
        // adds reach it.
        Intent next = shadowOf(account).getNextStartedActivity();
        TestReportActivity report = Robolectric.buildActivity(TestReportActivity.class, next).setup().get();

        RecyclerView list = report.findViewById(R.id.recyclerView);
        // The list is filled from the server's reply, so the test runs the looper until that one
        // row is bound.
        TestSeeSoundLive.await(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("sh", ((TextView) row.findViewById(R.id.phonemeTv)).getText().toString());
        String date = ((TextView) row.findViewById(R.id.dateTv)).getText().toString();
        // The row's date must start with the first ten characters of Constants.getDateTime(), and
        // the message shows the full date if it does not.
        assertTrue(date, date.startsWith(Constants.getDateTime().substring(0, 10)));
        assertEquals(View.GONE, report.findViewById(R.id.emptyTv).getVisibility());
    }

    @Test
    public void leavingBeforeTheReportArrivesIsNoCrash() throws Exception {
        TestSeeSoundLive.loggedIn(RuntimeEnvironment.getApplication(), "+919877700022", "secret1");
        // The screen is destroyed while its request to the server is still running.
        Robolectric.buildActivity(TestReportActivity.class).create().start().resume().pause().stop().destroy();
        // The wait dialog is the latest dialog the screen showed. The test passes once it is
        // hidden, and await fails it after 15 s.
        Dialog wait = ShadowDialog.getLatestDialog();
        TestSeeSoundLive.await(() -> !wait.isShowing());
    }

    @Test
    public void withoutNetworkTheReportSaysSo() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes the connectivity check see no connection.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(TestReportActivity.class).setup();
        // The dialog is read straight after setup with no looper run, so it must be shown during
        // the lifecycle itself.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please check your internet connection and try again.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
