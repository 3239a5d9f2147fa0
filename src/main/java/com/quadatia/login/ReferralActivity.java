/*
 * Screen where the signed-in user refers someone by giving a name, a phone number split into a
 * dial code and a local part, and an email. Tapping the code field opens a searchable country
 * bottom sheet, and onSelectCountry writes the chosen code back into that field. Tapping the
 * button checks the name, then the phone, then the email, and stops at the first failure with an
 * error on that field's layout. It then checks connectivity and starts ReferralTask with a Bundle.
 * A successful status opens the dashboard as a new task; an error status goes to
 * Util.handlerError.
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
import com.quadatia.Utils.Preference;
import com.quadatia.Utils.ResultCallback;
import com.quadatia.Utils.StatusCode;
import com.quadatia.Utils.Util;
import com.quadatia.seesoundlive.DashboardActivity;
import com.quadatia.seesoundlive.R;

/**
 * Serves as its own click listener for the code field and the button, and as the country picker's
 * listener.
 */
public class ReferralActivity extends AppCompatActivity implements View.OnClickListener, OnCountryPickerListener {
    final String TAG = "ReferralActivity";
    /**
     * ButterKnife.bind fills these fields in onCreate, and unbinding sets them back to null.
     */
    @BindView(R.id.codeTIL)
    TextInputLayout codeTIL;
    @BindView(R.id.codeTIE)
    TextInputEditText codeTIE;
    @BindView(R.id.referralMobileTIL)
    TextInputLayout referralMobileTIL;
    @BindView(R.id.referralMobileTIE)
    TextInputEditText referralMobileTIE;
    @BindView(R.id.referralNameTIL)
    TextInputLayout referralNameTIL;
    @BindView(R.id.referralNameTIE)
    TextInputEditText referralNameTIE;
    @BindView(R.id.referralEmailTIL)
    TextInputLayout referralEmailTIL;
    @BindView(R.id.referralEmailTIE)
    TextInputEditText referralEmailTIE;
    @BindView(R.id.referral_btn)
    MaterialButton referral_btn;
    String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]+";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);
        // Binding has to come after setContentView so that the views exist.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Pre-fills the dial code only when no mobile is stored for the user; the picker built
        // here is used only to read the SIM country.
        if (TextUtils.isEmpty(Preference.userMobile(this))) {
            CountryPicker picker = new CountryPicker.Builder().with(this)
                    .listener(this)
                    .build();
            Country country = picker.getCountryFromSIM();
            // With no country known the field stays empty for the picker.
            String dialCode = country == null ? "" : country.getDialCode();
            // Strips the leading plus because it is added back when the number is assembled; for
            // example +44 becomes 44.
            dialCode = dialCode.startsWith("+") ? dialCode.substring(1) : dialCode;
            codeTIE.setText(dialCode);
        }
        referral_btn.setOnClickListener(this);
        // A click on the code field opens the country picker in onClick.
        codeTIE.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes the screen, finishing any shared-element transition.
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        ButterKnife.bind(this).unbind();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // The view id tells the two registered views apart.
        switch (v.getId()) {
            case R.id.codeTIE:
                // Hides the keyboard first so it does not cover the bottom sheet.
                KeyboardManger.hideKeyBoard(this, getCurrentFocus());
                new CountryPicker.Builder().with(ReferralActivity.this)
                        .listener(ReferralActivity.this)
                        .theme(CountryPicker.THEME_NEW)
                        .canSearch(true)
                        .sortBy(CountryPicker.SORT_BY_NAME)
                        .build()
                        .showBottomSheet(ReferralActivity.this);
                break;
            case R.id.referral_btn:
                KeyboardManger.hideKeyBoard(this, getCurrentFocus());

                String fullName = referralNameTIE.getText().toString();
                // Only an empty name is refused; a name made only of spaces passes.
                if (fullName.isEmpty()) {
                    referralNameTIL.setErrorEnabled(true);
                    referralNameTIL.setError(String.format(getString(R.string.field_validation), "Name"));
                    referralNameTIE.requestFocus();
                    return;
                }

                String countryCode = codeTIE.getText().toString();
                String phoneNumber = referralMobileTIE.getText().toString();
                // For example, code 44 and number 7911123456 give +447911123456. The leading plus
                // lets the parser read the country from the number itself, so an empty region is
                // passed below.
                String inputMobile = "+" + countryCode + phoneNumber;

                // Because this is checked after the name, only the first failing field shows its
                // error.
                if (phoneNumber.isEmpty()) {
                    referralMobileTIL.setErrorEnabled(true);
                    referralMobileTIL.setError(String.format(getString(R.string.field_validation), "Mobile #"));
                    referralMobileTIE.requestFocus();
                    return;
                }
                try {
                    PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                    Phonenumber.PhoneNumber number = phoneUtil.parse(inputMobile, "");
                    boolean isValid = phoneUtil.isValidNumber(number);
                    if (isValid) {
                        // The E.164 form replaces what was typed and is what the Bundle carries.
                        phoneNumber = phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.E164);
                    } else {
                        referralMobileTIL.setErrorEnabled(true);
                        referralMobileTIL.setError(String.format(getString(R.string.field_validation), "Mobile #"));
                        referralMobileTIE.requestFocus();
                        return;
                    }
                } catch (NumberParseException e) {
                    System.err.println("NumberParseException was thrown: " + e.toString());
                    referralMobileTIL.setErrorEnabled(true);
                    referralMobileTIL.setError(String.format(getString(R.string.field_validation), "Mobile #"));
                    referralMobileTIE.requestFocus();
                    return;
                }

                // Trimmed before the checks and sending, so surrounding spaces never reach the
                // server.
                String email = referralEmailTIE.getText().toString().trim();
                if (email.isEmpty() || !email.trim().matches(emailPattern)) {
                    referralEmailTIL.setErrorEnabled(true);
                    referralEmailTIL.setError(String.format(getString(R.string.field_validation), "Email"));
                    referralEmailTIE.requestFocus();
                    return;
                }

                // These keys must match the ones ReferralTask reads in its constructor.
                Bundle bundle = new Bundle();
                bundle.putString("referral_mobile", phoneNumber);
                bundle.putString("referral_name", fullName);
                bundle.putString("referral_email", email);

                // Connectivity is checked only after all fields pass, so field errors still show
                // offline.
                if (!Network.isNetworkAvailable(this)) {
                    Network.noInternetDialog(this);
                    return;
                }
                new ReferralTask(this, bundle)
                        .withHandler(new ResultCallback() {
                            @Override
                            public void onCompletion(int result) {
                                // Posts the handling to the main thread before touching views or
                                // starting an activity.
                                runOnUiThread(() -> {
                                    if (StatusCode.hasError(result)) {
                                        Util.handlerError(ReferralActivity.this, result);
                                        return;
                                    }
                                    Intent intent = new Intent(ReferralActivity.this, DashboardActivity.class);
                                    // Clearing the task removes this screen and everything under
                                    // it, so Back does not return here.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                });
                            }
                        })
                        .execute();
                break;
        }
    }

    @Override
    public void onSelectCountry(Country country) {
        // The dial code goes in without its plus, the same as the SIM pre-fill in onCreate.
        runOnUiThread(() -> {
            String digits = country.getDialCode();
            codeTIE.setText(digits.startsWith("+") ? digits.substring(1) : digits);
        });
    }
}
