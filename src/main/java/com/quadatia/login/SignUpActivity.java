/*
 * Collects a new user's name, mobile number, email, password and language, checks them in that
 * order, and registers the user through SignUpTask. On success it opens MobileVerificationActivity
 * with the E.164 form of the number. In onCreate it fills the dial code, and the mobile number
 * when one is stored, from preferences, the SIM or the locale. The code field opens a country
 * picker whose choice rewrites both the code and countryName. countryName is the shared state read
 * when the register button is pressed. It also asks for audio and storage permissions once the
 * screen is created.
 */
package com.quadatia.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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
import com.quadatia.Utils.ParseUtils;
import com.quadatia.Utils.PhoneUtils;
import com.quadatia.Utils.Preference;
import com.quadatia.Utils.ResultCallback;
import com.quadatia.Utils.SpinnerAdapter;
import com.quadatia.Utils.StatusCode;
import com.quadatia.Utils.Util;
import com.quadatia.seesoundlive.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SignUpActivity extends AppCompatActivity implements View.OnClickListener,
        OnCountryPickerListener
{
    final String TAG = "SignUpActivity";
    @BindView(R.id.codeTIL)
    TextInputLayout codeTIL;
    @BindView(R.id.codeTIE)
    TextInputEditText codeTIE;
    @BindView(R.id.mobileTIL)
    TextInputLayout mobileTIL;
    @BindView(R.id.mobileTIE)
    TextInputEditText mobileTIE;
    @BindView(R.id.fullNameTIL)
    TextInputLayout fullNameTIL;
    @BindView(R.id.fullNameTIE)
    TextInputEditText fullNameTIE;
    @BindView(R.id.emailTIL)
    TextInputLayout emailTIL;
    @BindView(R.id.emailTIE)
    TextInputEditText emailTIE;
    @BindView(R.id.passwordTIL)
    TextInputLayout passwordTIL;
    @BindView(R.id.passwordTIE)
    TextInputEditText passwordTIE;

    @BindView(R.id.languageTIL)
    TextInputLayout languageTIL;
    @BindView(R.id.languageATV)
    AppCompatAutoCompleteTextView languageATV;

    @BindView(R.id.confirm_checkbox)
    CheckBox confirm_checkbox;
    @BindView(R.id.linkTv)
    TextView linkTv;
    @BindView(R.id.registerBtn)
    MaterialButton registerBtn;

    String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]+";
    /**
     * Links the permission request made in permissionRequest to its result in
     * onRequestPermissionsResult.
     */
    private final static int REQUEST_CODE_ASK_PERMISSIONS = 22;

    /**
     * Replaced by the country of the stored mobile's dial code, or with no stored mobile by the SIM
     * or locale country, and by the picker. Kept when none of them is known.
     */
    private String countryName = "India";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // With no stored number, the dial code comes from the SIM country, falling back to the
        // device locale. With a stored number, the number is split into its local part and country
        // code, and the country name is that code's country.
        String mobile = Preference.userMobile(this);
        if(TextUtils.isEmpty(mobile)) {
            CountryPicker picker = new CountryPicker.Builder().with(this)
                    .listener(this)
                    .build();
            Country country = picker.getCountryFromSIM();
            if (country == null)
                country = picker.getCountryByLocale(Locale.getDefault());

            // The code field holds digits without '+'. For example, "+91" becomes "91"; the '+' is
            // added back when the full number is built. With no country known it stays empty for
            // the picker.
            String dialCode = country == null ? "" : country.getDialCode();
            if(dialCode.startsWith("+"))
                dialCode = dialCode.substring(1);
            codeTIE.setText(dialCode);
            if (country != null)
                countryName = country.getName();
        }
        else {
            // In this branch the stored number is shown split into its local part and its dial
            // code, so the user can edit either one.
            String mobileNumber = PhoneUtils.parseMobileNumber(mobile);
            mobileTIE.setText(mobileNumber);

            String countryCode = PhoneUtils.parseCountryCode(mobile);
            codeTIE.setText(countryCode);
            // libphonenumber maps the numeric code to a region code, for example 91 to "IN", and a
            // Locale with only that country lets the picker look the country up. For a code it
            // does not know, it returns "ZZ"; if the picker then finds no country, countryName
            // keeps its value.
            Country country = new CountryPicker.Builder().with(this).build().getCountryByLocale(
                    new Locale("", PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(
                            ParseUtils.parInteger(countryCode))));
            if (country != null)
                countryName = country.getName();
        }
        // Makes links in linkTv's text open when tapped, instead of acting as plain text.
        linkTv.setMovementMethod(LinkMovementMethod.getInstance());

        String[] languages = getResources().getStringArray(R.array.all_language);
        SpinnerAdapter languageAdapter = new SpinnerAdapter(this,
                android.R.layout.simple_dropdown_item_1line, languages);
        languageATV.setAdapter(languageAdapter);
        // Tapping the language field opens the full list of languages, rather than waiting for
        // typed text to filter it.
        languageATV.setOnClickListener(this);

        registerBtn.setOnClickListener(this);
        // The code field acts as a button that opens the country picker in onClick.
        codeTIE.setOnClickListener(this);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate and onStart, so the permission prompt appears over a screen that is
        // already set up.
        permissionRequest();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's up arrow closes the screen, playing any shared-element exit transition.
        if (itemId == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Binding again returns an Unbinder, and unbind() sets every bound view field to null
        // before the activity is destroyed.
        Unbinder bind = ButterKnife.bind(this);
        bind.unbind();
        super.onDestroy();
    }

    /**
     * Only permissions not yet granted are added, so all missing ones are asked for in one system
     * dialog. Nothing is asked when all three are already granted.
     */
    private void permissionRequest(){
        List<String> permissions = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        // check for external storage
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if(permissions.size() > 0){
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()])
                    , REQUEST_CODE_ASK_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode
            , @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                Map<String, Integer> perms = new HashMap<>();
                // Initial
                perms.put(Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                // Fill with results
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }
                // Warn if any requested permission was denied
                if (perms.get(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                        || perms.get(Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED
                        || perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {

                    // Denial only shows this message. Sign-up itself does not depend on these
                    // permissions.
                    Toast.makeText(this, "Access Permission Denied", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onClick(View v) {
        // The checks below run in screen order and stop at the first bad field. That field gets
        // the error text and focus, and nothing is sent.
        switch (v.getId()) {
            case R.id.languageATV:
                KeyboardManger.hideKeyBoard(this, getCurrentFocus());
                languageATV.showDropDown();
                break;

            case R.id.registerBtn:
                KeyboardManger.hideKeyBoard(this, getCurrentFocus());

                // Not trimmed, so only a zero-length name is rejected.
                String fullName = fullNameTIE.getText().toString();
                if (fullName.isEmpty()) {
                    fullNameTIL.setErrorEnabled(true);
                    fullNameTIL.setError(String.format(getString(R.string.field_validation), "Name"));
                    fullNameTIE.requestFocus();
                    return;
                }

                String code = codeTIE.getText().toString();
                String mobile = mobileTIE.getText().toString();
                // Built before the empty check, but only used once mobile is non-empty. For
                // example, code "44" and mobile "7400123456" give "+447400123456".
                String fullMobile = "+" + code + mobile;
                String e164Mobile;
                if (mobile.isEmpty()) {
                    mobileTIL.setErrorEnabled(true);
                    mobileTIL.setError(String.format(getString(R.string.field_validation), "Mobile #"));
                    mobileTIE.requestFocus();
                    return;
                }
                else{
                    try {
                        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                        // phone must begin with '+'
                        Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(fullMobile, "");
                        boolean isValid = phoneUtil.isValidNumber(phoneNumber);
                        if (!isValid) {
                            mobileTIL.setErrorEnabled(true);
                            mobileTIL.setError(String.format(getString(R.string.field_validation), "Mobile #"));
                            mobileTIE.requestFocus();
                            return;
                        }
                        // E.164 drops spaces and any national prefix. For example, "+44 07400
                        // 123456" parses to the same number and formats as "+447400123456". This
                        // form is what is sent and passed on.
                        e164Mobile = phoneUtil.format(phoneNumber,
                                PhoneNumberUtil.PhoneNumberFormat.E164);
                    } catch (NumberParseException e) {
                        // A number that cannot be parsed gets the same field error as a
                        // valid-looking but invalid one.
                        System.err.println("NumberParseException was thrown: " + e.toString());
                        mobileTIL.setErrorEnabled(true);
                        mobileTIL.setError(String.format(getString(R.string.field_validation), "Mobile #"));
                        mobileTIE.requestFocus();
                        return;
                    }
                }

                // Trimmed before the checks and sending, so surrounding spaces never reach the
                // server.
                String email = emailTIE.getText().toString().trim();
                if (email.isEmpty() || !email.trim().matches(emailPattern)) {
                    emailTIL.setErrorEnabled(true);
                    emailTIL.setError(String.format(getString(R.string.field_validation), "Email"));
                    emailTIE.requestFocus();
                    return;
                }

                // Trimmed, so a password of only spaces is rejected as empty.
                String password = passwordTIE.getText().toString().trim();
                if (password.isEmpty()) {
                    passwordTIL.setErrorEnabled(true);
                    passwordTIL.setError(String.format(getString(R.string.field_validation), "password"));
                    passwordTIE.requestFocus();
                    return;
                }

                // Only emptiness is checked, so typed text that is not in the list is accepted as
                // well.
                String language = languageATV.getText().toString();
                if( TextUtils.isEmpty(language)) {
                    languageTIL.setErrorEnabled(true);
                    languageTIL.setError(String.format(getString(R.string.field_validation), "Language"));
                    languageTIL.requestFocus();
                    return;
                }

                // Checked last, so the terms dialog appears only once every field is valid.
                if (!confirm_checkbox.isChecked()) {
                    DialogUtils.showValidationDialog(this,
                            "Please check the checkbox\n'I agree to terms & conditions'");
                    return;
                }

                // Every value here has passed its check above; user_type is always "individual".
                // countryName comes from onCreate or the latest picker choice, not from the typed
                // code.
                final Bundle bundle = new Bundle();
                bundle.putString("mobile", e164Mobile);
                bundle.putString("password", password);
                bundle.putString("full_name", fullName);
                bundle.putString("country_name", countryName);
                bundle.putString("email", email);
                bundle.putString("user_type", "individual");
                bundle.putString("language", language);

                // Checked after validation, so field errors are still shown when the device is
                // offline.
                if(!Network.isNetworkAvailable(this)){
                    Network.noInternetDialog(this);
                    return;
                }

                new SignUpTask(this, bundle).withHandler(new ResultCallback() {
                    @Override
                    public void onCompletion(int result) {
                        // Makes sure the error handling and the start of the next screen run on
                        // the UI thread, whatever thread calls onCompletion.
                        runOnUiThread(() -> {
                            if(StatusCode.hasError(result)) {
                                // On an error status the user stays on this screen with the fields
                                // as entered.
                                Util.handlerError(SignUpActivity.this, result);
                                return;
                            }

                            Intent intent = new Intent(SignUpActivity.this
                                    , MobileVerificationActivity.class);
                            // Clearing the task removes this screen from the back stack, so
                            // pressing back on the verification screen does not come back to
                            // sign-up.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra("mobile", bundle.getString("mobile"));
                            startActivity(intent);
                        });
                    }
                }).execute();
                break;

            case R.id.codeTIE:
                KeyboardManger.hideKeyBoard(this, getCurrentFocus());
                // A searchable bottom sheet sorted by country name. The chosen country comes back
                // through onSelectCountry.
                CountryPicker picker =
                new CountryPicker.Builder().with(this)
                .listener(this)
                .theme(CountryPicker.THEME_NEW)
                .canSearch(true)
                .sortBy(CountryPicker.SORT_BY_NAME)
                .build();
                picker.showBottomSheet(this);
                break;
        }
    }

    @Override
    public void onSelectCountry(Country country) {
        // Runs on the UI thread because it changes views. countryName and the code field are
        // updated together, so the next registration sends the picked country's name with its dial
        // code.
        runOnUiThread(()->{
            String dialCode = country.getDialCode();
            countryName = country.getName();
            if(dialCode.startsWith("+"))
                dialCode = dialCode.substring(1);
            codeTIE.setText(dialCode);
        });

    }
}
