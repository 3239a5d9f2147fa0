/*
 * Screen where a signed-in user enters parent and organisation details, prefilled from a local
 * record and sent to the backend. onCreate binds the views and, when no user mobile is stored,
 * fills the dial code from the SIM country. onPostCreate loads any saved record on a worker thread
 * and posts the values back to the main thread. Tapping the code field opens a country picker that
 * replaces the code. The button validates the fields, normalises the number to E.164, checks the
 * network and runs SpecialEducationTask. Its callback shows an error or opens the dashboard as a
 * fresh task.
 */
package com.quadatia.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.mukesh.countrypicker.Country;
import com.mukesh.countrypicker.CountryPicker;
import com.mukesh.countrypicker.listeners.OnCountryPickerListener;
import com.quadatia.Utils.KeyboardManger;
import com.quadatia.Utils.Network;
import com.quadatia.Utils.PhoneUtils;
import com.quadatia.Utils.Preference;
import com.quadatia.Utils.ResultCallback;
import com.quadatia.Utils.StatusCode;
import com.quadatia.Utils.Util;
import com.quadatia.database.DBSpecialEducation;
import com.quadatia.model.SpecialEducation;
import com.quadatia.seesoundlive.DashboardActivity;
import com.quadatia.seesoundlive.R;

public class SpecialEducationActivity extends AppCompatActivity implements View.OnClickListener, OnCountryPickerListener {

    final String TAG = "SpecialEducationActivity";

    @BindView(R.id.parentMobileTIL)
    TextInputLayout parentMobileTIL;

    @BindView(R.id.codeTIL)
    TextInputLayout codeTIL;

    @BindView(R.id.codeTIE)
    TextInputEditText codeTIE;

    @BindView(R.id.parentMobileTIE)
    TextInputEditText parentMobileTIE;

    @BindView(R.id.orgNameTIL)
    TextInputLayout orgNameTIL;

    @BindView(R.id.orgNameTIE)
    TextInputEditText orgNameTIE;

    @BindView(R.id.parentNameTIL)
    TextInputLayout parentNameTIL;

    @BindView(R.id.parentNameTIE)
    TextInputEditText parentNameTIE;

    @BindView(R.id.parentEmailTIL)
    TextInputLayout parentEmailTIL;

    @BindView(R.id.parentEmailTIE)
    TextInputEditText parentEmailTIE;

    @BindView(R.id.special_education_btn)
    MaterialButton special_education_btn;

