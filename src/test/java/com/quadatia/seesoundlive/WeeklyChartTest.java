/*
 * Checks the dashboard's seven-day chart against the server. The helper practisedOn uploads
 * practice recordings for past days the way a sync does. The chart must then show the server's
 * counts, store yesterday's count in week_stats and set today as the refresh date. A further
 * upload on the same day must not change the chart until the refresh date is moved back a day. The
 * helpers bars and settle read the chart's values and run the looper for about a second. The
 * second test destroys the dashboard before the chart has loaded.
 */
package com.quadatia.seesoundlive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.drametro.misc.FileUploader;
import com.quadatia.Utils.DateFormater;
import com.quadatia.Utils.Preference;
import com.quadatia.cloud.AppConstants;
import com.quadatia.database.DBWeekStats;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.eazegraph.lib.charts.BarChart;
import org.eazegraph.lib.models.BarModel;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The dashboard's chart of the last seven days, from the server's weeklyStats, once a day. */
@RunWith(RobolectricTestRunner.class)
public class WeeklyChartTest {

    /** A practice recording of an earlier day, uploaded to the server as the sync uploads one. */
    private static void practisedOn(Context context, LocalDate day) throws Exception {
        // Asks the API for an upload URL as the logged-in user; the reply is kept as raw JSON so
        // that upload_url can be read from it.
        String reply = AppConstants.getApiServiceHandle().uploadFileURL()
                .setMobile(Preference.userMobile(context))
                .setSessionKey(Preference.userToken(context))
                .setSource("PRACTICE").executeUnparsed().parseAsString();
        // The recording is a temporary file of 1600 zero bytes, and its generated name is sent as
        // the filename field.
        File recording = File.createTempFile("SSL_", "_b.wav");
        Files.write(recording.toPath(), new byte[1600]);
        FileUploader upload = new FileUploader(new JSONObject(reply).getString("upload_url"), "UTF-8");
        upload.addFormField("phoneme", "b");
        // prac_date decides which day the server counts the upload on; the 10:00 time keeps it
        // well inside that day.
        upload.addFormField("prac_date", day + " 10:00:00");
        upload.addFormField("filename", recording.getName());
        upload.addFilePart("file", recording);
        // finish sends the multipart request, so the upload has reached the server before
        // practisedOn returns.
        upload.finish();
    }

    /**
     * Collects the bar values in the chart's order, oldest day first.
     */
    private static List<Float> bars(BarChart chart) {
        List<Float> values = new ArrayList<>();
        for (BarModel bar : chart.getData()) {
            values.add(bar.getValue());
        }
        return values;
    }

    /**
     * Runs the main looper 50 times with a 20 ms sleep between runs, about one second. It is used
     * where the result must stay the same, which await cannot wait for.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void chartShowsServerCountsOfLastSevenDaysRefreshedOnceADay() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestSeeSoundLive.loggedIn(context, "+919877700011", "secret1");
        // Worked: the bars cover the seven days up to yesterday, oldest first. Yesterday's single
        // upload is at index 6, and the two uploads two days before it are at index 4, giving
        // [0,0,0,0,2,0,1].
        LocalDate yesterday = LocalDate.now().minusDays(1);
        practisedOn(context, yesterday);
        practisedOn(context, yesterday.minusDays(2));
        practisedOn(context, yesterday.minusDays(2));

        ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class).setup();
        BarChart chart = dashboard.get().findViewById(R.id.barChart);
        List<Float> expected = List.of(0f, 0f, 0f, 0f, 2f, 0f, 1f);
        TestSeeSoundLive.await(() -> bars(chart).equals(expected));
        Date day = Date.from(yesterday.atStartOfDay(ZoneId.systemDefault()).toInstant());
        // The count for yesterday that the chart used is stored in week_stats.
        assertEquals(1, new DBWeekStats(context).getWeekStatsFor(DateFormater.formatDate(day)));
        assertEquals(DateFormater.formatDate(new Date()), Preference.weekRefreshDate(context));

        // Later the same day the chart comes from week_stats; the server is asked again the next day.
        practisedOn(context, yesterday);
        dashboard.pause().resume();
        settle();
        // Because the refresh date is today, the resume must show the stored week_stats, so the
        // chart keeps yesterday at 1.
        assertEquals(expected, bars(chart));
        // Moving the refresh date back to yesterday makes the next resume ask the server again,
        // which turns yesterday's bar into 2.
        Preference.weekRefreshDate(context, DateFormater.formatDate(day));
        dashboard.pause().resume();
        TestSeeSoundLive.await(() -> bars(chart).equals(List.of(0f, 0f, 0f, 0f, 2f, 0f, 2f)));
    }

    @Test
    public void leavingBeforeTheChartLoadsIsNoCrash() throws Exception {
        ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class).setup();
        // The user comes back to the screen and leaves it before the chart has loaded.
        dashboard.pause().resume().pause().stop().destroy();
        // Settling delivers any late chart result to the destroyed screen; the test passes if that
        // throws nothing.
        settle();
    }
}
