/*
 * Drives the account hub and the profile, hearing-loss, special-education, referral, organisation
 * and customer-support screens through their views, with most tests logged in under a mobile of
 * their own. A test fills a form by setting field text and clicking, then checks the result in
 * DBUser, Preference or the next started screen, or reopens the screen to see the stored values
 * filled back in. These screens load stored data on background threads and post it to the main
 * looper, so checks either poll with TestSeeSoundLive.await or wait for those threads and then
 * idle the looper. The last tests check that each form refuses bad input and opens no dialog.
 */
package com.quadatia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.quadatia.Utils.PickerDialog;
import com.quadatia.Utils.Preference;
import com.quadatia.database.DBOrganisation;
import com.quadatia.database.DBPhoneme;
import com.quadatia.database.DBUser;
import com.quadatia.model.Organisation;
import com.quadatia.model.User;
import com.quadatia.seesoundlive.DashboardActivity;
import com.quadatia.seesoundlive.R;
import com.quadatia.seesoundlive.TestSeeSoundLive;
import com.quadatia.sync.AccountGeneral;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

/** The account hub and the profile screens it opens, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * One password for every account the tests log in. The accounts differ by mobile number
     * instead.
     */
    private static final String PASSWORD = "secret1";
    /**
     * Robolectric builds a fresh application for each test, so preferences and database rows from
     * one test are not seen by the next.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Clicks a view of the screen and sets up the screen it starts. */
    private static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        // The click must start exactly the expected screen. getNextStartedActivity consumes that
        // intent, and building the target from it keeps any extras the source screen put on it.
        from.findViewById(id).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Builds the hub without a starting intent, the same way the app's own screens end up back on
     * it.
     */
    private static AccountActivity hub() {
        return Robolectric.buildActivity(AccountActivity.class).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Reads any TextView, including the EditText and auto-complete fields these forms use.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Takes the id of the TextInputLayout, such as nameTIL, not the id of the input inside it,
     * because the error is set on the layout.
     */
    private static CharSequence error(Activity a, int id) {
        return ((TextInputLayout) a.findViewById(id)).getError();
    }

    /** Waits until the screen starts another one and returns its class name. */
    private static String awaitStarted(Activity a) {
        // peek does not consume the intent, so it can be polled repeatedly. The get on the next
        // line then takes it.
        TestSeeSoundLive.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Runs the action, then waits for the plain threads it started (a screen's database reads);
     * what they post waits for the main looper.
     */
    private static <T> T afterThreads(Supplier<T> action) throws InterruptedException {
        // The snapshot makes it possible to pick out only the threads the action starts.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        T result = action.get();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Threads created without a name are called "Thread-N", so only those new unnamed
            // threads are joined. Each join gives up after 5 seconds without failing, and the main
            // looper is not idled here.
            if (!before.contains(thread) && thread.getName().startsWith("Thread-")) {
                thread.join(5000);
            }
        }
        return result;
    }

    /** Opens the screen, waits for its stored value, edits it and rotates: the edit stays. */
    private static void editOutlastsRotation(Class<? extends Activity> type, int field, String stored) throws InterruptedException {
        // setup runs create, start, resume and makes the screen visible. The stored value still
        // arrives later from a background read.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type).setup();
        // Edits made before the stored value arrives would be overwritten, so the test waits for
        // it first.
        TestSeeSoundLive.await(() -> text(screen.get(), field).equals(stored));
        type(screen.get(), field, stored + " B");
        // recreate replaces the activity, and the new instance starts its own database read.
        // afterThreads waits for that read, and idling the looper then delivers what it posted. If
        // the loaded value replaced the restored text, the assertion would see the stored value
        // and not the edit.
        afterThreads(screen::recreate);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(stored + " B", text(screen.get(), field));
    }

    /** Waits until an image view shows the red photo uploaded in the gallery photo test. */
    private static void awaitRedPhoto(ImageView view) {
        TestSeeSoundLive.await(() -> {
            Drawable d = view.getDrawable();
            // The placeholder image is not a BitmapDrawable, or its centre pixel is not red, so
            // either case keeps the wait going.
            if (!(d instanceof BitmapDrawable)) return false;
            Bitmap b = ((BitmapDrawable) d).getBitmap();
            // Checking only the centre pixel tolerates scaling or cropping at the edges. Reading
            // real pixels needs the NATIVE graphics mode this test runs in.
            return b.getPixel(b.getWidth() / 2, b.getHeight() / 2) == Color.RED;
        });
    }

    @Test
    public void hubShowsUserLastSyncAndPendingRowsAndItsButtonAsksForSync() throws Exception {
        TestSeeSoundLive.loggedIn(app, "+919811000001", PASSWORD);
        // A known last-sync text and one phoneme score row give the hub exactly the values the
        // checks below expect: that date and one pending row.
        Preference.saveLastSyncDate(app, "2024-05-01 10:00:00");
        new DBPhoneme(app).insertPhonemeScoreDetails(Preference.userId(app), "a", "5", "a.wav", "English", "PLAY");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();

        // The hub is reached the way a user would reach it, from the dashboard's settings button.
        AccountActivity hub = open(dashboard, R.id.settingBtn, AccountActivity.class);
        // "Test User" is the name a freshly logged-in account carries, the same value the profile
        // form shows at first in the tests below.
        TestSeeSoundLive.await(() -> text(hub, R.id.infoTv).equals("Test User\n+919811000001"));
        TestSeeSoundLive.await(() -> text(hub, R.id.syncDetailTv).equals("2024-05-01 10:00:00\nNo. Of Pending Rows: 1"));

        // Passing true creates the sync status if it does not exist yet, so there is a count to
        // compare against. The button must add exactly one sync request for this account and
        // authority.
        int before = ShadowContentResolver.getStatus(AccountGeneral.getAccount(), AccountGeneral.AUTHORITY, true).syncRequests;
        hub.findViewById(R.id.syncBtn).performClick();
        assertEquals(before + 1, ShadowContentResolver.getStatus(AccountGeneral.getAccount(), AccountGeneral.AUTHORITY).syncRequests);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels, so the photo shown can be told from the placeholder
    public void profileWithGalleryPhotoIsSavedAndShownByHubDashboardAndForm() throws Exception {
        TestSeeSoundLive.loggedIn(app, "+919811000002", PASSWORD);
        // Tapping the about-me text on the hub opens the profile form.
        ProfileEditActivity edit = open(hub(), R.id.aboutMeTv, ProfileEditActivity.class);
        // The form is filled only after its stored name has loaded, because the late load would
        // overwrite what the test types.
        TestSeeSoundLive.await(() -> text(edit, R.id.nameTIE).equals("Test User"));

        type(edit, R.id.nameTIE, "Asha Rao");
        edit.findViewById(R.id.dateOfBirthTIE).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MAY is the zero-based month constant, so this picks 9 May 2001. It is stored
        // below as "09-05-2001" and shown as "09 May 2001".
        date.updateDate(2001, Calendar.MAY, 9);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        edit.findViewById(R.id.female).performClick();
        type(edit, R.id.addressTIE, "12 Lake Road");
        type(edit, R.id.countryTIE, "India");
        type(edit, R.id.cityTIE, "Pune");
        type(edit, R.id.pinTIE, "411001");
        type(edit, R.id.educationATV, "Graduate");

        // The photo: a red PNG in the gallery, picked through the media picker.
        File png = new File(app.getFilesDir(), "me.png");
        // A solid red 40 by 30 image is easy to tell apart from the placeholder by a single pixel.
        Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Granting the camera and storage permissions in advance lets the picker open straight
        // away, without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        edit.findViewById(R.id.fabBtn).performClick();
        // The FAB shows the PickerDialog as a fragment. Idling commits that transaction, so
        // findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle();
        PickerDialog picker = (PickerDialog) edit.getSupportFragmentManager().findFragmentByTag(PickerDialog.TAG);
        picker.getDialog().findViewById(R.id.galleryLinear).performClick();
        // The gallery option must start an ACTION_PICK for a result. The test answers it with the
        // file's URI, as a gallery app would.
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));

        edit.findViewById(R.id.saveBtn).performClick();
        // The screen finishes only once the save has gone through, so the database checks wait for
        // that.
        TestSeeSoundLive.await(edit::isFinishing);
        User user = new DBUser(app).getUserFor(Preference.userId(app));
        // The full name "Asha Rao" is stored split, and only its first word is checked here.
        assertEquals("Asha", user.getFirstName());
        assertEquals("09-05-2001", user.getDob());
        // A non-empty blob key shows the photo was uploaded and linked to the user.
        assertFalse(user.getBlobKey().isEmpty());

        AccountActivity hub = hub();
        // The hub's info text shows the name, then the date of birth and gender, then the mobile,
        // one per line.
        TestSeeSoundLive.await(() -> text(hub, R.id.infoTv).equals("Asha Rao\n09 May 2001, Female\n+919811000002"));
        awaitRedPhoto(hub.findViewById(R.id.profileImageView));
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The dashboard shows the same photo on its settings button.
        awaitRedPhoto(dashboard.findViewById(R.id.settingBtn));

        // This new instance is built directly, so every value it shows must come from storage and
        // not from the screen used above.
        ProfileEditActivity again = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        TestSeeSoundLive.await(() -> text(again, R.id.nameTIE).equals("Asha Rao"));
        assertEquals("09 May 2001", text(again, R.id.dateOfBirthTIE));
        assertTrue(((RadioButton) again.findViewById(R.id.female)).isChecked());
        assertEquals("Graduate", text(again, R.id.educationATV));
        assertEquals("411001", text(again, R.id.pinTIE));
    }

    @Test
    public void hearingLossProfileIsSavedAndPrefilled() throws Exception {
        TestSeeSoundLive.loggedIn(app, "+919811000003", PASSWORD);
        HearingLossActivity form = open(hub(), R.id.hearingLossTv, HearingLossActivity.class);
        type(form, R.id.severityATV, "Moderate");
        type(form, R.id.age_of_onsetATV, "From birth");
        // Answering yes to hearing aids is what shows the hearing-aid duration group. When the
        // form is reopened below, that group must be visible again.
        form.findViewById(R.id.hearing_aids_yes).performClick();
        type(form, R.id.hearing_aidsATV, "1-3 years");
        form.findViewById(R.id.cochlear_implant_no).performClick();
        type(form, R.id.sign_languageTIE, "India");
        type(form, R.id.nameTIE, "Meera");
        type(form, R.id.codeTIE, "44");
        type(form, R.id.mobileTIE, "7911123456");
        type(form, R.id.emailTIE, "meera@mail.example.co.in");
        type(form, R.id.relationATV, "Parent");
        form.findViewById(R.id.hearing_loss_btn).performClick();
        // Saving this form goes back to the hub, not to the dashboard.
        assertEquals(AccountActivity.class.getName(), awaitStarted(form));

        HearingLossActivity again = open(hub(), R.id.hearingLossTv, HearingLossActivity.class);
        // The mobile field is one of the last values filled in from the stored profile, so waiting
        // for it covers the fields checked after it.
        TestSeeSoundLive.await(() -> text(again, R.id.mobileTIE).equals("7911123456"));
        assertEquals("44", text(again, R.id.codeTIE));
        assertEquals("Moderate", text(again, R.id.severityATV));
        assertEquals("1-3 years", text(again, R.id.hearing_aidsATV));
        assertEquals(View.VISIBLE, again.findViewById(R.id.hearingLinear).getVisibility());
        assertTrue(((RadioButton) again.findViewById(R.id.cochlear_implant_no)).isChecked());
    }

    @Test
    public void specialEducationIsSavedAndPrefilledWithMobileSplit() throws Exception {
        TestSeeSoundLive.loggedIn(app, "+919811000004", PASSWORD);
        // Nothing in the app starts this screen; it is started directly.
        SpecialEducationActivity form = Robolectric.buildActivity(SpecialEducationActivity.class).setup().get();
        type(form, R.id.parentNameTIE, "Ravi Kumar");
        type(form, R.id.orgNameTIE, "Hope School");
        type(form, R.id.codeTIE, "91");
        type(form, R.id.parentMobileTIE, "9812345678");
        type(form, R.id.parentEmailTIE, "ravi@mail.example.co.in");
        form.findViewById(R.id.special_education_btn).performClick();
        // Saving this form starts the dashboard.
        assertEquals(DashboardActivity.class.getName(), awaitStarted(form));

        SpecialEducationActivity again = Robolectric.buildActivity(SpecialEducationActivity.class).setup().get();
        TestSeeSoundLive.await(() -> text(again, R.id.parentNameTIE).equals("Ravi Kumar"));
        // The dial code and the national number typed separately come back in their own fields, so
        // the stored mobile is split again when it loads.
        assertEquals("91", text(again, R.id.codeTIE));
        assertEquals("9812345678", text(again, R.id.parentMobileTIE));
        assertEquals("Hope School", text(again, R.id.orgNameTIE));
        assertEquals("ravi@mail.example.co.in", text(again, R.id.parentEmailTIE));
        // Builds another instance and checks that an edit survives a rotation even though the
        // stored values are loaded again.
        editOutlastsRotation(SpecialEducationActivity.class, R.id.parentNameTIE, "Ravi Kumar");
    }

    @Test
    public void referralIsSentAndOpensDashboard() throws Exception {
        TestSeeSoundLive.loggedIn(app, "+919811000005", PASSWORD);
        ReferralActivity form = open(hub(), R.id.referralTv, ReferralActivity.class);
        type(form, R.id.referralNameTIE, "Kiran");
        type(form, R.id.codeTIE, "91");
        type(form, R.id.referralMobileTIE, "9898989898");
        type(form, R.id.referralEmailTIE, "kiran@mail.example.co.in");
        form.findViewById(R.id.referral_btn).performClick();
        // Only the navigation is checked here, because the referral leaves no stored values to
        // read back.
        assertEquals(DashboardActivity.class.getName(), awaitStarted(form));
    }

    @Test
    public void organisationIsSavedAndPrefilled() throws Exception {
        TestSeeSoundLive.loggedIn(app, "+919811000006", PASSWORD);
        SSLAcademyActivity form = open(hub(), R.id.sslAcademyTv, SSLAcademyActivity.class);
        type(form, R.id.organisationNameEditTIE, "Sunrise Academy");
        type(form, R.id.organisation_type_ATV, "School");
        type(form, R.id.organisation_address1TIE, "1 Main Street");
        type(form, R.id.organisation_address2TIE, "Block B");
        type(form, R.id.organisation_countryTIE, "India");
        type(form, R.id.organisation_cityTIE, "Chennai");
        type(form, R.id.organisation_pinTIE, "600001");
        form.findViewById(R.id.organisation_updateBtn).performClick();
        // The organisation screen finishes itself once the update is done.
        TestSeeSoundLive.await(form::isFinishing);

        // Reopened from the hub, so the values shown can only come from what was just saved.
        SSLAcademyActivity again = open(hub(), R.id.sslAcademyTv, SSLAcademyActivity.class);
        TestSeeSoundLive.await(() -> text(again, R.id.organisationNameEditTIE).equals("Sunrise Academy"));
        assertEquals("School", text(again, R.id.organisation_type_ATV));
        assertEquals("Block B", text(again, R.id.organisation_address2TIE));
        assertEquals("600001", text(again, R.id.organisation_pinTIE));
        editOutlastsRotation(SSLAcademyActivity.class, R.id.organisationNameEditTIE, "Sunrise Academy");
    }

    @Test
    public void screensLeftBeforeTheirStoredDataArrivesCloseQuietly() throws Exception {
        TestSeeSoundLive.loggedIn(app, "+919811000009", PASSWORD);
        DBUser users = new DBUser(app);
        // A blob key and an organisation linked with status "active" give the hub and the
        // organisation screen something to load, so their background reads produce work to post.
        users.insertUser(users.getUserFor(Preference.userId(app)).setBlobKey("photo"));
        new DBOrganisation(app).insertOrg(new Organisation().setOrgId(9).setOrgName("Sunrise Academy"));
        Preference.saveOrgId(app, 9, "active");
        for (Class<? extends Activity> type : List.of(AccountActivity.class, SSLAcademyActivity.class, SpecialEducationActivity.class)) {
            // Its database read is done but what it posted has not run when the screen closes.
            ActivityController<? extends Activity> screen = afterThreads(() ->
                    Robolectric.buildActivity(type).create().start().postCreate(null).resume());
            screen.pause().stop().destroy();
            // Running the queued results against the destroyed screen must not throw. That is the
            // whole check, because there are no assertions.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    @Config(qualifiers = "en") // a device locale with no country, and no SIM
    public void specialEducationAndReferralOpenWithEmptyDialCodeWhereNoCountryIsKnown() {
        // The dial code is derived from the device locale or SIM. With neither giving a country
        // the field is left empty, and no login is needed to see it.
        assertEquals("", text(Robolectric.buildActivity(SpecialEducationActivity.class).setup().get(), R.id.codeTIE));
        assertEquals("", text(Robolectric.buildActivity(ReferralActivity.class).setup().get(), R.id.codeTIE));
    }

    @Test
    public void supportMessageIsSentAndThanked() throws Exception {
        TestSeeSoundLive.loggedIn(app, "+919811000007", PASSWORD);
        CustomerSupportActivity form = open(hub(), R.id.supportTv, CustomerSupportActivity.class);
        type(form, R.id.messageTIE, "The microphone does not start.");
        form.findViewById(R.id.customer_support_btn).performClick();
        // The thanks dialog is an AlertDialog and appears only after the message has been sent, so
        // the test polls for it.
        TestSeeSoundLive.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertEquals("Thank You!", ((TextView) thanks.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }

    @Test
    public void formsRefuseEmptyFieldsAndBadMobilesBeforeSending() throws Exception {
        TestSeeSoundLive.loggedIn(app, "+919811000008", PASSWORD);

        ProfileEditActivity profile = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        TestSeeSoundLive.await(() -> text(profile, R.id.nameTIE).equals("Test User"));
        // The stored name is cleared after it has loaded, because otherwise the late load could
        // fill it back in before save is pressed.
        type(profile, R.id.nameTIE, "");
        profile.findViewById(R.id.saveBtn).performClick();
        assertEquals("Please enter a valid Full Name.", error(profile, R.id.nameTIL).toString());
        assertFalse(profile.isFinishing());

        HearingLossActivity hearing = Robolectric.buildActivity(HearingLossActivity.class).setup().get();
        hearing.findViewById(R.id.hearing_loss_btn).performClick();
        // With nothing selected, the severity field is the one that reports an error.
        assertEquals("Select Severity", error(hearing, R.id.severityTIL).toString());

        ReferralActivity referral = Robolectric.buildActivity(ReferralActivity.class).setup().get();
        type(referral, R.id.referralNameTIE, "Kiran");
        type(referral, R.id.codeTIE, "91");
        // "12345" is too short for a mobile, so the referral is refused even though a name and
        // dial code are filled in.
        type(referral, R.id.referralMobileTIE, "12345");
        referral.findViewById(R.id.referral_btn).performClick();
        assertEquals("Please enter a valid Mobile #.", error(referral, R.id.referralMobileTIL).toString());

        SpecialEducationActivity special = Robolectric.buildActivity(SpecialEducationActivity.class).setup().get();
        type(special, R.id.parentNameTIE, "Ravi");
        type(special, R.id.orgNameTIE, "Hope School");
        // With an empty dial code, the otherwise valid number is reported as a bad parent mobile.
        type(special, R.id.codeTIE, "");
        type(special, R.id.parentMobileTIE, "9812345678");
        special.findViewById(R.id.special_education_btn).performClick();
        assertEquals("Please enter a valid Parent Mobile #.", error(special, R.id.parentMobileTIL).toString());

        // An empty message must be refused before anything is sent.
        CustomerSupportActivity support = Robolectric.buildActivity(CustomerSupportActivity.class).setup().get();
        support.findViewById(R.id.customer_support_btn).performClick();
        assertEquals("Please enter a valid message.", error(support, R.id.messageTIL).toString());

        // None of them started a task: no progress dialog was shown.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
