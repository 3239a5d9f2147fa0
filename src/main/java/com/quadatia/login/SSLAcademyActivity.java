/*
 * Edits an organisation's name, type and address and submits them through SSLAcademyTask. onCreate
 * binds the views with ButterKnife and sends clicks on the update button, type dropdown and
 * country field to onClick. onPostCreate then loads the stored organisation for the saved org id
 * on a worker thread and posts its non-empty values into the fields. Saving, from the update
 * button or the back-press dialog, runs validateNSave; a successful save closes the screen, and an
 * error status goes to Util.handlerError.
 */
package com.quadatia.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mukesh.countrypicker.Country;
import com.mukesh.countrypicker.CountryPicker;
import com.mukesh.countrypicker.listeners.OnCountryPickerListener;
import com.quadatia.Utils.KeyboardManger;
import com.quadatia.Utils.Network;
import com.quadatia.Utils.Preference;
import com.quadatia.Utils.ResultCallback;
import com.quadatia.Utils.SpinnerAdapter;
import com.quadatia.Utils.StatusCode;
import com.quadatia.Utils.Util;
import com.quadatia.database.DBOrganisation;
import com.quadatia.model.Organisation;
import com.quadatia.seesoundlive.R;

public class SSLAcademyActivity extends AppCompatActivity implements View.OnClickListener, OnCountryPickerListener {

