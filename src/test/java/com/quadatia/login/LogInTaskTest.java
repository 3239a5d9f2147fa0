package com.quadatia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import com.quadatia.Utils.Preference;
import com.quadatia.Utils.ResultCallback;
import com.quadatia.Utils.StatusCode;
import com.quadatia.seesoundlive.TestSeeSoundLive;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app reaches the server stand-in: LogInTask for a verified account and a wrong password. */
@RunWith(RobolectricTestRunner.class)
public class LogInTaskTest {

    private int logIn(Context context, String mobile, String password) {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        bundle.putString("password", password);
        AtomicInteger status = new AtomicInteger(-1);
        new LogInTask(context, bundle).withCompleteHandler(new ResultCallback<Boolean>() {
            @Override public void onCompletion(int s) {
                status.set(s);
            }
        }).execute();
        TestSeeSoundLive.await(() -> status.get() != -1);
        return status.get();
    }

    @Test
    public void verifiedAccountLogsInWrongPasswordIsRefused() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestSeeSoundLive.account("+919800000001", "secret1");

        assertEquals(StatusCode.CODE_THREE, logIn(context, "+919800000001", "wrong"));
        assertFalse(Preference.hasValidCredentials(context));

        assertEquals(StatusCode.CODE_ONE, logIn(context, "+919800000001", "secret1"));
        assertTrue(Preference.hasValidCredentials(context));
        assertEquals("+919800000001", Preference.userMobile(context));
    }
}
