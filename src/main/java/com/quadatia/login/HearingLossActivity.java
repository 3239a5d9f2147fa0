/*
 * Shows a form for a user's hearing-loss details and one related contact, fills it from the local
 * database once the activity is built, checks it on submit and sends it through HearingLossTask.
 * onCreate inflates the view binding, hides the hearing-aid and implant age sections until the
 * matching Yes radio is tapped, and attaches string-array adapters to the dropdown fields.
 * onPostCreate starts a background read of the stored record for the current user id and posts the
 * values back to the main thread. The submit branch of onClick checks fields in a fixed order,
 * turns the phone number into E.164 form and packs all values into a Bundle. That Bundle goes to
 * HearingLossTask, and a non-error result clears the task stack and opens AccountActivity.
 */
package com.quadatia.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.mukesh.countrypicker.CountryPicker;
import com.quadatia.seesoundlive.R;
import com.quadatia.Utils.KeyboardManger;
import com.quadatia.Utils.Network;
import com.quadatia.Utils.PhoneUtils;
import com.quadatia.Utils.Preference;
import com.quadatia.Utils.ResultCallback;
import com.quadatia.Utils.SpinnerAdapter;
import com.quadatia.Utils.StatusCode;
import com.quadatia.Utils.Util;
import com.quadatia.database.DBHearingLoss;
import com.quadatia.model.HearingLoss;
import com.quadatia.seesoundlive.databinding.ActivityHearingLossBinding;

/**
 * One onClick handles every view that registers this activity as its listener, dispatching on the
 * view id.
 */
