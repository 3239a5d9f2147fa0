/*
 * Connects each view field of SignUpActivity to its view, found by id in the layout, and clears
 * those fields again on unbind. The constructors fill all fifteen fields; unbind() sets the same
 * fifteen to null and can be called only once per binding.
 */
package com.quadatia.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quadatia.seesoundlive.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // Searches the activity's decor view, so each id is looked up across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
    this.target = target;

    // Each lookup must find a view with that id and of the given class; otherwise it throws, and
    // the string names the field in the message. So every one of these ids must be in the layout.
    target.codeTIL = Utils.findRequiredViewAsType(source, R.id.codeTIL, "field 'codeTIL'", TextInputLayout.class);
    target.codeTIE = Utils.findRequiredViewAsType(source, R.id.codeTIE, "field 'codeTIE'", TextInputEditText.class);
    target.mobileTIL = Utils.findRequiredViewAsType(source, R.id.mobileTIL, "field 'mobileTIL'", TextInputLayout.class);
    target.mobileTIE = Utils.findRequiredViewAsType(source, R.id.mobileTIE, "field 'mobileTIE'", TextInputEditText.class);
    target.fullNameTIL = Utils.findRequiredViewAsType(source, R.id.fullNameTIL, "field 'fullNameTIL'", TextInputLayout.class);
    target.fullNameTIE = Utils.findRequiredViewAsType(source, R.id.fullNameTIE, "field 'fullNameTIE'", TextInputEditText.class);
    target.emailTIL = Utils.findRequiredViewAsType(source, R.id.emailTIL, "field 'emailTIL'", TextInputLayout.class);
    target.emailTIE = Utils.findRequiredViewAsType(source, R.id.emailTIE, "field 'emailTIE'", TextInputEditText.class);
    target.passwordTIL = Utils.findRequiredViewAsType(source, R.id.passwordTIL, "field 'passwordTIL'", TextInputLayout.class);
    target.passwordTIE = Utils.findRequiredViewAsType(source, R.id.passwordTIE, "field 'passwordTIE'", TextInputEditText.class);
    target.languageTIL = Utils.findRequiredViewAsType(source, R.id.languageTIL, "field 'languageTIL'", TextInputLayout.class);
    target.languageATV = Utils.findRequiredViewAsType(source, R.id.languageATV, "field 'languageATV'", AppCompatAutoCompleteTextView.class);
    target.linkTv = Utils.findRequiredViewAsType(source, R.id.linkTv, "field 'linkTv'", TextView.class);
    target.confirm_checkbox = Utils.findRequiredViewAsType(source, R.id.confirm_checkbox, "field 'confirm_checkbox'", CheckBox.class);
    target.registerBtn = Utils.findRequiredViewAsType(source, R.id.registerBtn, "field 'registerBtn'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpActivity target = this.target;
    // target is cleared first, so a second unbind() finds null and throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity keeps no references to its views, and any later use of these fields
    // in SignUpActivity throws NullPointerException.
    target.codeTIL = null;
    target.codeTIE = null;
    target.mobileTIL = null;
    target.mobileTIE = null;
    target.fullNameTIL = null;
    target.fullNameTIE = null;
    target.emailTIL = null;
    target.emailTIE = null;
    target.passwordTIL = null;
    target.passwordTIE = null;
    target.languageTIL = null;
    target.languageATV = null;
    target.linkTv = null;
    target.confirm_checkbox = null;
    target.registerBtn = null;
  }
}
