/*
 * Assigns the fifteen SSLAcademyActivity view fields from views found by id and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, and the two-argument
 * one searches any given root, so the views must already be in the hierarchy when it runs. Every
 * lookup is required: a missing id or a view of the wrong type throws, and the quoted description
 * names the field in the message. unbind works once; the target reference is cleared first, so a
 * second call throws IllegalStateException.
 */
package com.quadatia.login;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quadatia.seesoundlive.R;

public class SSLAcademyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks that the bindings have been cleared.
   */
  private SSLAcademyActivity target;

  @UiThread
  public SSLAcademyActivity_ViewBinding(SSLAcademyActivity target) {
    // The decor view is the window's root, so every view of the content layout can be reached from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SSLAcademyActivity_ViewBinding(SSLAcademyActivity target, View source) {
    this.target = target;

    // The third argument is only text for the exception thrown when the id is missing or the view
    // has another type.
    target.organisationNameEditTIL = Utils.findRequiredViewAsType(source, R.id.organisationNameEditTIL, "field 'organisationNameEditTIL'", TextInputLayout.class);
    target.organisationNameEditTIE = Utils.findRequiredViewAsType(source, R.id.organisationNameEditTIE, "field 'organisationNameEditTIE'", TextInputEditText.class);
    target.address1TIL = Utils.findRequiredViewAsType(source, R.id.organisation_address1TIL, "field 'address1TIL'", TextInputLayout.class);
    target.address1TIE = Utils.findRequiredViewAsType(source, R.id.organisation_address1TIE, "field 'address1TIE'", TextInputEditText.class);
    target.address2TIL = Utils.findRequiredViewAsType(source, R.id.organisation_address2TIL, "field 'address2TIL'", TextInputLayout.class);
    target.address2TIE = Utils.findRequiredViewAsType(source, R.id.organisation_address2TIE, "field 'address2TIE'", TextInputEditText.class);
    target.countryTIL = Utils.findRequiredViewAsType(source, R.id.organisation_countryTIL, "field 'countryTIL'", TextInputLayout.class);
    target.countryTIE = Utils.findRequiredViewAsType(source, R.id.organisation_countryTIE, "field 'countryTIE'", TextInputEditText.class);
    target.cityTIL = Utils.findRequiredViewAsType(source, R.id.organisation_cityTIL, "field 'cityTIL'", TextInputLayout.class);
    target.cityTIE = Utils.findRequiredViewAsType(source, R.id.organisation_cityTIE, "field 'cityTIE'", TextInputEditText.class);
    target.pinTIL = Utils.findRequiredViewAsType(source, R.id.organisation_pinTIL, "field 'pinTIL'", TextInputLayout.class);
    target.pinTIE = Utils.findRequiredViewAsType(source, R.id.organisation_pinTIE, "field 'pinTIE'", TextInputEditText.class);
    target.organisation_updateBtn = Utils.findRequiredViewAsType(source, R.id.organisation_updateBtn, "field 'organisation_updateBtn'", MaterialButton.class);
    target.organisation_type_TIL = Utils.findRequiredViewAsType(source, R.id.organisation_type_TIL, "field 'organisation_type_TIL'", TextInputLayout.class);
    target.organisation_type_ATV = Utils.findRequiredViewAsType(source, R.id.organisation_type_ATV, "field 'organisation_type_ATV'", AutoCompleteTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SSLAcademyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call hits the check above instead of clearing
    // twice.
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so they can no longer be
    // reached through it after unbinding.
    target.organisationNameEditTIL = null;
    target.organisationNameEditTIE = null;
    target.address1TIL = null;
    target.address1TIE = null;
    target.address2TIL = null;
    target.address2TIE = null;
    target.countryTIL = null;
    target.countryTIE = null;
    target.cityTIL = null;
    target.cityTIE = null;
    target.pinTIL = null;
    target.pinTIE = null;
    target.organisation_updateBtn = null;
    target.organisation_type_TIL = null;
    target.organisation_type_ATV = null;
  }
}
