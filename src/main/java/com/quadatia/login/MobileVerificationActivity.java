/*
 * Validates a dial code and mobile number with libphonenumber and then either requests an SMS
 * secure code or verifies a code the user entered. ButterKnife binds the view fields in onCreate,
 * so onPostCreate can attach listeners and prefill the fields. The mobile field holds a full
 * number from the "mobile" intent extra or from saved state. If it is present it is split into the
 * dial code and number fields; otherwise the dial code comes from the SIM or the locale. Both
 * buttons build the same "+"-prefixed number and normalise it to E.164 before calling a background
 * task. Task results come back through a ResultCallback status code.
 */
package com.quadatia.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.mukesh.countrypicker.Country;
import com.mukesh.countrypicker.CountryPicker;
import com.mukesh.countrypicker.listeners.OnCountryPickerListener;
import com.quadatia.Utils.DialogUtils;
import com.quadatia.Utils.KeyboardManger;
import com.quadatia.Utils.Network;
import com.quadatia.Utils.PhoneUtils;
import com.quadatia.Utils.ResultCallback;
import com.quadatia.Utils.StatusCode;
import com.quadatia.Utils.Util;
import com.quadatia.seesoundlive.DashboardActivity;
import com.quadatia.seesoundlive.R;

import java.util.Locale;

public class MobileVerificationActivity extends AppCompatActivity implements View.OnClickListener, OnCountryPickerListener {

    final String TAG = "MobileVerification";
    @BindView(R.id.mobileTIL)
    TextInputLayout mobileTIL;
    @BindView(R.id.sCodeTIL)
    TextInputLayout sCodeTIL;
    @BindView(R.id.smsBtn)
    MaterialButton smsBtn;

    @BindView(R.id.verifyBtn)
    MaterialButton verifyBtn;

    @BindView(R.id.codeTIE)
    TextInputEditText codeTIE;
    @BindView(R.id.mobileTIE)
    TextInputEditText mobileTIE;

    @BindView(R.id.secureCodeTIE)
    TextInputEditText secureCodeTIE;

