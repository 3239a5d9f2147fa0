/*
 * Binds the views of the activity_mobile_verification layout to final fields: a CoordinatorLayout
 * tree with a collapsing app bar, text input fields and two buttons. inflate creates the tree and
 * hands its root to bind, which looks up each of the eleven required ids in order and builds the
 * object only if all are present. The first id not found stops bind with a NullPointerException
 * that carries that view's resource name. getRoot then returns the root typed as
 * CoordinatorLayout.
 */
package com.quadatia.seesoundlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quadatia.seesoundlive.R;

public final class ActivityMobileVerificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Each TextInputEditText shares a name stem with a TextInputLayout field, but bind finds them
   * independently by id and checks no parent-child link between them.
   */
  @NonNull
  public final TextInputEditText codeTIE;

  @NonNull
  public final TextInputLayout codeTIL;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextInputEditText mobileTIE;

  @NonNull
  public final TextInputLayout mobileTIL;

  /**
   * sCodeTIL and secureCodeTIE are separate ids with different prefixes. bind looks each one up
   * under exactly these names, R.id.sCodeTIL and R.id.secureCodeTIE.
   */
  @NonNull
  public final TextInputLayout sCodeTIL;

  @NonNull
  public final TextInputEditText secureCodeTIE;

  @NonNull
  public final MaterialButton smsBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton verifyBtn;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null. The
   * argument order matches the field order and must stay in step with the call in bind: several
   * arguments share a type, so a swap would still compile.
   */
  private ActivityMobileVerificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextInputEditText codeTIE,
      @NonNull TextInputLayout codeTIL, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextInputEditText mobileTIE, @NonNull TextInputLayout mobileTIL,
      @NonNull TextInputLayout sCodeTIL, @NonNull TextInputEditText secureCodeTIE,
      @NonNull MaterialButton smsBtn, @NonNull Toolbar toolbar, @NonNull MaterialButton verifyBtn) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.codeTIE = codeTIE;
    this.codeTIL = codeTIL;
    this.collapsingToolbar = collapsingToolbar;
    this.mobileTIE = mobileTIE;
    this.mobileTIL = mobileTIL;
    this.sCodeTIL = sCodeTIL;
    this.secureCodeTIE = secureCodeTIE;
    this.smsBtn = smsBtn;
    this.toolbar = toolbar;
    this.verifyBtn = verifyBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind expects. A
    // parent, if any, only supplies LayoutParams, and attaching happens below through addView.
    View root = inflater.inflate(R.layout.activity_mobile_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the alphabetical order of the field names rather than screen order. With both
    // mobileTIE and verifyBtn missing, the error names mobileTIE.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.codeTIE;
      TextInputEditText codeTIE = ViewBindings.findChildViewById(rootView, id);
      if (codeTIE == null) {
        break missingId;
      }

      id = R.id.codeTIL;
      TextInputLayout codeTIL = ViewBindings.findChildViewById(rootView, id);
      if (codeTIL == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.mobileTIE;
      TextInputEditText mobileTIE = ViewBindings.findChildViewById(rootView, id);
      if (mobileTIE == null) {
        break missingId;
      }

      id = R.id.mobileTIL;
      TextInputLayout mobileTIL = ViewBindings.findChildViewById(rootView, id);
      if (mobileTIL == null) {
        break missingId;
      }

      id = R.id.sCodeTIL;
      TextInputLayout sCodeTIL = ViewBindings.findChildViewById(rootView, id);
      if (sCodeTIL == null) {
        break missingId;
      }

      id = R.id.secureCodeTIE;
      TextInputEditText secureCodeTIE = ViewBindings.findChildViewById(rootView, id);
      if (secureCodeTIE == null) {
        break missingId;
      }

      id = R.id.smsBtn;
      MaterialButton smsBtn = ViewBindings.findChildViewById(rootView, id);
      if (smsBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verifyBtn;
      MaterialButton verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout comes after all eleven lookups, so a wrong root type
      // surfaces as ClassCastException only when every child is present.
      return new ActivityMobileVerificationBinding((CoordinatorLayout) rootView, appbar, codeTIE,
          codeTIL, collapsingToolbar, mobileTIE, mobileTIL, sCodeTIL, secureCodeTIE, smsBtn,
          toolbar, verifyBtn);
    }
    // The resource name has the form package:id/entry, for example
    // "com.quadatia.seesoundlive:id/smsBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
