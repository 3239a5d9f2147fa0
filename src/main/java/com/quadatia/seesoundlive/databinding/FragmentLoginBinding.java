/*
 * Connects the fragment_login layout to typed fields for its nine required child views under a
 * LinearLayout root. inflate builds the tree from R.layout.fragment_login and hands it to bind,
 * which looks the views up by id in alphabetical order. bind constructs the binding only if every
 * view is found; otherwise it throws with the resource name of the first one missing.
 */
package com.quadatia.seesoundlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quadatia.seesoundlive.R;

/**
 * The private constructor means a FragmentLoginBinding exists only after bind has found all nine
 * views.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText codeTIE;

  @NonNull
  public final TextView forgetPasswordTv;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final TextInputEditText mobileTIE;

  /**
   * mobileTIL and mobileTIE are looked up by separate ids, so each must exist in the layout on its
   * own for bind to succeed.
   */
  @NonNull
  public final TextInputLayout mobileTIL;

  @NonNull
  public final TextInputEditText passwordTIE;

  @NonNull
  public final TextInputLayout passwordTIL;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton registerBtn;

  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText codeTIE,
      @NonNull TextView forgetPasswordTv, @NonNull MaterialButton loginBtn,
      @NonNull TextInputEditText mobileTIE, @NonNull TextInputLayout mobileTIL,
      @NonNull TextInputEditText passwordTIE, @NonNull TextInputLayout passwordTIL,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton registerBtn) {
    this.rootView = rootView;
    this.codeTIE = codeTIE;
    this.forgetPasswordTv = forgetPasswordTv;
    this.loginBtn = loginBtn;
    this.mobileTIE = mobileTIE;
    this.mobileTIL = mobileTIL;
    this.passwordTIE = passwordTIE;
    this.passwordTIL = passwordTIL;
    this.progressBar = progressBar;
    this.registerBtn = registerBtn;
  }

  /**
   * Returns the LinearLayout that was passed to bind, typed more narrowly than ViewBinding's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // Attaching needs a non-null parent; passing true with null ends in a NullPointerException
    // from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind validates the tree, so a failed bind can leave the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // This is the first lookup; ids are checked in alphabetical order, which decides which view
      // a failure reports.
      id = R.id.codeTIE;
      TextInputEditText codeTIE = ViewBindings.findChildViewById(rootView, id);
      if (codeTIE == null) {
        break missingId;
      }

      id = R.id.forgetPasswordTv;
      TextView forgetPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordTv == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      MaterialButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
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

      id = R.id.registerBtn;
      MaterialButton registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; getRoot relies on it.
      return new FragmentLoginBinding((LinearLayout) rootView, codeTIE, forgetPasswordTv, loginBtn,
          mobileTIE, mobileTIL, passwordTIE, passwordTIL, progressBar, registerBtn);
    }
    // getResourceName gives the full package:type/entry name, e.g.
    // com.quadatia.seesoundlive:id/registerBtn when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
