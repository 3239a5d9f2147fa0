/*
 * Stores thirty practice tries of "b" and one game try of "d", opens the performance screen from
 * the account screen's link and checks its two rows. The rows are expected in the order "d" then
 * "b", each with its try count, and b's bar must be wider than d's because 30 beats 1. The
 * activity is built by hand from the intent the link started, since Robolectric only records
 * starts.
 */
package com.quadatia.seesoundlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadatia.Utils.Source;
import com.quadatia.login.AccountActivity;
import com.quadatia.sync.SyncAdapterTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account's performance link shows a bar per practised sound from the counts. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceActivityTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void accountPerformanceLinkShowsBarPerSound() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestSeeSoundLive.loggedIn(context, "+919877700031", "secret1");
        // Each call adds one stored try, so thirty calls give "b" a count of 30. "d" gets one call
        // and shows 1, even though the last argument is the same 10 for both.
        for (int i = 0; i < 30; i++) {
            SyncAdapterTest.practice(context, "b", Source.PRACTICE, 10);
        }
        SyncAdapterTest.practice(context, "d", Source.PLAY, 10);

        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        account.findViewById(R.id.performanceTv).performClick();
        Intent next = shadowOf(account).getNextStartedActivity();
        // The recorded intent is handed to a new controller, because a start in Robolectric is
        // only recorded and never run.
        PerformanceActivity performance = Robolectric.buildActivity(PerformanceActivity.class, next).setup().get();

        RecyclerView list = performance.findViewById(R.id.recyclerView);
        TestSeeSoundLive.await(() -> list.getChildCount() == 2);
        // Rows can appear before layout has given the bars their widths, so a second of looper
        // time runs before the widths are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View d = list.getChildAt(0), b = list.getChildAt(1);
        assertEquals("d", text(d, R.id.phonemeCharTv));
        assertEquals("1", text(d, R.id.countTv));
        assertEquals("b", text(b, R.id.phonemeCharTv));
        assertEquals("30", text(b, R.id.countTv));
        int bBar = b.findViewById(R.id.graphView).getWidth(), dBar = d.findViewById(R.id.graphView).getWidth();
        // The message shows both widths when the check fails; bBar > 0 also rules out a pass where
        // neither bar was measured.
        assertTrue(bBar + " > " + dBar, bBar > dBar && bBar > 0);
    }
}
