/*
 * Looks up each annotated view of ReferralActivity in a source view and assigns it to the matching
 * field; unbind sets those fields back to null.
 */
package com.quadatia.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quadatia.seesoundlive.R;

public class ReferralActivity_ViewBinding implements Unbinder {
  private ReferralActivity target;

  public ReferralActivity_ViewBinding(ReferralActivity target) {
    // Uses the window's decor view as the source, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReferralActivity_ViewBinding(ReferralActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type. The quoted
    // text names the field in that failure.
    target.codeTIL = Utils.findRequiredViewAsType(source, R.id.codeTIL, "field 'codeTIL'", TextInputLayout.class);
    target.codeTIE = Utils.findRequiredViewAsType(source, R.id.codeTIE, "field 'codeTIE'", TextInputEditText.class);
    target.referralMobileTIL = Utils.findRequiredViewAsType(source, R.id.referralMobileTIL, "field 'referralMobileTIL'", TextInputLayout.class);
    target.referralMobileTIE = Utils.findRequiredViewAsType(source, R.id.referralMobileTIE, "field 'referralMobileTIE'", TextInputEditText.class);
    target.referralNameTIL = Utils.findRequiredViewAsType(source, R.id.referralNameTIL, "field 'referralNameTIL'", TextInputLayout.class);
    target.referralNameTIE = Utils.findRequiredViewAsType(source, R.id.referralNameTIE, "field 'referralNameTIE'", TextInputEditText.class);
    target.referralEmailTIL = Utils.findRequiredViewAsType(source, R.id.referralEmailTIL, "field 'referralEmailTIL'", TextInputLayout.class);
    target.referralEmailTIE = Utils.findRequiredViewAsType(source, R.id.referralEmailTIE, "field 'referralEmailTIE'", TextInputEditText.class);
    target.referral_btn = Utils.findRequiredViewAsType(source, R.id.referral_btn, "field 'referral_btn'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    ReferralActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeTIL = null;
    target.codeTIE = null;
    target.referralMobileTIL = null;
    target.referralMobileTIE = null;
    target.referralNameTIL = null;
    target.referralNameTIE = null;
    target.referralEmailTIL = null;
    target.referralEmailTIE = null;
    target.referral_btn = null;
  }
}
