/*
 * Collects a country dialing code and mobile number, asks the server to send a one-time code to
 * it, and then submits that code with a new password. When the view is created, the fields are
 * prefilled from a stored mobile number or, if none is stored, from the SIM or locale country.
 * Both actions check the number with libphonenumber, turn it into E.164 form and check
 * connectivity. They then run an async task, with showProgress and hideProgress around it, and
 * pass the status to the host through OnResetFragmentListener.
 */
package com.quadatia.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.quadatia.seesoundlive.databinding.FragmentResetBinding;

import java.util.Locale;

public class ResetFragment extends Fragment implements OnCountryPickerListener {

	/**
	 * Assigned in onCreateView; every click handler and posted UI update reads its views through
	 * it.
	 */
	private FragmentResetBinding binding;

	private OnResetFragmentListener onResetFragmentListener;

	/**
	 * Set this before the fragment's view is created, or the backButton(true) call in
	 * onViewCreated is lost. Every call site checks for null, so an unset listener only silences
	 * callbacks.
	 */
	public void setOnResetFragmentListener(OnResetFragmentListener onResetFragmentListener) {
		this.onResetFragmentListener = onResetFragmentListener;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = FragmentResetBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (onResetFragmentListener != null)
			onResetFragmentListener.backButton(true);
		loadUserMobile();
		binding.sendOTPBtn.setOnClickListener(v -> sendSecureCode());
		binding.resetBtn.setOnClickListener(v -> resetPassword());
		// A tap on the code field opens a searchable country sheet sorted by name, and the chosen
		// country comes back through onSelectCountry.
		binding.codeTIE.setOnClickListener(v -> {
			CountryPicker picker = new CountryPicker.Builder().with(getActivity())
					.listener(this)
					.theme(CountryPicker.THEME_NEW)
					.canSearch(true)
					.sortBy(CountryPicker.SORT_BY_NAME)
					.build();
			// The cast requires the host activity to be an AppCompatActivity; any other host
			// throws ClassCastException here.
			picker.showBottomSheet((AppCompatActivity) getActivity());
		});
	}

	@Override
	public void onDestroyView() {
		// Undoes the backButton(true) sent in onViewCreated, before the view is torn down.
		if (onResetFragmentListener != null)
			onResetFragmentListener.backButton(false);
		super.onDestroyView();
	}

	private void loadUserMobile() {
		// The preference read and the SIM and locale lookups run on a new thread, and each result
		// is posted to the main looper because views may only be changed there.
		new Thread(() -> {
			String main_mobile = Preference.userMobile(getContext());
			if (TextUtils.isEmpty(main_mobile)) {
				CountryPicker picker = new CountryPicker.Builder()
						.with(getContext())
						.listener(this)
						.build();
				// The SIM country comes first; the default locale's country is used only when the
				// SIM gives none.
				Country country = picker.getCountryFromSIM();
				if (country == null)
					country = picker.getCountryByLocale(Locale.getDefault());
				// With no country known the field stays empty for the picker.
				String code = country == null ? "" : country.getDialCode();
				// The leading plus is dropped because sendSecureCode and resetPassword add one
				// back, so a dial code of "+44" is stored as "44" and later rebuilt as "+44".
				code = code.startsWith("+") ? code.substring(1) : code;
				final String finalCode = code;
				new Handler(Looper.getMainLooper()).post(() -> binding.codeTIE.setText(finalCode));
			} else {
				// A stored number is split back into a local number and a country code by
				// PhoneUtils, and each part fills its own field.
				final String finalMobileNumber = PhoneUtils.parseMobileNumber(main_mobile);
				final String finalCountryCode = PhoneUtils.parseCountryCode(main_mobile);
				new Handler(Looper.getMainLooper()).post(() -> {
					binding.mobileTIE.setText(finalMobileNumber);
					binding.codeTIE.setText(finalCountryCode);
				});
			}
		}).start();
	}

	/**
	 * The host is told through these: backButton follows the view's lifetime, makeEnable brackets
	 * each request (true before, false after), resetErrorMsg starts each action, and the two
	 * completion methods receive the task's status unchanged.
	 */
	public interface OnResetFragmentListener {
		void backButton(boolean enable);

		void dismiss();

		void makeEnable(boolean enable);

		void onOTPCompletion(int code);

		void onResetCompletion(int code);

		void resetErrorMsg();
	}

	@Override
	public void onSelectCountry(Country country) {
		// Strips the plus the same way as loadUserMobile, so "+1" becomes "1" and the field never
		// ends up with a doubled plus once the send handlers add theirs.
		String code = country.getDialCode();
		code = code.startsWith("+") ? code.substring(1) : code;
		final String finalCode = code;
		new Handler(Looper.getMainLooper()).post(() -> binding.codeTIE.setText(finalCode));
	}

	private void showProgress() {
		if (onResetFragmentListener != null)
			onResetFragmentListener.makeEnable(true);
		binding.progressBar.setVisibility(View.VISIBLE);
	}

	private void hideProgress() {
		if (onResetFragmentListener != null)
			onResetFragmentListener.makeEnable(false);
		// INVISIBLE rather than GONE keeps the bar's space, so the views around it do not shift
		// between requests.
		binding.progressBar.setVisibility(View.INVISIBLE);
	}