    /**
     * Full number passed in or restored, and saved again in onSaveInstanceState; it is only read
     * to prefill the fields, never to validate.
     */
    private String mobile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_verification);
        // Must run before onPostCreate, which uses the bound fields.
        ButterKnife.bind(MobileVerificationActivity.this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // A restored instance uses the value written by onSaveInstanceState instead of the
        // launching intent's extra.
        if (savedInstanceState != null) {
            mobile = savedInstanceState.getString("mobile");
        } else {
            mobile = getIntent().getStringExtra("mobile");
        }

        // getSupportActionBar is non-null here only because setSupportActionBar was called just
        // above.
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Listeners are attached after onCreate has finished, when the ButterKnife fields are
        // already bound.
        smsBtn.setOnClickListener(this);
        verifyBtn.setOnClickListener(this);
        codeTIE.setOnClickListener(this);

        if (TextUtils.isEmpty(mobile)) {
            // The picker is built with this activity as listener, so a chosen country arrives in
            // onSelectCountry.
            CountryPicker picker = new CountryPicker.Builder().with(this).listener(this).build();
            // The SIM country is tried first and the device locale second.
            Country country = picker.getCountryFromSIM();
            if (country == null) {
                country = picker.getCountryByLocale(Locale.getDefault());
            }
            // With no country known the field stays empty for the picker.
            String iSOCode = country == null ? "" : country.getDialCode();
            // The dial code is stored without its plus sign, for example "+44" becomes "44",
            // because onClick prepends "+" itself.
            if (iSOCode.startsWith("+")) {
                iSOCode = iSOCode.substring(1);
            }
            codeTIE.setText(iSOCode);
        } else {
            // The stored full number is split by PhoneUtils into the national part and the dial
            // code, filling the two fields separately.
            String formatted = PhoneUtils.parseMobileNumber(mobile);
            mobileTIE.setText(formatted);
            String codePart = PhoneUtils.parseISOCode(mobile);
            codeTIE.setText(codePart);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow finishes this screen instead of navigating to a parent.
        if (id == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The Unbinder returned here is used only to null the bound view fields before the
        // activity is destroyed.
        Unbinder unbinder = ButterKnife.bind(MobileVerificationActivity.this);
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The value is written before the call to super so it goes into the state bundle along
        // with the view state.
        outState.putString("mobile", mobile);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.smsBtn:
                KeyboardManger.hideKeyBoard(MobileVerificationActivity.this, getCurrentFocus());
                //clear previous mobile input error first
                mobileTIL.setErrorEnabled(false);
                mobileTIL.setError(null);
                String code = codeTIE.getText().toString();
                String number = mobileTIE.getText().toString();
                // For example, code "1" and number "2025550123" give "+12025550123"; an empty
                // number is rejected before parsing.
                String iSO = "+" + code + number;
                if (number.isEmpty()) {
                    mobileTIL.setErrorEnabled(true);
                    mobileTIL.setError(String.format(getString(R.string.field_validation), "Mobile#"));
                    mobileTIE.requestFocus();
                    return;
                } else {
                    try {
                        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                        // phone must begin with '+'
                        Phonenumber.PhoneNumber numberProto = phoneUtil.parse(iSO, "");
                        // A number that parses but is not valid for its region gets the same error
                        // as an empty one.
                        if (!phoneUtil.isValidNumber(numberProto)) {
                            mobileTIL.setErrorEnabled(true);
                            mobileTIL.setError(String.format(getString(R.string.field_validation), "Mobile#"));
                            mobileTIE.requestFocus();
                            return;
                        }
                        // E.164 is "+" followed by digits only, for example "+12025550123", the
                        // form passed on to the task.
                        String proto = phoneUtil.format(numberProto, PhoneNumberUtil.PhoneNumberFormat.E164);
                        smsSecureCode(proto);
                    } catch (NumberParseException e) {
                        System.err.println("NumberParseException was thrown: " + e.toString());
                        mobileTIL.setErrorEnabled(true);
                        mobileTIL.setError(String.format(getString(R.string.field_validation), "Mobile#"));
                        mobileTIE.requestFocus();
                        return;
                    }
                }

                break;

            case R.id.verifyBtn:

                //clear previous mobile and code input errors first
                KeyboardManger.hideKeyBoard(MobileVerificationActivity.this, getCurrentFocus());
                mobileTIL.setErrorEnabled(false);
                mobileTIL.setError(null);
                sCodeTIL.setErrorEnabled(false);
                sCodeTIL.setError(null);
                // Verify repeats the send branch's number checks and then also needs the OTP.
                String dialCode = codeTIE.getText().toString();
                String mobileNumber = mobileTIE.getText().toString();
                String fullNumber = "+" + dialCode + mobileNumber;
                if (mobileNumber.isEmpty()) {
                    mobileTIL.setErrorEnabled(true);
                    mobileTIL.setError(String.format(getString(R.string.field_validation), "Mobile#"));
                    mobileTIE.requestFocus();
                    return;
                } else {
                    try {
                        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                        // phone must begin with '+'
                        Phonenumber.PhoneNumber numberProto = phoneUtil.parse(fullNumber, "");
                        if (!phoneUtil.isValidNumber(numberProto)) {
                            mobileTIL.setErrorEnabled(true);
                            mobileTIL.setError(String.format(getString(R.string.field_validation), "Mobile#"));
                            mobileTIE.requestFocus();
                            return;
                        }
                        String proto = phoneUtil.format(numberProto, PhoneNumberUtil.PhoneNumberFormat.E164);
                        String secure = secureCodeTIE.getText().toString();
                        // The OTP is checked only after the number is valid, so a bad number with
                        // an empty OTP shows only the mobile error.
                        if (secure.isEmpty()) {
                            sCodeTIL.setErrorEnabled(true);
                            sCodeTIL.setError(String.format(getString(R.string.field_validation), "OTP"));
                            secureCodeTIE.requestFocus();
                            return;
                        }
                        verifyMobile(proto, secure);
                    } catch (NumberParseException e) {
                        System.err.println("NumberParseException was thrown: " + e.toString());
                        mobileTIL.setErrorEnabled(true);
                        mobileTIL.setError(String.format(getString(R.string.field_validation), "Mobile#"));
                        mobileTIE.requestFocus();
                        return;
                    }
                }
                break;
            case R.id.codeTIE:
                // Tapping the dial-code field only hides the keyboard.
                KeyboardManger.hideKeyBoard(MobileVerificationActivity.this, getCurrentFocus());
                break;
        }
    }

    /**
     * The network check comes first, so no task starts offline. On success the dashboard opens
     * with extra "from"="verification", and finish removes this screen from the back stack.
     */
    private void verifyMobile(String mobile, String otp) {

        if (!Network.isNetworkAvailable(MobileVerificationActivity.this)) {
            Network.noInternetDialog(MobileVerificationActivity.this);
            return;
        }
        new VerifyTask(MobileVerificationActivity.this, mobile, otp).withCompleteHandler(new ResultCallback() {
            @Override
            public void onCompletion(int statusCode) {
                // Any error status is handed to Util.handlerError, and the user stays on this
                // screen.
                if (StatusCode.hasError(statusCode)) {
                    Util.handlerError(MobileVerificationActivity.this, statusCode);
                    return;
                }
                Intent intent = new Intent(MobileVerificationActivity.this, DashboardActivity.class);
                intent.putExtra("from", "verification");
                startActivity(intent);
                finish();

            }
        }).execute();
    }

    /**
     * On success this only shows a dialog and keeps the screen open, so the user can type the
     * received code and tap verify.
     */
    private void smsSecureCode(String mobile) {

        if (!Network.isNetworkAvailable(MobileVerificationActivity.this)) {
            Network.noInternetDialog(MobileVerificationActivity.this);
            return;
        }

        new VerificationCodeTask(MobileVerificationActivity.this, mobile).withHandler(new ResultCallback() {
            @Override
            public void onCompletion(int statusCode) {
                if (StatusCode.hasError(statusCode)) {
                    Util.handlerError(MobileVerificationActivity.this, statusCode);
                    return;
                }
                DialogUtils.singleBtnDialog(MobileVerificationActivity.this, "Success", getResources().getString(R.string.secure_code_send_mobile));
            }
        }).execute();
    }

    @Override
    public void onSelectCountry(Country country) {
        // The text is set through runOnUiThread, so it lands on the main thread whichever thread
        // delivers the choice.
        runOnUiThread(() -> {
            String iSOCode = country.getDialCode();
            // The plus sign is stripped as in onPostCreate, keeping the field free of "+".
            if (iSOCode.startsWith("+")) {
                iSOCode = iSOCode.substring(1);
            }
            codeTIE.setText(iSOCode);
        });
    }
}
