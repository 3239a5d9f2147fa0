/*
 * Collects a country dial code, a mobile number and a password, validates them, and runs
 * LogInTask, passing its status up to the hosting listener. On view creation it prefills the
 * fields from the stored mobile or, failing that, from the SIM or device locale. That work happens
 * off the main thread, and the text is posted back to it. The dial code field holds digits without
 * a leading plus, which logIn adds before parsing with libphonenumber. While a request runs, the
 * listener blocks touches and a progress bar shows; both are undone before the status is
 * forwarded.
 */
package com.quadatia.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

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
import com.quadatia.seesoundlive.R;
import com.quadatia.seesoundlive.databinding.FragmentLoginBinding;

import java.util.Locale;

public class LogInFragment extends Fragment implements OnCountryPickerListener {

    /**
     * Set by the host before the fragment is attached. Every use checks for null, so without a
     * listener the form still validates and logs in, but results go nowhere.
     */
    private OnLogInFragmentListener onLogInFragmentListener;
    private FragmentLoginBinding binding;

    public void setOnLogInFragmentListener(OnLogInFragmentListener onLogInFragmentListener) {
        this.onLogInFragmentListener = onLogInFragmentListener;
    }

    public LogInFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLoginBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadUserMobile();
        // The reset link only asks the host to swap forms; the host decides what to show.
        binding.forgetPasswordTv.setOnClickListener(v -> {
            if (onLogInFragmentListener != null) {
                onLogInFragmentListener.onResetTouch();
            }
        });
        binding.loginBtn.setOnClickListener(v -> {
            logIn();
        });

        // Registration opens a separate activity rather than a form inside the dialog.
        binding.registerBtn.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), SignUpActivity.class);
            startActivity(intent);
        });

        // Tapping the code field opens a searchable country picker, and the chosen country arrives
        // in onSelectCountry.
        binding.codeTIE.setOnClickListener(v -> {
            new CountryPicker.Builder().with(getActivity())
                    .listener(this)
                    .theme(CountryPicker.THEME_NEW)
                    .canSearch(true)
                    .sortBy(CountryPicker.SORT_BY_NAME)
                    .build()
                    .showBottomSheet((AppCompatActivity) getActivity());
        });
    }

    /**
     * Reading preferences and querying the SIM happen on a new thread. Every view update is posted
     * to the main looper, because Android views may only be changed on the main thread.
     */
    private void loadUserMobile() {
        new Thread(() -> {
            String mobile = Preference.userMobile(getContext());
            if (TextUtils.isEmpty(mobile)) {
                CountryPicker countryPicker = new CountryPicker.Builder().with(getContext()).listener(this).build();
                // The SIM country is preferred; the default locale is a fallback used only when
                // the SIM gives none.
                Country country = countryPicker.getCountryFromSIM();
                if (country == null) {
                    country = countryPicker.getCountryByLocale(Locale.getDefault());
                }
                // Dial codes are kept without "+" because logIn prepends it, e.g. "+44" is shown
                // as "44". With no country known the field stays empty for the picker.
                String code = country == null ? "" : country.getDialCode();
                if (code.startsWith("+")) code = code.substring(1);
                String finalCode = code;
                new Handler(Looper.getMainLooper()).post(() -> binding.codeTIE.setText(finalCode));
            } else {
                // A stored number is split back into its local part and its country code, so each
                // lands in its own field.
                String mobileNumber = PhoneUtils.parseMobileNumber(mobile);
                String countryCode = PhoneUtils.parseCountryCode(mobile);
                new Handler(Looper.getMainLooper()).post(() -> {
                    binding.mobileTIE.setText(mobileNumber);
                    binding.codeTIE.setText(countryCode);
                });

            }
        }).start();
    }

    /**
     * Checks run in order and stop at the first failure: empty mobile, then an unparsable or
     * invalid number, then an empty password, then no network. Each input error is shown on its
     * field, and focus moves there.
     */
    private void logIn() {
        KeyboardManger.hideKeyBoard(getContext(), binding.loginBtn);
        if (onLogInFragmentListener != null)
            onLogInFragmentListener.resetErrorMsg();
        String code = binding.codeTIE.getText().toString();
        String phone = binding.mobileTIE.getText().toString();
        // Example: code 1 and mobile 2025550123 give +12025550123; the leading plus lets parse
        // work with an empty default region.
        String phoneNumber = "+" + code + phone;
        if (phone.isEmpty()) {
            binding.mobileTIL.setErrorEnabled(true);
            binding.mobileTIL.setError(String.format(getString(R.string.field_validation), "Mobile#"));
            binding.mobileTIE.requestFocus();
            return;
        }
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            Phonenumber.PhoneNumber phoneNumberProto = phoneUtil.parse(phoneNumber, "");
            boolean isValid = phoneUtil.isValidNumber(phoneNumberProto);
            if (!isValid) {
                binding.mobileTIL.setErrorEnabled(true);
                binding.mobileTIL.setError(String.format(getString(R.string.field_validation), "Mobile#"));
                binding.mobileTIE.requestFocus();
                return;
            }
            // The request carries the E.164 form, so spaces or dashes typed into the mobile field
            // do not reach the server.
            phoneNumber = phoneUtil.format(phoneNumberProto, PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException e) {
            System.err.println("NumberParseException was thrown: " + e.toString());
            binding.mobileTIL.setErrorEnabled(true);
            binding.mobileTIL.setError(String.format(getString(R.string.field_validation), "Mobile#"));
            binding.mobileTIE.requestFocus();
            return;
        }
        String password = binding.passwordTIE.getText().toString();
        if (password.isEmpty()) {
            binding.passwordTIL.setErrorEnabled(true);
            binding.passwordTIL.setError(String.format(getString(R.string.field_validation), "Password"));
            binding.passwordTIE.requestFocus();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("mobile", phoneNumber);
        bundle.putString("password", password);
        // Network is checked last, after all fields pass, so input errors are still reported when
        // offline.
        if (Network.isNetworkAvailable(getContext()) == false) {
            Network.noInternetDialog(getContext());
            return;
        }
        // Touch blocking and the progress bar start here and are undone in the callback before the
        // status goes up. The callback runs from AsyncTask.onPostExecute on the main thread.
        showProgress();
        new LogInTask(getContext(), bundle).withCompleteHandler(new ResultCallback<Boolean>() {
            @Override
            public void onCompletion(int statusCode) {
                hideProgress();
                if (onLogInFragmentListener != null) {
                    onLogInFragmentListener.onLogInCompletion(statusCode);
                }

            }
        }).execute();
    }

    /**
     * Strips the plus just as loadUserMobile does; for example, a dial code of +91 becomes 91.
     */
    @Override
    public void onSelectCountry(Country country) {
        String code = country.getDialCode();
        if (code.startsWith("+")) code = code.substring(1);
        String finalCode = code;
        new Handler(Looper.getMainLooper()).post(() -> binding.codeTIE.setText(finalCode));
    }

    /**
     * makeEnable(true) asks the host to ignore touches, so the form cannot be used while the
     * request runs.
     */
    private void showProgress() {
        if (onLogInFragmentListener != null) {
            onLogInFragmentListener.makeEnable(true);
        }
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        if (onLogInFragmentListener != null) {
            onLogInFragmentListener.makeEnable(false);
        }
        binding.progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * InnerDialog implements this interface. Its dismiss comes from DialogFragment, so it needs no
     * separate method.
     */
    public interface OnLogInFragmentListener {
        void onResetTouch();

        void makeEnable(boolean b);

        void onLogInCompletion(int statusCode);

        void resetErrorMsg();

        void dismiss();

    }
}
