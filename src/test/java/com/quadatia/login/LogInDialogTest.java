/*
 * Robolectric tests that drive the login dialog opened by the dashboard's setting button, against
 * a server that TestSeeSoundLive fills with accounts and codes. Small helpers read and type into
 * the dialog's fields, wait for the dialog's own thread to fill in the form, and wait for the next
 * started activity, because server answers arrive off the main thread. The tests cover a good
 * login, the error text for each failed answer, forms opening with no known country, sending and
 * using a reset code, and logging out and back in across a new splash start.
 */
package com.quadatia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.quadatia.Utils.Preference;
import com.quadatia.cloud.AppConstants;
import com.quadatia.seesoundlive.DashboardActivity;
import com.quadatia.seesoundlive.R;
import com.quadatia.seesoundlive.TestSeeSoundLive;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Log in from the dashboard's gated setting button, ask for a reset code, reset the password,
 * log out; and the dialog's branches on the server's answers.
 */
@RunWith(RobolectricTestRunner.class)
public class LogInDialogTest {

    /**
     * Reads a TextView's current text by id; this throws NullPointerException when the id is not
     * in the form being shown.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly rather than through key events, which still fires any TextWatcher on
     * the field.
     */
    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /** The form in the dialog once its own thread has filled in the dial code. */
    private static void awaitForm(Dialog dialog, int button) {
        // Both checks are needed: the button shows that the wanted form is inflated, and a
        // non-empty dial code shows that the dialog's thread has written that field, so the test
        // types only after that thread is done.
        TestSeeSoundLive.await(() -> dialog.findViewById(button) != null && text(dialog, R.id.codeTIE).length() > 0);
    }