	final String TAG = "SSLAcademyActivity";

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_s_s_l_academy);
		// Binding must come before the lines that follow, which use the bound fields; until then
		// every @BindView field is null.
		ButterKnife.bind(this);
		setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
		// The dropdown entries come from the organisation string array.
		organisation_type_ATV.setAdapter(new SpinnerAdapter(this, R.layout.support_simple_spinner_dropdown_item, getResources().getStringArray(R.array.organisation)));
		organisation_updateBtn.setOnClickListener(this);
		organisation_type_ATV.setOnClickListener(this);
		countryTIE.setOnClickListener(this);
	}

	@Override
	protected void onPostCreate(@Nullable Bundle savedInstanceState) {
		// Loads data after onCreate has bound the views that loadOrgData fills in. A recreated
		// screen keeps the restored fields, so the user's unsaved edits are not loaded over.
		super.onPostCreate(savedInstanceState);
		if (savedInstanceState == null)
			loadOrgData(Preference.orgId(this));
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
		// The unbind sets all fifteen view fields to null, so no callback that arrives after this
		// may read them.
		ButterKnife.bind(this).unbind();
		super.onDestroy();
	}

	/**
	 * Back always asks first: Cancel closes without saving, while Save closes only if the checks
	 * pass and the save succeeds; otherwise the screen stays open showing the error.
	 */
	@Override
	public void onBackPressed() {
		new AlertDialog.Builder(this).setTitle("Alert")
				.setMessage("Would you like to save changes?")
				.setNegativeButton("Cancel", (dialog, which) -> {
					dialog.dismiss();
					supportFinishAfterTransition();
				}).setPositiveButton("Save", ((dialog, which) -> {
			dialog.dismiss();
			validateNSave();
		})).show();
	}

	/**
	 * Checks name, type, both address lines, country, city and pin code in that order; the first
	 * empty one gets an error naming it and the focus, and the method returns without checking the
	 * rest.
	 */
	private void validateNSave() {
		if (TextUtils.isEmpty(organisationNameEditTIE.getText().toString())) {
			organisationNameEditTIL.setErrorEnabled(true);
			organisationNameEditTIL.setError(String.format(getString(R.string.field_validation), "org_name"));
			organisationNameEditTIE.requestFocus();
			return;
		}
		if (TextUtils.isEmpty(organisation_type_ATV.getText().toString())) {
			organisation_type_TIL.setErrorEnabled(true);
			organisation_type_TIL.setError(String.format(getString(R.string.field_validation), "org_type"));
			organisation_type_ATV.requestFocus();
			return;
		}
		if (TextUtils.isEmpty(address1TIE.getText().toString())) {
			address1TIL.setErrorEnabled(true);
			address1TIL.setError(String.format(getString(R.string.field_validation), "address1"));
			address1TIE.requestFocus();
			return;
		}
		if (TextUtils.isEmpty(address2TIE.getText().toString())) {
			address2TIL.setErrorEnabled(true);
			address2TIL.setError(String.format(getString(R.string.field_validation), "address2"));
			address2TIE.requestFocus();
			return;
		}
		if (TextUtils.isEmpty(countryTIE.getText().toString())) {
			countryTIL.setErrorEnabled(true);
			countryTIL.setError(String.format(getString(R.string.field_validation), "country"));
			countryTIE.requestFocus();
			return;
		}
		if (TextUtils.isEmpty(cityTIE.getText().toString())) {
			cityTIL.setErrorEnabled(true);
			cityTIL.setError(String.format(getString(R.string.field_validation), "city"));
			cityTIE.requestFocus();
			return;
		}
		if (TextUtils.isEmpty(pinTIE.getText().toString())) {
			pinTIL.setErrorEnabled(true);
			pinTIL.setError(String.format(getString(R.string.field_validation), "pincode"));
			pinTIE.requestFocus();
			return;
		}
		// Each value goes under the same key as its error label above, so the pin code field is
		// stored under "pincode".
		Bundle bundle = new Bundle();
		bundle.putString("org_name",organisationNameEditTIE.getText().toString());
		bundle.putString("org_type",organisation_type_ATV.getText().toString());
		bundle.putString("address1",address1TIE.getText().toString());
		bundle.putString("address2",address2TIE.getText().toString());
		bundle.putString("city",cityTIE.getText().toString());
		bundle.putString("pincode",pinTIE.getText().toString());
		bundle.putString("country",countryTIE.getText().toString());
		// Connectivity is checked only after every field passes, so offline users still see field
		// errors first.
		if (!Network.isNetworkAvailable(this)){
			Network.noInternetDialog(this);
			return;
		}
		new SSLAcademyTask(this,bundle).withHandler(new ResultCallback() {
			@Override
			public void onCompletion(int status) {
				// The result is moved onto the UI thread before showing errors or finishing,
				// whichever thread the task reports on.
				runOnUiThread(()->{
					// StatusCode.hasError decides the outcome; any status it accepts counts as
					// success and closes the screen.
					if (StatusCode.hasError(status)){
						Util.handlerError(SSLAcademyActivity.this,status);
					}else{
						supportFinishAfterTransition();
					}
				});
			}
		}).execute();
	}

	/**
	 * The fields are package-private so SSLAcademyActivity_ViewBinding can assign and clear them;
	 * each id must exist in the layout, or binding throws.
	 */
	@BindView(R.id.organisationNameEditTIL)
	TextInputLayout organisationNameEditTIL;
	@BindView(R.id.organisationNameEditTIE)
	TextInputEditText organisationNameEditTIE;
	@BindView(R.id.organisation_address1TIL)
	TextInputLayout address1TIL;
	@BindView(R.id.organisation_address1TIE)
	TextInputEditText address1TIE;
	@BindView(R.id.organisation_address2TIL)
	TextInputLayout address2TIL;
	@BindView(R.id.organisation_address2TIE)
	TextInputEditText address2TIE;
	@BindView(R.id.organisation_countryTIL)
	TextInputLayout countryTIL;
	@BindView(R.id.organisation_countryTIE)
	TextInputEditText countryTIE;
	@BindView(R.id.organisation_cityTIL)
	TextInputLayout cityTIL;
	@BindView(R.id.organisation_cityTIE)
	TextInputEditText cityTIE;
	@BindView(R.id.organisation_pinTIL)
	TextInputLayout pinTIL;
	@BindView(R.id.organisation_pinTIE)
	TextInputEditText pinTIE;
	@BindView(R.id.organisation_updateBtn)
	MaterialButton organisation_updateBtn;
	@BindView(R.id.organisation_type_TIL)
	TextInputLayout organisation_type_TIL;
	@BindView(R.id.organisation_type_ATV)
	AutoCompleteTextView organisation_type_ATV;

	@Override
	public void onClick(View v) {
		// Only the three views registered in onCreate reach this method; any other id falls
		// through the switch.
		switch (v.getId()) {
			case R.id.organisation_updateBtn: {
				KeyboardManger.hideKeyBoard(this, getCurrentFocus());
				validateNSave();
				break;
			}
			case R.id.organisation_type_ATV: {
				organisation_type_ATV.showDropDown();
				break;
			}
			// The country sheet reports back to onSelectCountry, which writes the country name,
			// not a dial code.
			case R.id.organisation_countryTIE: {
				KeyboardManger.hideKeyBoard(this, getCurrentFocus());
				CountryPicker picker = new CountryPicker.Builder().with(this)
						.listener(this)
						.theme(CountryPicker.THEME_NEW)
						.canSearch(true)
						.sortBy(CountryPicker.SORT_BY_NAME)
						.build();
				picker.showBottomSheet(this);
				break;
			}
		}
	}

	@Override
	public void onSelectCountry(Country country) {
		// Posted with runOnUiThread so the field update happens on the UI thread however the
		// picker delivers the choice.
		runOnUiThread(()->{
			String countryName = country.getName();
			countryTIE.setText(countryName);
		});
	}

	/**
	 * The database read runs off the main thread; if no organisation is stored for the id nothing
	 * changes, and empty values never overwrite what a field already shows.
	 */
	private void loadOrgData(int orgID) {
		new Thread(()->{
			Organisation organisation  = new DBOrganisation(this).getOrgFor(orgID);
			if (organisation != null){
				new Handler(Looper.getMainLooper()).post(()->{
					// The views are unbound once the screen is destroyed.
					if (isDestroyed())
						return;
					if (!TextUtils.isEmpty(organisation.getOrgName()))
						organisationNameEditTIE.setText(organisation.getOrgName());
					if (!TextUtils.isEmpty(organisation.getAddress1()))
						address1TIE.setText(organisation.getAddress1());
					if (!TextUtils.isEmpty(organisation.getAddress2()))
						address2TIE.setText(organisation.getAddress2());
					if (!TextUtils.isEmpty(organisation.getCity()))
						cityTIE.setText(organisation.getCity());
					if (!TextUtils.isEmpty(organisation.getZip()))
						pinTIE.setText(organisation.getZip());
					if (!TextUtils.isEmpty(organisation.getCountry()))
						countryTIE.setText(organisation.getCountry());
					if (!TextUtils.isEmpty(organisation.getOrgType()))
						organisation_type_ATV.setText(organisation.getOrgType());
				});
			}
		}).start();
	}
}