public class HearingLossActivity extends AppCompatActivity implements View.OnClickListener {
    final String TAG = HearingLossActivity.class.getSimpleName();
    /**
     * Assigned in onCreate and used by every other method, including the runnable posted from the
     * loader thread, so it must be set before onPostCreate runs.
     */
    private ActivityHearingLossBinding binding;
    String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]+";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHearingLossBinding.inflate(getLayoutInflater());
        // The content view must be set from the binding before any field below is touched.
        setContentView(binding.getRoot());

        // Makes the toolbar the action bar, so its items, including home, arrive in
        // onOptionsItemSelected.
        setSupportActionBar(binding.toolbar);

        //Linear Layout
        binding.hearingLinear.setVisibility(View.GONE);
        // Both age sections start hidden. loadHearingLossData shows a section again only when the
        // stored answer is "Yes".
        binding.implementLinear.setVisibility(View.GONE);

        //Radio Button
        binding.hearingAidsYes.setOnClickListener(view -> binding.hearingLinear.setVisibility(View.VISIBLE));
        // No only hides the section and keeps any age already chosen. Submit reads the age only
        // while Yes is checked, so hidden text is not sent.
        binding.hearingAidsNo.setOnClickListener(view -> binding.hearingLinear.setVisibility(View.GONE));

        binding.cochlearImplantYes.setOnClickListener(view -> binding.implementLinear.setVisibility(View.VISIBLE));
        binding.cochlearImplantNo.setOnClickListener(view -> binding.implementLinear.setVisibility(View.GONE));

        //Severity
        String[] severities = getResources().getStringArray(R.array.severity);
        // Each dropdown gets its own adapter over a string array resource.
        binding.severityATV.setAdapter(new SpinnerAdapter(this, R.layout.support_simple_spinner_dropdown_item, severities));

        //Age of Onset
        String[] age_Of_Onset = getResources().getStringArray(R.array.age);
        // The same age array backs three fields. Each one still gets a separate adapter, so their
        // lists and filters stay independent.
        binding.ageOfOnsetATV.setAdapter(new SpinnerAdapter(this, R.layout.support_simple_spinner_dropdown_item, age_Of_Onset));

        //Hearing Aids Age
        String[] hearingAidsAge = getResources().getStringArray(R.array.age);
        binding.hearingAidsATV.setAdapter(new SpinnerAdapter(this, R.layout.support_simple_spinner_dropdown_item, hearingAidsAge));

        //Linear Cochlear Implant Age
        String[] cochlearImplantAge = getResources().getStringArray(R.array.age);
        binding.cochlearImplantATV.setAdapter(new SpinnerAdapter(this, R.layout.support_simple_spinner_dropdown_item, cochlearImplantAge));

        //Relation
        String[] relations = getResources().getStringArray(R.array.relation);
        binding.relationATV.setAdapter(new SpinnerAdapter(this, R.layout.support_simple_spinner_dropdown_item, relations));

        //Button
        binding.hearingLossBtn.setOnClickListener(this);

        //Sign Language
        binding.signLanguageTIE.setOnClickListener(this);

        //Code
        binding.codeTIE.setOnClickListener(this);


    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Loading happens here, after onCreate has bound every view that the loader will write
        // into.
        int userId = Preference.userId(this);
        loadHearingLossData(userId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Finishes the activity and plays any shared-element exit transition instead of
                // closing at once.
                supportFinishAfterTransition();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back only opens this dialog. Cancel leaves without
        // submitting, and Save closes the dialog and stays on the form.
        new AlertDialog.Builder(this)
                .setTitle("Alert")
                .setMessage("Would you like to save changes?")
                .setNegativeButton("Cancel", (dialog, which) -> {
                    dialog.dismiss();
                    supportFinishAfterTransition();
                })
                .setPositiveButton("Save", (dialog, which) -> {
                    dialog.dismiss();
                }).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.severityATV:
                binding.severityATV.showDropDown();
                break;

            case R.id.age_of_onsetATV:
                binding.ageOfOnsetATV.showDropDown();
                break;

            case R.id.hearing_aidsATV:
                binding.hearingAidsATV.showDropDown();
                break;

            case R.id.cochlear_implantATV:
                binding.cochlearImplantATV.showDropDown();
                break;

            case R.id.relationATV:
                binding.relationATV.showDropDown();
                break;

            case R.id.sign_languageTIE:
                // Hides the soft keyboard first so it does not cover the picker's bottom sheet.
                KeyboardManger.hideKeyBoard(this, getCurrentFocus());
                CountryPicker.Builder builder = new CountryPicker.Builder();
                builder.with(this);
                // The picker's callback is moved onto the UI thread before it writes to the view.
                // This field stores the country name.
                builder.listener(country -> runOnUiThread(() -> {
                    String countryName = country.getName();
                    binding.signLanguageTIE.setText(countryName);
                }));
                builder.theme(CountryPicker.THEME_NEW);
                builder.canSearch(true);
                builder.sortBy(CountryPicker.SORT_BY_NAME);

                CountryPicker picker = builder.build();
                picker.showBottomSheet(this);
                break;

            case R.id.codeTIE:
                KeyboardManger.hideKeyBoard(this, getCurrentFocus());
                CountryPicker.Builder builder1 = new CountryPicker.Builder();
                builder1.with(this);
                builder1.listener(country -> runOnUiThread(() -> {
                    String dialCode = country.getDialCode();
                    // Strips a leading plus, so "+44" becomes "44". Submit adds its own "+", and
                    // without this strip the number would start with "++".
                    String code = dialCode.startsWith("+") ? dialCode.substring(1) : dialCode;
                    binding.codeTIE.setText(code);
                }));
                builder1.theme(CountryPicker.THEME_NEW);
                builder1.canSearch(true);
                builder1.sortBy(CountryPicker.SORT_BY_NAME);

                CountryPicker picker1 = builder1.build();
                picker1.showBottomSheet(this);
                break;

            case R.id.hearing_loss_btn:
                KeyboardManger.hideKeyBoard(this, getCurrentFocus());
                // Checks run in a fixed order: severity, onset age, hearing-aid age, implant age,
                // sign language, name, mobile, email, relation. The first failure marks its input
                // layout, focuses the field and returns without sending anything.
                String Severity = binding.severityATV.getText().toString();
                if (TextUtils.isEmpty(Severity)) {
                    binding.severityTIL.setErrorEnabled(true);
                    binding.severityTIL.setError("Select Severity");
                    binding.severityATV.requestFocus();
                    return;
                }
                String Age_of_Onset = binding.ageOfOnsetATV.getText().toString();
                if (TextUtils.isEmpty(Age_of_Onset)) {
                    binding.ageOfOnsetTIL.setErrorEnabled(true);
                    binding.ageOfOnsetTIL.setError("Select Age of Onset");
                    binding.ageOfOnsetATV.requestFocus();
                    return;
                }
                // If neither radio is checked, both values stay "" and are sent as empty strings.
                String hearing_aids = "", hearing_aids_age = "";
                if (binding.hearingAidsYes.isChecked()) {
                    hearing_aids = "Yes";
                    hearing_aids_age = binding.hearingAidsATV.getText().toString();
                    if (TextUtils.isEmpty(hearing_aids_age)) {
                        binding.hearingAidsTIL.setErrorEnabled(true);
                        // field_validation is a format string that takes the field label as its
                        // argument.
                        binding.hearingAidsTIL.setError(String.format(getString(R.string.field_validation), "Hearing Aids Age"));
                        binding.hearingAidsATV.requestFocus();
                        return;
                    }
                }
                if (binding.hearingAidsNo.isChecked()) {
                    hearing_aids = "No";
                }
                String cochlear_implant = "", cochlear_implant_age = "";
                if (binding.cochlearImplantYes.isChecked()) {
                    cochlear_implant = "Yes";
                    cochlear_implant_age = binding.cochlearImplantATV.getText().toString();
                    if (TextUtils.isEmpty(cochlear_implant_age)) {
                        binding.cochlearImplantTIL.setErrorEnabled(true);
                        binding.cochlearImplantTIL.setError(String.format(getString(R.string.field_validation), "cochlear_implant_age"));
                        binding.cochlearImplantATV.requestFocus();
                        return;
                    }
                }
                if (binding.cochlearImplantNo.isChecked()) {
                    cochlear_implant = "No";
                }
                String Sign_Language = binding.signLanguageTIE.getText().toString();
                if (TextUtils.isEmpty(Sign_Language)) {
                    binding.signLanguageTIL.setErrorEnabled(true);
                    binding.signLanguageTIL.setError(String.format(getString(R.string.field_validation), "Sign Language"));
                    binding.signLanguageTIE.requestFocus();
                    return;
                }

                String name = binding.nameTIE.getText().toString();
                if (name.isEmpty()) {
                    binding.nameTIL.setErrorEnabled(true);
                    binding.nameTIL.setError(String.format(getString(R.string.field_validation), "Name"));
                    binding.nameTIE.requestFocus();
                    return;
                }
                String enteredCode = binding.codeTIE.getText().toString();
                String enteredMobile = binding.mobileTIE.getText().toString();
                // For example, code "1" and mobile "6502530000" give "+16502530000". An empty code
                // still yields "+" plus the mobile, which the parser then judges.
                String enteredNumber = "+" + enteredCode + enteredMobile;
                if (enteredMobile.isEmpty()) {
                    binding.mobileTIL.setErrorEnabled(true);
                    binding.mobileTIL.setError(String.format(getString(R.string.field_validation), "Mobile #"));
                    binding.mobileTIE.requestFocus();
                    return;
                }

                String mobileNumber;

                try {
                    PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
                    // The empty default region means the leading "+" and the country code alone
                    // decide the country. Input that cannot be read that way throws
                    // NumberParseException.
                    final Phonenumber.PhoneNumber phoneNumber = phoneNumberUtil.parse(enteredNumber, "");
                    final boolean isValid = phoneNumberUtil.isValidNumber(phoneNumber);
                    if (isValid) {
                        // E.164 keeps only the "+" and digits, so "+1 650-253-0000" is stored as
                        // "+16502530000".
                        mobileNumber = phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
                    } else {
                        binding.mobileTIL.setErrorEnabled(true);
                        binding.mobileTIL.setError(String.format(getString(R.string.field_validation), "Mobile #"));
                        binding.mobileTIE.requestFocus();
                        return;
                    }
                } catch (final NumberParseException e) {
                    // A parse failure shows the same field error as a number that parses but is
                    // invalid.
                    System.err.println("NumberParseException was thrown: " + e.toString());
                    binding.mobileTIL.setErrorEnabled(true);
                    binding.mobileTIL.setError(String.format(getString(R.string.field_validation), "Mobile #"));
                    binding.mobileTIE.requestFocus();
                    return;
                }

                String email = binding.emailTIE.getText().toString().trim();
                // The address is already trimmed above, so matching is done on the trimmed text.
                if (email.isEmpty() || !email.trim().matches(emailPattern)) {
                    binding.emailTIL.setErrorEnabled(true);
                    binding.emailTIL.setError(String.format(getString(R.string.field_validation), "Email"));
                    binding.emailTIE.requestFocus();
                    return;
                }

                String relation = binding.relationATV.getText().toString();
                if (TextUtils.isEmpty(relation)) {
                    binding.relationTIL.setErrorEnabled(true);
                    binding.relationTIL.setError(String.format(getString(R.string.field_validation), "Relation"));
                    binding.relationATV.requestFocus();
                    return;
                }

                // These keys must match the ones the HearingLossTask constructor reads. A
                // mismatched key reaches the task as null.
                Bundle bundle = new Bundle();
                bundle.putString("mobile", mobileNumber);
                bundle.putString("name", name);
                bundle.putString("email", email);
                bundle.putString("relation", relation);
                bundle.putString("severity", Severity);
                bundle.putString("age_of_onset", Age_of_Onset);
                bundle.putString("sign_language", Sign_Language);
                bundle.putString("hearing_aids", hearing_aids);
                bundle.putString("hearing_aids_age", hearing_aids_age);
                bundle.putString("cochlear_implant", cochlear_implant);
                bundle.putString("cochlear_implant_age", cochlear_implant_age);

                // Connectivity is checked only after validation, so field errors still appear
                // while offline.
                if (!Network.isNetworkAvailable(this)) {
                    Network.noInternetDialog(this);
                    return;
                }

                HearingLossTask hearingLossTask = new HearingLossTask(this, bundle);
                hearingLossTask.withHandler(new ResultCallback() {
                    @Override
                    public void onCompletion(int result) {
                        runOnUiThread(() -> {
                            // Error statuses go to Util.handlerError and leave the user on this
                            // screen.
                            if (StatusCode.hasError(result)) {
                                Util.handlerError(HearingLossActivity.this, result);
                                return;
                            }
                            Intent intent = new Intent(HearingLossActivity.this, AccountActivity.class);
                            // NEW_TASK together with CLEAR_TASK empties the back stack, so Back
                            // from AccountActivity cannot return to this form.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        });
                    }
                });
                hearingLossTask.execute();
                break;
        }
    }

    /**
     * Reads the database off the main thread. When the user has no stored record it returns
     * quietly and the form stays empty.
     */
    private void loadHearingLossData(int userId) {
        Thread thread = new Thread(() -> {
            DBHearingLoss dbHearingLoss = new DBHearingLoss(this);
            HearingLoss hearingLoss = dbHearingLoss.getHearingLossFor(userId);
            if (hearingLoss == null) {
                return;
            }

            final String name = hearingLoss.getRelationName();
            String mobile = hearingLoss.getRelationMobile();
            final String email = hearingLoss.getRelationEmail();
            final String relation = hearingLoss.getRelation();
            final String signLanguage = hearingLoss.getSignLanguage();
            final String severity = hearingLoss.getSeverity();
            final String ageOfOnset = hearingLoss.getAgeOfOnset();
            final String hearing_aids = hearingLoss.getHearingAids();
            final String hearing_aidsAge = hearingLoss.getHearingAidsAge();
            final String cochlear_implant = hearingLoss.getCochlearImplant();
            final String cochlear_implantAge = hearingLoss.getCochlearImplantAge();
            // The stored mobile is split by PhoneUtils into the country-code field and the
            // local-number field. Submit joins them again as "+" + code + number.
            final String mobileISD = PhoneUtils.parseCountryCode(mobile);
            final String mobileNumber = PhoneUtils.parseMobileNumber(mobile);

            // Views may only be changed on the main thread, so the values are posted to a Handler
            // on the main looper.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(() -> {
                binding.nameTIE.setText(name);
                binding.codeTIE.setText(mobileISD);
                binding.mobileTIE.setText(mobileNumber);
                binding.emailTIE.setText(email);
                binding.relationATV.setText(relation);
                binding.signLanguageTIE.setText(signLanguage);
                binding.severityATV.setText(severity);
                binding.ageOfOnsetATV.setText(ageOfOnset);

                // equalsIgnoreCase on a literal also copes with null. "Yes" checks the radio,
                // shows the section and fills its age. "No" only checks the radio. Any other value
                // leaves both radios unchecked.
                if ("Yes".equalsIgnoreCase(hearing_aids)) {
                    binding.hearingAidsYes.setChecked(true);
                    binding.hearingLinear.setVisibility(View.VISIBLE);
                    binding.hearingAidsATV.setText(hearing_aidsAge);
                }
                if ("No".equalsIgnoreCase(hearing_aids)) {
                    binding.hearingAidsNo.setChecked(true);
                }

                if ("Yes".equalsIgnoreCase(cochlear_implant)) {
                    binding.cochlearImplantYes.setChecked(true);
                    binding.implementLinear.setVisibility(View.VISIBLE);
                    binding.cochlearImplantATV.setText(cochlear_implantAge);
                }

                if ("No".equalsIgnoreCase(cochlear_implant)) {
                    binding.cochlearImplantNo.setChecked(true);
                }
            });
        });
        thread.start();
    }


}