    /**
     * True when the window lacks FLAG_NOT_TOUCHABLE; the tests call this after a server answer to
     * check that the dialog takes touches again.
     */
    private static boolean touchable(Dialog dialog) {
        return (dialog.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0;
    }

    private static Intent awaitStarted(Activity activity) {
        // peek only looks at the queue while waiting; get then removes the intent, so the next
        // call sees the one after it.
        TestSeeSoundLive.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The dashboard, logged out, with the login dialog its setting button brings up. */
    static Dialog openLogIn(DashboardActivity dashboard) {
        // The dashboard is logged out here, so its setting button brings up the login dialog.
        dashboard.findViewById(R.id.settingBtn).performClick();
        // Runs the click's posted work so that the dialog is shown before getLatestDialog reads
        // it.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        awaitForm(dialog, R.id.loginBtn);
        return dialog;
    }

    private static void logIn(Dialog dialog, String national, String password) {
        // The dial code is typed without "+"; with the national number it forms the stored mobile,
        // so 91 and 9847000011 give +919847000011.
        type(dialog, R.id.codeTIE, "91");
        type(dialog, R.id.mobileTIE, national);
        type(dialog, R.id.passwordTIE, password);
        dialog.findViewById(R.id.loginBtn).performClick();
    }

    private static void fillReset(Dialog dialog, String national, String code, String password) {
        type(dialog, R.id.codeTIE, "91");
        type(dialog, R.id.mobileTIE, national);
        type(dialog, R.id.secureCodeTIE, code);
        type(dialog, R.id.passwordTIE, password);
    }

    private static DashboardActivity dashboard() {
        return Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    @Test
    public void settingButtonLogsInThroughDialogToAccount() throws IOException {
        // Creates the account on the test server only; the app stores no login, so the dashboard
        // starts logged out.
        TestSeeSoundLive.account("+919847000011", "secret1");
        DashboardActivity dashboard = dashboard();
        Dialog dialog = openLogIn(dashboard);
        logIn(dialog, "9847000011", "secret1");

        // awaitStarted polls, because the login answer arrives off the main thread.
        assertEquals(AccountActivity.class.getName(), awaitStarted(dashboard).getComponent().getClassName());
        assertFalse(dialog.isShowing());
        assertTrue(Preference.hasValidCredentials(dashboard));
        assertEquals("+919847000011", Preference.userMobile(dashboard));
    }

    @Test
    public void dialogBranchesOnEmptyFieldUnknownWrongPasswordWrongCodeAndUnverified() throws IOException {
        TestSeeSoundLive.account("+919847000012", "secret1");
        // This number is signed up but never verified, which is what sends the last login in this
        // test to the verification screen.
        SignUpVerifyTest.signedUpOnServer("+919847000013", "secret1");
        DashboardActivity dashboard = dashboard();
        Dialog dialog = openLogIn(dashboard);

        // An empty password fails in the form itself, and the password layout gets an error.
        logIn(dialog, "9847000012", "");
        assertNotNull(((TextInputLayout) dialog.findViewById(R.id.passwordTIL)).getError());

        // 9847000019 has no account, so the expected error is the text of status_code_2.
        logIn(dialog, "9847000019", "secret1");
        TestSeeSoundLive.await(() -> text(dialog, R.id.errorTv).equals(dashboard.getString(R.string.status_code_2)));
        // After a failed answer the dialog must accept touches again, or the following steps could
        // not type into it.
        assertTrue(touchable(dialog));

        // A known number with the wrong password gives status_code_3 instead.
        logIn(dialog, "9847000012", "wrong");
        TestSeeSoundLive.await(() -> text(dialog, R.id.errorTv).equals(dashboard.getString(R.string.status_code_3)));

        // Switches the same dialog to the reset form; its backFab later returns to the login form.
        dialog.findViewById(R.id.forgetPasswordTv).performClick();
        awaitForm(dialog, R.id.resetBtn);
        // 123456 was never sent as a code for this number, so the reset fails with status_code_14.
        fillReset(dialog, "9847000012", "123456", "new1");
        dialog.findViewById(R.id.resetBtn).performClick();
        TestSeeSoundLive.await(() -> text(dialog, R.id.errorTv).equals(dashboard.getString(R.string.status_code_14)));
        assertTrue(touchable(dialog));

        dialog.findViewById(R.id.backFab).performClick();
        awaitForm(dialog, R.id.loginBtn);
        logIn(dialog, "9847000013", "secret1");
        // The unverified account opens MobileVerificationActivity, closes the dialog and leaves no
        // valid credentials stored.
        assertEquals(MobileVerificationActivity.class.getName(), awaitStarted(dashboard).getComponent().getClassName());
        assertFalse(dialog.isShowing());
        assertFalse(Preference.hasValidCredentials(dashboard));
    }

    @Test
    @Config(qualifiers = "en") // a device locale with no country, and no SIM
    public void logInAndResetFormsOpenWhereNoCountryIsKnown() throws IOException {
        // The forms look the country up on their own threads; a crash there would end the app.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // Background exceptions are collected instead of going to the default handler, which
        // finally restores so that later tests keep the usual one.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            TestSeeSoundLive.account("+919847000017", "secret1");
            DashboardActivity dashboard = dashboard();
            dashboard.findViewById(R.id.settingBtn).performClick();
            ShadowLooper.idleMainLooper();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.forgetPasswordTv).performClick();
            // Unlike awaitForm, this waits only for the button and does not require a filled dial
            // code.
            TestSeeSoundLive.await(() -> dialog.findViewById(R.id.resetBtn) != null);
            dialog.findViewById(R.id.backFab).performClick();
            // Waits until the reset form is gone, so the login button that logIn finds belongs to
            // the login form.
            TestSeeSoundLive.await(() -> dialog.findViewById(R.id.resetBtn) == null);
            logIn(dialog, "9847000017", "secret1");
            assertEquals(AccountActivity.class.getName(), awaitStarted(dashboard).getComponent().getClassName());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        // Checked after the handler is restored, so any recorded crash fails the test here.
        assertEquals(Collections.emptyList(), crashes);
    }

    @Test
    public void forgotPasswordSendsResetCode() throws IOException {
        TestSeeSoundLive.account("+919847000014", "secret1");
        Dialog dialog = openLogIn(dashboard());
        dialog.findViewById(R.id.forgetPasswordTv).performClick();
        awaitForm(dialog, R.id.sendOTPBtn);
        dialog.findViewById(R.id.sendOTPBtn).performClick();
        // With empty fields the mobile check fails locally; idling lets the error be set before it
        // is read.
        ShadowLooper.idleMainLooper();
        assertEquals("Please enter a valid Mobile#.", String.valueOf(((TextInputLayout) dialog.findViewById(R.id.mobileTIL)).getError()));
        type(dialog, R.id.codeTIE, "91");
        type(dialog, R.id.mobileTIE, "9847000014");
        dialog.findViewById(R.id.sendOTPBtn).performClick();

        TestSeeSoundLive.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Success! \n" + dialog.getContext().getString(R.string.secure_code_send_mobile),
                ShadowToast.getTextOfLatestToast());
        // A password reset code stored for this number shows that the request reached the server.
        assertNotNull(TestSeeSoundLive.code("+919847000014", "password reset"));
        assertTrue(touchable(dialog));
    }

    @Test
    public void resetReturnsToUsableLogInFormAndNewPasswordLogsIn() throws IOException {
        TestSeeSoundLive.account("+919847000015", "old1");
        // Requests the reset code through the API, outside the dialog, so that the test can read
        // it back with TestSeeSoundLive.code.
        AppConstants.getApiServiceHandle().requestOTP().setMobile("+919847000015").executeUnparsed().parseAsString();
        DashboardActivity dashboard = dashboard();
        Dialog dialog = openLogIn(dashboard);
        dialog.findViewById(R.id.forgetPasswordTv).performClick();
        awaitForm(dialog, R.id.resetBtn);
        fillReset(dialog, "9847000015", TestSeeSoundLive.code("+919847000015", "password reset"), "new1");
        dialog.findViewById(R.id.resetBtn).performClick();

        // After a good reset the dialog returns to the login form by itself, and awaitForm waits
        // for that.
        awaitForm(dialog, R.id.loginBtn);
        assertEquals("Success! \n" + dashboard.getString(R.string.password_reset), ShadowToast.getTextOfLatestToast());
        assertTrue(touchable(dialog));
        logIn(dialog, "9847000015", "new1");
        assertEquals(AccountActivity.class.getName(), awaitStarted(dashboard).getComponent().getClassName());
    }

    @Test
    public void logOutShowsDashboardLoggedOutAndLogInAgainLastsANewStart() throws IOException {
        // The pager's started intent is dropped at once; only the screens after logout are
        // checked.
        MainActivity pager = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager.findViewById(R.id.skipBtn).performClick();
        shadowOf(pager).getNextStartedActivity();
        TestSeeSoundLive.loggedIn(RuntimeEnvironment.getApplication(), "+919847000016", "secret1");
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        account.findViewById(R.id.logOutTv).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the logout confirmation before the started intent and the stored
        // credentials are read.
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(account).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(account.isFinishing());
        assertFalse(Preference.hasValidCredentials(account));
        // The dashboard's gate asks for a login again; the next start keeps that login.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        // The logout left no credentials, so the setting button opens the login dialog again.
        logIn(openLogIn(dashboard), "9847000016", "secret1");
        assertEquals(AccountActivity.class.getName(), awaitStarted(dashboard).getComponent().getClassName());
        // A fresh SplashActivity stands for a new app start; after two seconds of main looper time
        // it should open the dashboard with the login still stored.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(DashboardActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Preference.hasValidCredentials(splash));
    }
}