    String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]+";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_special_education);

        // Fills the @BindView fields through SpecialEducationActivity_ViewBinding. It must follow
        // setContentView, or the required views are not found.
        ButterKnife.bind(SpecialEducationActivity.this);

        Toolbar mToolbar = findViewById(R.id.toolbar1);

        setSupportActionBar(mToolbar);

        // The SIM-based prefill runs only when preferences hold no user mobile.
        if (TextUtils.isEmpty(Preference.userMobile(SpecialEducationActivity.this))) {

            CountryPicker picker = new CountryPicker.Builder().with(SpecialEducationActivity.this)
                    .listener(SpecialEducationActivity.this).build();

            Country country = picker.getCountryFromSIM();

            // With no country known the field stays empty for the picker.
            String dialCode = country == null ? "" : country.getDialCode();

            // The "+" is stripped because submit adds it back when joining the code and number.
            // "+44" is stored in the field as "44".
            if (dialCode.startsWith("+"))
                dialCode = dialCode.substring(1);

            codeTIE.setText(dialCode);
        }

        special_education_btn.setOnClickListener(SpecialEducationActivity.this);
        codeTIE.setOnClickListener(SpecialEducationActivity.this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Runs after onCreate, so the bound views exist by the time the loaded values are posted.
        // A recreated screen keeps the restored fields, so unsaved edits are not loaded over.
        if (savedInstanceState == null)
            loadSpecialEducationData(Preference.userId(SpecialEducationActivity.this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // A fresh binding is created only to get its Unbinder; unbind then sets every bound view
        // field to null before teardown.
        ButterKnife.bind(SpecialEducationActivity.this).unbind();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.codeTIE:

                // The keyboard is hidden first so it does not cover the picker's bottom sheet.
                KeyboardManger.hideKeyBoard(SpecialEducationActivity.this, getCurrentFocus());

                CountryPicker picker = new CountryPicker.Builder().with(SpecialEducationActivity.this)
                        .listener(SpecialEducationActivity.this).theme(CountryPicker.THEME_NEW).
                                canSearch(true).sortBy(CountryPicker.SORT_BY_NAME).build();

                picker.showBottomSheet(SpecialEducationActivity.this);

                break;

            case R.id.special_education_btn:

                KeyboardManger.hideKeyBoard(SpecialEducationActivity.this, getCurrentFocus());

                // Fields are checked in a fixed order: parent name, organisation, mobile, email.
                // The first failure shows its error on that field's layout, takes focus and stops
                // the submit.
                String parentName = parentNameTIE.getText().toString();

                if (parentName.isEmpty()) {
                    parentNameTIL.setErrorEnabled(true);
                    parentNameTIL.setError(String.format(getString(R.string.field_validation), "Parent Name"));
                    parentNameTIE.requestFocus();
                    return;
                }

                String orgName = orgNameTIE.getText().toString();

                if (orgName.isEmpty()) {
                    orgNameTIL.setErrorEnabled(true);
                    orgNameTIL.setError(String.format(getString(R.string.field_validation), "Organisation Name"));
                    orgNameTIE.requestFocus();
                    return;
                }

                String code = codeTIE.getText().toString();

                String mobile = parentMobileTIE.getText().toString();

                // Built before the emptiness check. Code "44" with mobile "7700900123" gives
                // "+447700900123", and an empty code gives "+" followed by the mobile alone.
                String number = "+" + code + mobile;

                if (mobile.isEmpty()) {
                    parentMobileTIL.setErrorEnabled(true);
                    parentMobileTIL.setError(String.format(getString(R.string.field_validation), "Parent Mobile #"));
                    parentMobileTIE.requestFocus();
                    return;
                }

                String finalMobile = "";

                try {

                    PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                    // An empty default region works only because the text starts with "+", which
                    // lets the country come from the number itself. Unparseable text throws and is
                    // reported like an invalid number.
                    Phonenumber.PhoneNumber phoneNumberProto = phoneUtil.parse(number, "");

                    if (!phoneUtil.isValidNumber(phoneNumberProto)) {
                        parentMobileTIL.setErrorEnabled(true);
                        parentMobileTIL.setError(String.format(getString(R.string.field_validation), "Parent Mobile #"));
                        parentMobileTIE.requestFocus();
                        return;
                    }

                    // E.164 is "+" and digits only, so spaces or dashes typed into the number are
                    // not sent.
                    finalMobile = phoneUtil.format(phoneNumberProto, PhoneNumberUtil.PhoneNumberFormat.E164);
                } catch (NumberParseException e) {
                    System.err.println("NumberParseException was thrown: " + e.toString());
                    parentMobileTIL.setErrorEnabled(true);
                    parentMobileTIL.setError(String.format(getString(R.string.field_validation), "Parent Mobile #"));
                    parentMobileTIE.requestFocus();
                    return;
                }

                String parentEmail = parentEmailTIE.getText().toString().trim();

                if (parentEmail.isEmpty() || !parentEmail.trim().matches(emailPattern)) {
                    parentEmailTIL.setErrorEnabled(true);
                    parentEmailTIL.setError(String.format(getString(R.string.field_validation), "Parent Email"));
                    parentEmailTIE.requestFocus();
                    return;
                }

                // These keys must match the ones SpecialEducationTask's constructor reads.
                Bundle data = new Bundle();

                data.putString("parent_mobile", finalMobile);
                data.putString("parent_name", parentName);
                data.putString("parent_email", parentEmail);
                data.putString("org_name", orgName);

                // The network is checked after validation, so field errors still show when
                // offline.
                if (!Network.isNetworkAvailable(SpecialEducationActivity.this)) {
                    Network.noInternetDialog(SpecialEducationActivity.this);
                    return;
                }

                ResultCallback splEduCallback = new ResultCallback() {

                    @Override
                    public void onCompletion(int statusCode) {
                        // The task calls this from onPostExecute on the main thread, where
                        // runOnUiThread runs the block at once.
                        SpecialEducationActivity.this.runOnUiThread(() -> {
                            if (StatusCode.hasError(statusCode))
                                Util.handlerError(SpecialEducationActivity.this, statusCode);
                            else {
                                Intent mainIntent = new Intent(SpecialEducationActivity.this, DashboardActivity.class);
                                // NEW_TASK with CLEAR_TASK empties the back stack, so Back from
                                // the dashboard cannot return to this form.
                                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(mainIntent);
                            }
                        });
                    }
                };

                SpecialEducationTask splEduTask = new SpecialEducationTask(SpecialEducationActivity.this, data).withHandler(splEduCallback);

                splEduTask.execute();

                break;
        }
    }

    @Override
    public void onSelectCountry(Country country) {

        // The update is posted to the UI thread, and the "+" is stripped as in onCreate so submit
        // can add it back.
        runOnUiThread(() -> {

            String code = country.getDialCode();

            if (code.startsWith("+"))
                code = code.substring(1);

            codeTIE.setText(code);
        });
    }

    private void loadSpecialEducationData(int userId) {

        // The database read happens off the main thread. Results are copied into final locals so
        // the posted lambda can capture them.
        Thread splEduThread = new Thread(() -> {

            // These defaults give empty fields when no record exists for userId. code starts as
            // null rather than "" so that case can be told apart when posting.
            String name = "", org = "", code = null, mobile = "", email = "";

            DBSpecialEducation dbSplEdu = new DBSpecialEducation(SpecialEducationActivity.this);
            SpecialEducation splEdu = dbSplEdu.getSpEduFor(userId);

            if (splEdu != null) {
                name = splEdu.getSpEduName();
                org = splEdu.getOrgName();
                // The stored E.164 number is split back into the code and number fields, as the
                // hearing-loss screen does; on submit they are joined again as "+" + code + mobile.
                code = PhoneUtils.parseCountryCode(splEdu.getSpEduMobile());
                mobile = PhoneUtils.parseMobileNumber(splEdu.getSpEduMobile());
                email = splEdu.getSpEduEmail();
            }

            final String fl_name = name;
            final String fl_org = org;
            final String fl_code = code;
            final String fl_mobile = mobile;
            final String fl_email = email;

            new Handler(Looper.getMainLooper()).post(() -> {
                // The views are unbound once the screen is destroyed.
                if (isDestroyed())
                    return;
                parentNameTIE.setText(fl_name);
                orgNameTIE.setText(fl_org);
                // Without a stored record the code field keeps its SIM prefill.
                if (fl_code != null)
                    codeTIE.setText(fl_code);
                parentMobileTIE.setText(fl_mobile);
                parentEmailTIE.setText(fl_email);
            });
        });

        splEduThread.start();
    }
}
