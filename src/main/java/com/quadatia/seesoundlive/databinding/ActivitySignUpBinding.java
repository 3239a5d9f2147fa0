/*
 * Binds the sign-up screen layout to typed view references. inflate builds the tree from
 * R.layout.activity_sign_up and passes the root to bind. bind resolves nineteen child views by id
 * in a fixed order and, only if every one is found, builds the binding with the root cast to
 * CoordinatorLayout. Each text entry comes as a TextInputLayout and a TextInputEditText under
 * separate ids, and bind requires both views of every pair. Fields are final and non-null once the
 * object exists, so callers can use them without null checks.
 */
package com.quadatia.seesoundlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quadatia.seesoundlive.R;

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot; it is the CoordinatorLayout that bind received.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextInputEditText codeTIE;

  @NonNull
  public final TextInputLayout codeTIL;

  /**
   * Bound from R.id.collapsing_toolbar; the field name is the camelCase form of the id, as
   * confirmCheckbox is for R.id.confirm_checkbox.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CheckBox confirmCheckbox;

  @NonNull
  public final TextInputEditText emailTIE;

  @NonNull
  public final TextInputLayout emailTIL;

  @NonNull
  public final TextInputEditText fullNameTIE;

  @NonNull
  public final TextInputLayout fullNameTIL;

  /**
   * The language entry is an AppCompatAutoCompleteTextView inside languageTIL, not a
   * TextInputEditText like the other fields.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView languageATV;

  @NonNull
  public final TextInputLayout languageTIL;

  @NonNull
  public final TextView linkTv;

  @NonNull
  public final TextInputEditText mobileTIE;

  @NonNull
  public final TextInputLayout mobileTIL;

  @NonNull
  public final TextInputEditText passwordTIE;

  @NonNull
  public final TextInputLayout passwordTIL;

  @NonNull
  public final MaterialButton registerBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to get an instance is bind, which calls this only once all nineteen
   * views are non-null; it stores each reference unchanged.
   */
  private ActivitySignUpBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextInputEditText codeTIE, @NonNull TextInputLayout codeTIL,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CheckBox confirmCheckbox,
      @NonNull TextInputEditText emailTIE, @NonNull TextInputLayout emailTIL,
      @NonNull TextInputEditText fullNameTIE, @NonNull TextInputLayout fullNameTIL,
      @NonNull AppCompatAutoCompleteTextView languageATV, @NonNull TextInputLayout languageTIL,
      @NonNull TextView linkTv, @NonNull TextInputEditText mobileTIE,
      @NonNull TextInputLayout mobileTIL, @NonNull TextInputEditText passwordTIE,
      @NonNull TextInputLayout passwordTIL, @NonNull MaterialButton registerBtn,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.codeTIE = codeTIE;
    this.codeTIL = codeTIL;
    this.collapsingToolbar = collapsingToolbar;
    this.confirmCheckbox = confirmCheckbox;
    this.emailTIE = emailTIE;
    this.emailTIL = emailTIL;
    this.fullNameTIE = fullNameTIE;
    this.fullNameTIL = fullNameTIL;
    this.languageATV = languageATV;
    this.languageTIL = languageTIL;
    this.linkTv = linkTv;
    this.mobileTIE = mobileTIE;
    this.mobileTIL = mobileTIL;
    this.passwordTIE = passwordTIE;
    this.passwordTIL = passwordTIL;
    this.registerBtn = registerBtn;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  /**
   * Always returns the root stored by the constructor, never a fresh lookup.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment, for a root the caller
   * places itself.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, addView is called on it.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than parent, and bind below gets the right view.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so the binding is built for the view as the caller will see it.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided its root is a CoordinatorLayout holding
   * every required id, or the cast or the missing-view check throws.
   */
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labelled block gives one exit path: success returns from inside, and any failed lookup
    // breaks out to the throw below.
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

      // The snake_case id here and the camelCase field name differ only in spelling; renaming the
      // id in the layout means changing this constant.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.confirm_checkbox;
      CheckBox confirmCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (confirmCheckbox == null) {
        break missingId;
      }

      id = R.id.emailTIE;
      TextInputEditText emailTIE = ViewBindings.findChildViewById(rootView, id);
      if (emailTIE == null) {
        break missingId;
      }

      id = R.id.emailTIL;
      TextInputLayout emailTIL = ViewBindings.findChildViewById(rootView, id);
      if (emailTIL == null) {
        break missingId;
      }

      id = R.id.fullNameTIE;
      TextInputEditText fullNameTIE = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTIE == null) {
        break missingId;
      }

      id = R.id.fullNameTIL;
      TextInputLayout fullNameTIL = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTIL == null) {
        break missingId;
      }

      id = R.id.languageATV;
      AppCompatAutoCompleteTextView languageATV = ViewBindings.findChildViewById(rootView, id);
      if (languageATV == null) {
        break missingId;
      }

      id = R.id.languageTIL;
      TextInputLayout languageTIL = ViewBindings.findChildViewById(rootView, id);
      if (languageTIL == null) {
        break missingId;
      }

      id = R.id.linkTv;
      TextView linkTv = ViewBindings.findChildViewById(rootView, id);
      if (linkTv == null) {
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

      id = R.id.registerBtn;
      MaterialButton registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views, in the same order the constructor
      // takes them.
      return new ActivitySignUpBinding((CoordinatorLayout) rootView, appbar, codeTIE, codeTIL,
          collapsingToolbar, confirmCheckbox, emailTIE, emailTIL, fullNameTIE, fullNameTIL,
          languageATV, languageTIL, linkTv, mobileTIE, mobileTIL, passwordTIE, passwordTIL,
          registerBtn, scrollView, toolbar);
    }
    // Example: if every view up to languageATV is found but languageTIL is missing, id still holds
    // R.id.languageTIL, and the message names it as package:id/languageTIL.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports only the first missing id; a layout missing several needs several runs
    // to list them all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
