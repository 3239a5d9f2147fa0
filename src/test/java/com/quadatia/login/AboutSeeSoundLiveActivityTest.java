/*
 * Robolectric test of the trip from the account screen to the about screen and back. It stores a
 * login, clicks the about link in AccountActivity and checks that the started intent names
 * AboutSeeSoundLiveActivity. It then builds that activity from the same intent, checks that its
 * text is not empty and presses the up arrow.
 */
package com.quadatia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.quadatia.seesoundlive.R;
import com.quadatia.seesoundlive.TestSeeSoundLive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/** The account's about link opens the about screen; its up arrow closes it. */
@RunWith(RobolectricTestRunner.class)
public class AboutSeeSoundLiveActivityTest {

    @Test
    public void accountAboutLinkShowsAboutScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Runs before AccountActivity is built, so that the account screen starts with a stored
        // login.
        TestSeeSoundLive.loggedIn(context, "+919877700041", "secret1");
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        account.findViewById(R.id.aboutSSLTv).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, and that same intent
        // then starts the about screen.
        Intent next = shadowOf(account).getNextStartedActivity();
        assertEquals(AboutSeeSoundLiveActivity.class.getName(), next.getComponent().getClassName());

        AboutSeeSoundLiveActivity about = Robolectric.buildActivity(AboutSeeSoundLiveActivity.class, next).setup().get();
        assertFalse(((TextView) about.findViewById(R.id.aboutTv)).getText().toString().isEmpty());
        // android.R.id.home is the toolbar's up arrow; handling it should finish the activity,
        // which isFinishing reports.
        about.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(about.isFinishing());
    }
}
