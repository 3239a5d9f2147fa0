/*
 * Tests sign-up, the request for a new verification code and the verification step against the
 * test server, including the error paths each one takes. Accounts are created either through the
 * sign-up screen or directly through the API handle, and TestSeeSoundLive.code reads the code the
 * server issued for a mobile. The screens run their server calls asynchronously, so results are
 * awaited as a started activity or a shown AlertDialog. The static helpers are package-visible.
 */
package com.quadatia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.quadatia.Utils.Preference;
import com.quadatia.cloud.AppConstants;
import com.quadatia.database.DBUser;
import com.quadatia.model.User;
import com.quadatia.seesoundlive.DashboardActivity;
import com.quadatia.seesoundlive.R;
import com.quadatia.seesoundlive.TestSeeSoundLive;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Sign up, ask for a verification code, verify; and the errors they branch on. */
@RunWith(RobolectricTestRunner.class)
public class SignUpVerifyTest {

    /**
     * Casts to EditText, which the form fields are.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The shown alert dialog (not the progress dialog) once the task behind it has answered. */
    static AlertDialog awaitAlert() {
        TestSeeSoundLive.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String message(Dialog dialog) {
        // Reads the dialog's message text through the platform's message id.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** An account the server holds but has not verified (as after sign-up). */
    static void signedUpOnServer(String mobile, String password) throws IOException {
        // Calls the sign-up API directly and reads the response as a string to complete the
        // request. The account is stored but not verified, and a failed call surfaces as an
        // IOException. The name "Ravi" is what the verify test later expects in DBUser.
        AppConstants.getApiServiceHandle().signUp().setMobile(mobile).setPassword(password)
                .setFirstName("Ravi").setLastName("Kumar").setEmail("ravi@example.com").setCountry("India")
                .setUserType("individual").setLanguage("English").executeUnparsed().parseAsString();
    }

    private MobileVerificationActivity verificationFor(String mobile) {
        // The verification screen takes the full mobile, including "+91", from the "mobile" extra.
        Intent intent = new Intent().putExtra("mobile", mobile);
        return Robolectric.buildActivity(MobileVerificationActivity.class, intent).setup().get();
    }

    /** The form, on a device where its permissions were granted earlier (so none is asked). */
    private SignUpActivity signUpScreen() {
        // The permissions must be granted before the screen is built, because the screen checks
        // them when it is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(SignUpActivity.class).setup().get();
    }

    private SignUpActivity fillSignUp(String name, String national) {
        SignUpActivity screen = signUpScreen();
        type(screen, R.id.fullNameTIE, name);
        // The dial code comes from the picker.
        screen.findViewById(R.id.codeTIE).performClick();
        // Idling lets the country list dialog show, so getLatestDialog returns it.
        ShadowLooper.idleMainLooper();
        ListView countries = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < countries.getCount(); i++) {
            // Clicks every entry equal to "India". If there is none, the dial code stays empty and
            // the later "91" check fails.
            if ("India".equals(countries.getItemAtPosition(i))) {
                countries.performItemClick(null, i, i);
            }
        }
        // The dial code is written only after the item-click handler has run on the looper.
        ShadowLooper.idleMainLooper();
        type(screen, R.id.mobileTIE, national);
        type(screen, R.id.emailTIE, "asha@mail.example.co.in");
        type(screen, R.id.passwordTIE, "secret1");
        AppCompatAutoCompleteTextView language = screen.findViewById(R.id.languageATV);
        language.performClick();
        ShadowLooper.idleMainLooper();
        // Clicking opens the dropdown, selecting row 0 and completing picks the first language.
        // The assertion fixes that row as "English".
        language.setListSelection(0);
        ShadowLooper.idleMainLooper();
        language.performCompletion();
        assertEquals("English", language.getText().toString());
        return screen;
    }

    @Test
    public void signUpReachesVerification() {
        // The login dialog's register button opens the form.
        Dialog logIn = LogInDialogTest.openLogIn(Robolectric.buildActivity(DashboardActivity.class).setup().get());
        logIn.findViewById(R.id.registerBtn).performClick();
        assertEquals(SignUpActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        SignUpActivity screen = fillSignUp("Asha Rao", "9847000001");
        // Picking India filled in the dial code "91".
        assertEquals("91", ((EditText) screen.findViewById(R.id.codeTIE)).getText().toString());
        screen.findViewById(R.id.confirm_checkbox).performClick();
        screen.findViewById(R.id.registerBtn).performClick();
        TestSeeSoundLive.await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MobileVerificationActivity.class.getName(), next.getComponent().getClassName());
        // The mobile handed on is "+" plus the dial code plus the national number: "+91" and
        // "9847000001" give "+919847000001".
        assertEquals("+919847000001", next.getStringExtra("mobile"));
        User user = new DBUser(screen).getUserFor(Preference.userId(screen));
        assertEquals("Asha", user.getFirstName());
        assertEquals("India", user.getCountry());
        assertEquals("English", user.getLanguage());
        assertEquals("+919847000001", Preference.userMobile(screen));
        // The mobile is saved but the account is not verified yet, so there are no valid
        // credentials.
        assertFalse(Preference.hasValidCredentials(screen));
        // Signing up made the server issue a verification code for this mobile.
        assertNotNull(TestSeeSoundLive.code("+919847000001", "verification"));
    }

    @Test
    public void signUpRefusesEmptyFieldUncheckedTermsAndTakenMobile() throws IOException {
        SignUpActivity screen = signUpScreen();
        // On an empty form, the full name is the field that reports an error.
        screen.findViewById(R.id.registerBtn).performClick();
        assertNotNull(((TextInputLayout) screen.findViewById(R.id.fullNameTIL)).getError());

        // The mobile is taken by another account first, so the second register attempt fails on
        // the server and not in the form.
        signedUpOnServer("+919847000002", "other1");
        screen = fillSignUp("Asha Rao", "9847000002");
        screen.findViewById(R.id.registerBtn).performClick();
        // With the terms box unchecked, the form refuses before contacting the server.
        assertTrue(message(awaitAlert()).contains("terms"));

        screen.findViewById(R.id.confirm_checkbox).performClick();
        screen.findViewById(R.id.registerBtn).performClick();
        // A copy of the variable that is never reassigned, so the lambda below can use it.
        SignUpActivity finalScreen = screen;
        TestSeeSoundLive.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && message(ShadowDialog.getLatestDialog()).equals(finalScreen.getString(R.string.status_code_13)));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "en") // a device locale with no country, and no SIM
    public void signUpAndVerificationOpenWithEmptyDialCodeWhereNoCountryIsKnown() {
        // Both screens leave the dial code empty when neither the locale nor a SIM gives a
        // country.
        assertEquals("", ((EditText) signUpScreen().findViewById(R.id.codeTIE)).getText().toString());
        MobileVerificationActivity screen = Robolectric.buildActivity(MobileVerificationActivity.class).setup().get();
        assertEquals("", ((EditText) screen.findViewById(R.id.codeTIE)).getText().toString());
    }

