/*
 * Checks where the splash screen sends the user and what the intro pager's Skip does, with each
 * next screen read from the intent Robolectric records. splashRoutesTo builds a fresh splash,
 * moves the main looper two seconds ahead and returns the class the splash started. The stored
 * first-time flag picks the route: the pager when nothing is stored, the dashboard once it is
 * false. Skip must both open the dashboard and store that flag as false.
 */
package com.quadatia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quadatia.Utils.Preference;
import com.quadatia.seesoundlive.DashboardActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Splash routing and the intro pager's Skip. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private String splashRoutesTo() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The main looper is paused in tests, so work the splash posted with a delay of up to two
        // seconds runs only here.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // If the splash started nothing in those two seconds, next is null and this line throws.
        return next.getComponent().getClassName();
    }

    @Test
    public void firstStartShowsPagerLaterStartShowsDashboard() {
        assertEquals(MainActivity.class.getName(), splashRoutesTo());
        // The first call saw a fresh application with no flag stored; storing false here is what
        // turns the second route to the dashboard.
        Preference.saveFirstTime(RuntimeEnvironment.getApplication(), false);
        assertEquals(DashboardActivity.class.getName(), splashRoutesTo());
    }

    @Test
    public void skipOpensDashboardAndEndsFirstRun() {
        MainActivity pager = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager.findViewById(com.quadatia.seesoundlive.R.id.skipBtn).performClick();
        Intent next = shadowOf(pager).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // The flag is read back through the pager as its context, so Skip must have written it
        // before starting the dashboard.
        assertFalse(Preference.isFirstTime(pager));
    }
}
