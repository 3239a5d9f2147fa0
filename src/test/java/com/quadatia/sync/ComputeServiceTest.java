/*
 * Checks that opening the dashboard schedules ComputeService as a job and that its work fills
 * per-phoneme counts from the stored practice rows. The test seeds three rows and clears the
 * counts. It listens for the service's local broadcasts, then builds the activity and reads the
 * job back from JobScheduler. It runs the queued work twice and then checks the counts and the two
 * broadcasts.
 */
package com.quadatia.sync;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quadatia.Utils.Source;
import com.quadatia.database.DBCount;
import com.quadatia.database.PhonemeCount;
import com.quadatia.seesoundlive.DashboardActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The dashboard queues ComputeService, which fills dbcount from the pending rows once a day. */
@RunWith(RobolectricTestRunner.class)
public class ComputeServiceTest {

    @Test
    public void queuedByDashboardCountsPendingRowsOnceADayAndBroadcasts() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Each call writes a 100-byte recording under the app's music folder and inserts one row
        // for the current user. That gives phoneme b one PRACTICE row and one PLAY row, and
        // phoneme d one TEST row.
        SyncAdapterTest.practice(context, "b", Source.PRACTICE, 100);
        SyncAdapterTest.practice(context, "b", Source.PLAY, 100);
        SyncAdapterTest.practice(context, "d", Source.TEST, 100);
        // Counts not yet computed today (as after a new day or a fresh login).
        new DBCount(context).clear();

        // Collects the status extra of every broadcast in the order it arrives, so the final
        // assertion checks both how many broadcasts came and what each one said.
        List<Integer> broadcasts = new ArrayList<>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context c, Intent intent) {
                // A broadcast with no status extra is recorded as 0, which would make the final
                // list comparison fail.
                broadcasts.add(intent.getIntExtra("status", 0));
            }
        }, new IntentFilter(ComputeService.BROADCAST_ACTION));

        // Each test is a new process of the app, but Robolectric keeps JobIntentService's static enqueuers.
        ReflectionHelpers.<Map<?, ?>>getStaticField(JobIntentService.class, "sClassWorkEnqueuer").clear();
        // setup() drives the activity through create, start and resume, so the job must be
        // scheduled somewhere in that start-up path.
        Robolectric.buildActivity(DashboardActivity.class).setup();
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // getPendingJob gives null when no job with this id is pending, so a missing job fails on
        // the next line with a NullPointerException rather than an assertion message.
        JobInfo job = scheduler.getPendingJob(ComputeService.JOB_ID);
        ComponentName service = new ComponentName(context, ComputeService.class);
        assertEquals(service, job.getService());
        // The service must be declared with the job-binding permission, or the job scheduler would
        // not be allowed to bind it.
        assertEquals(Manifest.permission.BIND_JOB_SERVICE,
                context.getPackageManager().getServiceInfo(service, 0).permission);

        // The host runs the queued work twice on the same day: the counts are filled once.
        for (int run = 0; run < 2; run++) {
            // Each pass builds a fresh service instance, so the second run cannot rely on fields
            // of the first and only sees what the first run stored.
            ComputeService computeService = Robolectric.buildService(ComputeService.class).create().get();
            computeService.onHandleWork(new Intent().putExtra("what", ComputeService.COUNT_PRACTICE));
            // LocalBroadcastManager.sendBroadcast posts delivery to the main looper, so the
            // receiver only runs once the looper is idled here.
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The counts are read after both runs, so they match only if the second run on the same
        // day leaves them as the first run set them.
        PhonemeCount b = new DBCount(context).fetchPhonemeCount("b");
        assertEquals(2, b.getLearnCount());
        assertEquals(2, b.getPlayCount());
        assertEquals(1, new DBCount(context).fetchPhonemeCount("d").getLearnCount());
        // Both runs broadcast, and each one carries the same status that was passed in the work
        // intent.
        assertEquals(List.of(ComputeService.COUNT_PRACTICE, ComputeService.COUNT_PRACTICE), broadcasts);
    }
}
