/*
 * Connects each view field of ProfileEditActivity to the view with the matching id in its layout,
 * and clears those fields again on unbind. The one-argument constructor searches from the activity
 * window's decor view, so it must run after the content view is set. Both constructors assign
 * every field before returning.
 */
package com.quadatia.login;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quadatia.seesoundlive.R;

public class ProfileEditActivity_ViewBinding implements Unbinder {
  /**
   * Keeps the activity so unbind knows whose fields to clear; it is null once unbound.
   */
  private ProfileEditActivity target;

  public ProfileEditActivity_ViewBinding(ProfileEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileEditActivity_ViewBinding(ProfileEditActivity target, View source) {
    this.target = target;

    // Each lookup is required: a view that is missing or of another type makes it throw, and the
    // quoted field name goes into that error message.
    target.nameTIL = Utils.findRequiredViewAsType(source, R.id.nameTIL, "field 'nameTIL'", TextInputLayout.class);
    target.nameTIE = Utils.findRequiredViewAsType(source, R.id.nameTIE, "field 'nameTIE'", TextInputEditText.class);
    target.dateOfBirthTIL = Utils.findRequiredViewAsType(source, R.id.dateOfBirthTIL, "field 'dateOfBirthTIL'", TextInputLayout.class);
    target.dateOfBirthTIE = Utils.findRequiredViewAsType(source, R.id.dateOfBirthTIE, "field 'dateOfBirthTIE'", TextInputEditText.class);
    target.addressTIL = Utils.findRequiredViewAsType(source, R.id.addressTIL, "field 'addressTIL'", TextInputLayout.class);
    target.addressTIE = Utils.findRequiredViewAsType(source, R.id.addressTIE, "field 'addressTIE'", TextInputEditText.class);
    target.countryTIL = Utils.findRequiredViewAsType(source, R.id.countryTIL, "field 'countryTIL'", TextInputLayout.class);
    target.countryTIE = Utils.findRequiredViewAsType(source, R.id.countryTIE, "field 'countryTIE'", TextInputEditText.class);
    target.cityTIL = Utils.findRequiredViewAsType(source, R.id.cityTIL, "field 'cityTIL'", TextInputLayout.class);
    target.cityTIE = Utils.findRequiredViewAsType(source, R.id.cityTIE, "field 'cityTIE'", TextInputEditText.class);
    target.pinTIL = Utils.findRequiredViewAsType(source, R.id.pinTIL, "field 'pinTIL'", TextInputLayout.class);
    target.pinTIE = Utils.findRequiredViewAsType(source, R.id.pinTIE, "field 'pinTIE'", TextInputEditText.class);
    target.educationTIL = Utils.findRequiredViewAsType(source, R.id.educationTIL, "field 'educationTIL'", TextInputLayout.class);
    target.educationATV = Utils.findRequiredViewAsType(source, R.id.educationATV, "field 'educationATV'", AutoCompleteTextView.class);
    target.gender_radioGroup = Utils.findRequiredViewAsType(source, R.id.gender_radioGroup, "field 'gender_radioGroup'", RadioGroup.class);
    target.female = Utils.findRequiredViewAsType(source, R.id.female, "field 'female'", MaterialRadioButton.class);
    target.male = Utils.findRequiredViewAsType(source, R.id.male, "field 'male'", MaterialRadioButton.class);
    target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", MaterialRadioButton.class);
    target.languageTIE = Utils.findRequiredViewAsType(source, R.id.languageTIE, "field 'languageTIE'", TextView.class);
    target.languageTIL = Utils.findRequiredViewAsType(source, R.id.languageTIL, "field 'languageTIL'", TextInputLayout.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.saveBtn, "field 'saveBtn'", MaterialButton.class);
    // The profileImageView id feeds the field named imageView; the quoted text names the Java
    // field, not the layout id.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.profileImageView, "field 'imageView'", ImageView.class);
    target.fabBtn = Utils.findRequiredViewAsType(source, R.id.fabBtn, "field 'fabBtn'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    ProfileEditActivity target = this.target;
    // A second unbind throws, because the first one clears target; the reference is dropped before
    // the fields so this binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set in the constructor is set back to null here, so the activity drops all
    // its view references.
    target.nameTIL = null;
    target.nameTIE = null;
    target.dateOfBirthTIL = null;
    target.dateOfBirthTIE = null;
    target.addressTIL = null;
    target.addressTIE = null;
    target.countryTIL = null;
    target.countryTIE = null;
    target.cityTIL = null;
    target.cityTIE = null;
    target.pinTIL = null;
    target.pinTIE = null;
    target.educationTIL = null;
    target.educationATV = null;
    target.gender_radioGroup = null;
    target.female = null;
    target.male = null;
    target.other = null;
    target.languageTIE = null;
    target.languageTIL = null;
    target.saveBtn = null;
    target.imageView = null;
    target.fabBtn = null;
  }
}
