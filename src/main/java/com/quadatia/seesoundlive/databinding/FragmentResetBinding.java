/*
 * Maps the fragment_reset layout onto typed fields for ten required views under a LinearLayout
 * root. inflate creates the tree from R.layout.fragment_reset and passes its root to bind. bind
 * finds each view by id and returns a binding holding them all, or throws a NullPointerException
 * naming the first id it could not find. Fields never change after construction.
 */
package com.quadatia.seesoundlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quadatia.seesoundlive.R;

/**
 * Built only through bind because the constructor is private, so a live instance guarantees all
 * ten views were present.
 */
public final class FragmentResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText codeTIE;

  @NonNull
  public final TextInputEditText mobileTIE;

  @NonNull
  public final TextInputLayout mobileTIL;

  @NonNull
  public final TextInputEditText passwordTIE;

  @NonNull
  public final TextInputLayout passwordTIL;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton resetBtn;

  /**
   * sCodeTIL and secureCodeTIE come from two different ids, sCodeTIL and secureCodeTIE, each
   * checked separately by bind.
   */
  @NonNull
  public final TextInputLayout sCodeTIL;

  @NonNull
  public final TextInputEditText secureCodeTIE;

  @NonNull
  public final MaterialButton sendOTPBtn;

  private FragmentResetBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText codeTIE,
      @NonNull TextInputEditText mobileTIE, @NonNull TextInputLayout mobileTIL,
      @NonNull TextInputEditText passwordTIE, @NonNull TextInputLayout passwordTIL,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton resetBtn,
      @NonNull TextInputLayout sCodeTIL, @NonNull TextInputEditText secureCodeTIE,
      @NonNull MaterialButton sendOTPBtn) {
    this.rootView = rootView;
    this.codeTIE = codeTIE;
    this.mobileTIE = mobileTIE;
    this.mobileTIL = mobileTIL;
    this.passwordTIE = passwordTIE;
    this.passwordTIL = passwordTIL;
    this.progressBar = progressBar;
    this.resetBtn = resetBtn;
    this.sCodeTIL = sCodeTIL;
    this.secureCodeTIE = secureCodeTIE;
    this.sendOTPBtn = sendOTPBtn;
  }

  /**
   * Hands back the same LinearLayout bind received, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false, so it only shapes the root's layout params;
    // addView below attaches if asked.
    View root = inflater.inflate(R.layout.fragment_reset, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation comes after the optional attach, so on a missing view the root may already sit in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentResetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id, so sCodeTIL is tested before secureCodeTIE and is
      // the one reported if both are absent.
      id = R.id.codeTIE;
      TextInputEditText codeTIE = ViewBindings.findChildViewById(rootView, id);
      if (codeTIE == null) {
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

      id = R.id.passwordTIE;
      TextInputEditText passwordTIE = ViewBindings.findChildViewById(rootView, id);
      if (passwordTIE == null) {
        break missingId;
      }

      id = R.id.passwordTIL;
      TextInputLayout passwordTIL = ViewBindings.findChildViewById(rootView, id);
      if (passwordTIL == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      MaterialButton resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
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

      id = R.id.sendOTPBtn;
      MaterialButton sendOTPBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendOTPBtn == null) {
        break missingId;
      }

      // All ten locals are non-null at this point; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentResetBinding((LinearLayout) rootView, codeTIE, mobileTIE, mobileTIL,
          passwordTIE, passwordTIL, progressBar, resetBtn, sCodeTIL, secureCodeTIE, sendOTPBtn);
    }
    // The message carries the full resource name, for instance ending in id/sendOTPBtn when every
    // other view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