    @Test
    public void askForCodeShowsSentDialog() throws IOException {
        signedUpOnServer("+919847000003", "secret1");
        MobileVerificationActivity screen = verificationFor("+919847000003");
        // The screen splits the "mobile" extra and shows only the national number, with the dial
        // code in its own field.
        assertEquals("9847000003", ((EditText) screen.findViewById(R.id.mobileTIE)).getText().toString());
        // The sign-up code is kept so the test can check that the request produced a different
        // code.
        String signUpCode = TestSeeSoundLive.code("+919847000003", "verification");

        screen.findViewById(R.id.smsBtn).performClick();
        assertEquals(screen.getString(R.string.secure_code_send_mobile), message(awaitAlert()));
        // The server printed a new code for this request.
        String newCode = TestSeeSoundLive.code("+919847000003", "verification");
        assertNotNull(newCode);
        assertFalse(newCode.equals(signUpCode));
    }

    @Test
    public void verifyWithCodeLandsOnDashboardLoggedIn() throws IOException {
        signedUpOnServer("+919847000004", "secret1");
        MobileVerificationActivity screen = verificationFor("+919847000004");
        // Types the code the server issued for this mobile.
        type(screen, R.id.secureCodeTIE, TestSeeSoundLive.code("+919847000004", "verification"));
        screen.findViewById(R.id.verifyBtn).performClick();
        TestSeeSoundLive.await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // The dashboard is told it was opened from verification, and the verification screen
        // closes itself.
        assertEquals("verification", next.getStringExtra("from"));
        assertTrue(screen.isFinishing());
        assertTrue(Preference.hasValidCredentials(screen));
        assertTrue(Preference.isActive(screen));
        assertEquals("+919847000004", Preference.userMobile(screen));
        assertEquals("Ravi", new DBUser(screen).getUserFor(Preference.userId(screen)).getFirstName());
    }

    @Test
    public void verifyRefusesEmptyAndWrongCode() throws IOException {
        signedUpOnServer("+919847000005", "secret1");
        MobileVerificationActivity screen = verificationFor("+919847000005");
        screen.findViewById(R.id.verifyBtn).performClick();
        // An empty code is refused in the form, before any server call.
        assertNotNull(((TextInputLayout) screen.findViewById(R.id.sCodeTIL)).getError());

        String code = TestSeeSoundLive.code("+919847000005", "verification");
        // Adds one to the issued code and wraps past 999999, then pads to six digits, so the
        // result always differs from the real code. For example, "123456" becomes "123457" and
        // "999999" becomes "000000".
        type(screen, R.id.secureCodeTIE, String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
        screen.findViewById(R.id.verifyBtn).performClick();
        // status_code_14 is the message for a wrong code. The screen stays open and stores no
        // credentials.
        assertEquals(screen.getString(R.string.status_code_14), message(awaitAlert()));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(Preference.hasValidCredentials(screen));
    }
}
