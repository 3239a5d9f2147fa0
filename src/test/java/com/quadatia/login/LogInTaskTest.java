/*
 * Checks a login against the test server for an account created through TestSeeSoundLive.account:
 * a wrong password is refused and stores no credentials, then the right password signs in and
 * saves the mobile in Preference.
 */
package com.quadatia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.quadatia.Utils.Preference;
import com.quadatia.Utils.StatusCode;
import com.quadatia.seesoundlive.TestSeeSoundLive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app reaches the server stand-in: LogInTask for a verified account and a wrong password. */
@RunWith(RobolectricTestRunner.class)
public class LogInTaskTest {

    @Test
    public void verifiedAccountLogsInWrongPasswordIsRefused() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestSeeSoundLive.account("+919800000001", "secret1");

        // The wrong password goes first, so no earlier successful login can leave credentials in
        // place and make the hasValidCredentials check pass by accident.
        assertEquals(StatusCode.CODE_THREE, TestSeeSoundLive.logIn(context, "+919800000001", "wrong"));
        assertFalse(Preference.hasValidCredentials(context));

        // The same account succeeds with its real password, so the refusal above was caused by the
        // password alone.
        assertEquals(StatusCode.CODE_ONE, TestSeeSoundLive.logIn(context, "+919800000001", "secret1"));
        assertTrue(Preference.hasValidCredentials(context));
        assertEquals("+919800000001", Preference.userMobile(context));
    }
}
