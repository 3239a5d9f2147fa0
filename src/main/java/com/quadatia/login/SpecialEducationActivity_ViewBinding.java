/*
 * Wires the @BindView fields of SpecialEducationActivity to views found by id, and clears them
 * again. The one-argument constructor searches the activity's window, so it must run after the
 * layout is set. findRequiredViewAsType fails with the quoted field name when a view is missing or
 * of another class. Each binding can be unbound once; a second call throws.
 */
package com.quadatia.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quadatia.seesoundlive.R;

public class SpecialEducationActivity_ViewBinding implements Unbinder {
  private SpecialEducationActivity target;

  @UiThread
  public SpecialEducationActivity_ViewBinding(SpecialEducationActivity target) {
    // The decor view is the window's root, so any id in the content layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialEducationActivity_ViewBinding(SpecialEducationActivity target,
      View source) {
    this.target = target;

    // The description string is what appears in the error if R.id.codeTIL is absent or is not a
    // TextInputLayout; the same holds for each line below.
    target.codeTIL = Utils.findRequiredViewAsType(source, R.id.codeTIL, "field 'codeTIL'", TextInputLayout.class);
    target.codeTIE = Utils.findRequiredViewAsType(source, R.id.codeTIE, "field 'codeTIE'", TextInputEditText.class);
    target.parentMobileTIL = Utils.findRequiredViewAsType(source, R.id.parentMobileTIL, "field 'parentMobileTIL'", TextInputLayout.class);
    target.parentMobileTIE = Utils.findRequiredViewAsType(source, R.id.parentMobileTIE, "field 'parentMobileTIE'", TextInputEditText.class);
    target.orgNameTIL = Utils.findRequiredViewAsType(source, R.id.orgNameTIL, "field 'orgNameTIL'", TextInputLayout.class);
    target.orgNameTIE = Utils.findRequiredViewAsType(source, R.id.orgNameTIE, "field 'orgNameTIE'", TextInputEditText.class);
    target.parentNameTIL = Utils.findRequiredViewAsType(source, R.id.parentNameTIL, "field 'parentNameTIL'", TextInputLayout.class);
    target.parentNameTIE = Utils.findRequiredViewAsType(source, R.id.parentNameTIE, "field 'parentNameTIE'", TextInputEditText.class);
    target.parentEmailTIL = Utils.findRequiredViewAsType(source, R.id.parentEmailTIL, "field 'parentEmailTIL'", TextInputLayout.class);
    target.parentEmailTIE = Utils.findRequiredViewAsType(source, R.id.parentEmailTIE, "field 'parentEmailTIE'", TextInputEditText.class);
    target.special_education_btn = Utils.findRequiredViewAsType(source, R.id.special_education_btn, "field 'special_education_btn'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialEducationActivity target = this.target;
    // target is cleared first, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any use of these fields in the activity throws NullPointerException, so
    // background work must not touch them.
    target.codeTIL = null;
    target.codeTIE = null;
    target.parentMobileTIL = null;
    target.parentMobileTIE = null;
    target.orgNameTIL = null;
    target.orgNameTIE = null;
    target.parentNameTIL = null;
    target.parentNameTIE = null;
    target.parentEmailTIL = null;
    target.parentEmailTIE = null;
    target.special_education_btn = null;
  }
}
