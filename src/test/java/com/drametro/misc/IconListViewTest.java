/*
 * Robolectric test that starts IconListView, idles the main looper so that its list lays out, and
 * checks the title of each of the three rows in order. It then clicks the second row and expects
 * that row's toast text.
 */
package com.drametro.misc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.quadatia.seesoundlive.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The registered icon list shows its three rows and a tap toasts. */
@RunWith(RobolectricTestRunner.class)
public class IconListViewTest {

    @Test
    public void rowsShowAndTapToasts() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getActivityInfo throws NameNotFoundException when the activity is not in the manifest,
        // so the test fails at this point rather than inside buildActivity.
        context.getPackageManager().getActivityInfo(new ComponentName(context, IconListView.class), 0);

        IconListView activity = Robolectric.buildActivity(IconListView.class).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        // ListView creates its child rows only during layout, which runs when the main looper is
        // idled; before this, getChildCount may be 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.getChildCount());
        String[] titles = {"Take Photo", "Choose from Gallery", "Cancel"};
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], ((TextView) list.getChildAt(i).findViewById(R.id.titleID)).getText().toString());
        }
        // Position 1 is the second row, "Choose from Gallery"; the toast text is matched exactly
        // as the app spells it.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        assertEquals("Gallery Discription", ShadowToast.getTextOfLatestToast());
    }
}
