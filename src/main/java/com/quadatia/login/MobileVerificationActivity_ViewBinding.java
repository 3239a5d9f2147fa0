/*
 * Binds the view fields of MobileVerificationActivity and clears them again. The constructor finds
 * each view by id in a source view with Utils.findRequiredViewAsType, which fails if a view is
 * missing or has the wrong type, and assigns it to the activity's field. unbind drops the activity
 * reference and sets all seven fields back to null. A second call to unbind throws.
 */
package com.quadatia.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quadatia.seesoundlive.R;

public class MobileVerificationActivity_ViewBinding implements Unbinder {
  private MobileVerificationActivity target;

  /**
   * Uses the window's decor view as the root, so every view in the activity's layout can be found
   * by id.
   */
  public MobileVerificationActivity_ViewBinding(MobileVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MobileVerificationActivity_ViewBinding(MobileVerificationActivity target, View source) {
    this.target = target;

    target.sCodeTIL = Utils.findRequiredViewAsType(source, R.id.sCodeTIL, "field 'sCodeTIL'", TextInputLayout.class);
    target.codeTIE = Utils.findRequiredViewAsType(source, R.id.codeTIE, "field 'codeTIE'", TextInputEditText.class);
    target.mobileTIL = Utils.findRequiredViewAsType(source, R.id.mobileTIL, "field 'mobileTIL'", TextInputLayout.class);
    target.mobileTIE = Utils.findRequiredViewAsType(source, R.id.mobileTIE, "field 'mobileTIE'", TextInputEditText.class);
    target.secureCodeTIE = Utils.findRequiredViewAsType(source, R.id.secureCodeTIE, "field 'secureCodeTIE'", TextInputEditText.class);
    target.smsBtn = Utils.findRequiredViewAsType(source, R.id.smsBtn, "field 'smsBtn'", MaterialButton.class);
    target.verifyBtn = Utils.findRequiredViewAsType(source, R.id.verifyBtn, "field 'verifyBtn'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    MobileVerificationActivity target = this.target;
    // A cleared target marks the binding as already unbound, so a second call fails here instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding stops holding the activity even
    // while the fields are being nulled.
    this.target = null;

    target.sCodeTIL = null;
    target.codeTIE = null;
    target.mobileTIL = null;
    target.mobileTIE = null;
    target.secureCodeTIE = null;
    target.smsBtn = null;
    target.verifyBtn = null;
  }
}