	/**
	 * Checks the number and then asks the server to send a code; every failure path returns before
	 * showProgress, so makeEnable(true) is sent only when a request actually starts.
	 */
	private void sendSecureCode() {
		if (onResetFragmentListener != null)
			onResetFragmentListener.resetErrorMsg();
		KeyboardManger.hideKeyBoard(getContext(),binding.getRoot());
		String code = binding.codeTIE.getText().toString();
		String mobile = binding.mobileTIE.getText().toString();
		// The field holds digits only, so the plus is added here: code "1" and mobile "5551234567"
		// give "+15551234567".
		code = "+" + code;
		String number = code + mobile;
		if (mobile.isEmpty()) {
			binding.mobileTIL.setErrorEnabled(true);
			binding.mobileTIL.setError(String.format(getString(R.string.field_validation), "Mobile#"));
			binding.mobileTIE.requestFocus();
			return;
		}
		String finalMobile = null;
		// Check if the number is valid
		// Instantiate a phoneUtil instance
		PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
		try {
			// The empty default region is enough because the text starts with "+", from which
			// libphonenumber reads the country code.
			Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(number, "");
			if (!phoneUtil.isValidNumber(phoneNumber)) {
				binding.mobileTIL.setErrorEnabled(true);
				binding.mobileTIL.setError(String.format(getString(R.string.field_validation), "Mobile#"));
				binding.mobileTIE.requestFocus();
				return;
			} else {
				// E.164 is the plus followed by digits only, with no spaces or punctuation, and
				// this is the form handed to the task.
				finalMobile = phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
			}
		} catch (NumberParseException e) {
			System.err.println("NumberParseException was thrown: " + e.toString());
			binding.mobileTIL.setErrorEnabled(true);
			binding.mobileTIL.setError(String.format(getString(R.string.field_validation), "Mobile#"));
			binding.mobileTIE.requestFocus();
			return;
		}
		// Connectivity is checked after the number, so bad input shows its field error even when
		// offline.
		if (!Network.isNetworkAvailable(getContext())) {
			Network.noInternetDialog(getContext());
			return;
		}
		showProgress();
		new SendSecureCode(finalMobile).withCompleteHandler(new ResultCallback() {
			@Override
			public void onCompletion(int status) {
				hideProgress();
				if (onResetFragmentListener != null)
					onResetFragmentListener.onOTPCompletion(status);
			}
		}).execute();
	}

	/**
	 * Runs the same number checks as sendSecureCode, then requires a code and a password; the
	 * first failing field gets the error and the focus, and the fields after it are not checked.
	 */
	private void resetPassword() {
		if (onResetFragmentListener != null)
			onResetFragmentListener.resetErrorMsg();
		KeyboardManger.hideKeyBoard(getContext(),binding.getRoot());
		String code = binding.codeTIE.getText().toString();
		String mobile = binding.mobileTIE.getText().toString();
		code = "+" + code;
		String number = code + mobile;
		if (mobile.isEmpty()) {
			binding.mobileTIL.setErrorEnabled(true);
			binding.mobileTIL.setError(String.format(getString(R.string.field_validation), "Mobile#"));
			binding.mobileTIE.requestFocus();
			return;
		}
		String finalMobile = null;
		// Check if the number is valid
		// Instantiate a phoneUtil instance
		PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
		try {
			Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(number, "");
			if (!phoneUtil.isValidNumber(phoneNumber)) {
				binding.mobileTIL.setErrorEnabled(true);
				binding.mobileTIL.setError(String.format(getString(R.string.field_validation), "Mobile#"));
				binding.mobileTIE.requestFocus();
				return;
			} else {
				finalMobile = phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
			}
		} catch (NumberParseException e) {
			System.err.println("NumberParseException was thrown: " + e.toString());
			binding.mobileTIL.setErrorEnabled(true);
			binding.mobileTIL.setError(String.format(getString(R.string.field_validation), "Mobile#"));
			binding.mobileTIE.requestFocus();
			return;
		}
		// The code is only checked for being non-empty; its format is left to the server.
		String otp = binding.secureCodeTIE.getText().toString();
		if (otp.isEmpty()) {
			binding.sCodeTIL.setErrorEnabled(true);
			binding.sCodeTIL.setError(String.format(getString(R.string.field_validation), "OTP"));
			binding.secureCodeTIE.requestFocus();
			return;
		}
		String newPassword = binding.passwordTIE.getText().toString();
		if (newPassword.isEmpty()) {
			binding.passwordTIL.setErrorEnabled(true);
			binding.passwordTIL.setError(String.format(getString(R.string.field_validation), "Password"));
			binding.passwordTIE.requestFocus();
			return;
		}
		if (!Network.isNetworkAvailable(getContext())) {
			Network.noInternetDialog(getContext());
			return;
		}
		showProgress();
		// The arguments follow the task's constructor order: code, new password, then the E.164
		// number.
		new ResetPassTask(otp, newPassword, finalMobile).withCompleteHandler(new ResultCallback() {
			@Override
			public void onCompletion(int status) {
				hideProgress();
				if (onResetFragmentListener != null)
					onResetFragmentListener.onResetCompletion(status);
			}
		}).execute();
	}
}
