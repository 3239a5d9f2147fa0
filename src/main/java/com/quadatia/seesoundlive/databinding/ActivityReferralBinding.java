/*
 * Binds the views of the activity_referral layout to typed, final fields so callers can reach them
 * without doing their own ID lookups. Either inflate overload builds the view tree from that
 * layout and hands its root to bind. bind then resolves fourteen views by ID in a fixed order,
 * stops at the first one absent, and calls the private constructor only when all of them are
 * found. Callers that already hold an inflated tree can call bind directly, and the resulting
 * object stays tied to that one tree.
 */
package com.quadatia.seesoundlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.google.android.material.textview.MaterialTextView;
import com.quadatia.seesoundlive.R;

/**
 * Each instance holds only view references and no other state, so keeping it alive keeps its whole
 * view tree reachable.
 */
public final class ActivityReferralBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is typed CoordinatorLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Each text input is two fields: the TextInputEditText holds what the user types, and the
   * TextInputLayout with the same stem displays hint and error state, so reading a value and
   * flagging it go through different fields.
   */
  @NonNull
  public final TextInputEditText codeTIE;

  @NonNull
  public final TextInputLayout codeTIL;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialTextView customerSupportTxt;

  @NonNull
  public final MaterialButton referralBtn;

  @NonNull
  public final TextInputEditText referralEmailTIE;

  @NonNull
  public final TextInputLayout referralEmailTIL;

  @NonNull
  public final TextInputEditText referralMobileTIE;

  @NonNull
  public final TextInputLayout referralMobileTIL;

  @NonNull
  public final TextInputEditText referralNameTIE;

  @NonNull
  public final TextInputLayout referralNameTIL;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityReferralBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextInputEditText codeTIE, @NonNull TextInputLayout codeTIL,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull MaterialTextView customerSupportTxt, @NonNull MaterialButton referralBtn,
      @NonNull TextInputEditText referralEmailTIE, @NonNull TextInputLayout referralEmailTIL,
      @NonNull TextInputEditText referralMobileTIE, @NonNull TextInputLayout referralMobileTIL,
      @NonNull TextInputEditText referralNameTIE, @NonNull TextInputLayout referralNameTIL,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.codeTIE = codeTIE;
    this.codeTIL = codeTIL;
    this.collapsingToolbar = collapsingToolbar;
    this.customerSupportTxt = customerSupportTxt;
    this.referralBtn = referralBtn;
    this.referralEmailTIE = referralEmailTIE;
    this.referralEmailTIL = referralEmailTIL;
    this.referralMobileTIE = referralMobileTIE;
    this.referralMobileTIL = referralMobileTIL;
    this.referralNameTIE = referralNameTIE;
    this.referralNameTIL = referralNameTIL;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater has no container to build the root's layout params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attach to false lets the inflater build layout params from the
    // parent while still returning the layout's own root rather than the parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.activity_referral, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly; the root is added before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree inflated from activity_referral, including one built elsewhere; rootView must
   * be a CoordinatorLayout, but the cast only comes after all fourteen lookups succeed.
   */
  @NonNull
  public static ActivityReferralBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.appbar;
      // The returned type is inferred from the assignment, so a view that exists under this ID but
      // has a different class fails here with ClassCastException instead of returning null.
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

      // XML IDs with underscores become camel-case fields: collapsing_toolbar here, and
      // customer_supportTxt and referral_btn below, so search the layout by the ID, not by the
      // field name.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.customer_supportTxt;
      MaterialTextView customerSupportTxt = ViewBindings.findChildViewById(rootView, id);
      if (customerSupportTxt == null) {
        break missingId;
      }

      id = R.id.referral_btn;
      MaterialButton referralBtn = ViewBindings.findChildViewById(rootView, id);
      if (referralBtn == null) {
        break missingId;
      }

      id = R.id.referralEmailTIE;
      TextInputEditText referralEmailTIE = ViewBindings.findChildViewById(rootView, id);
      if (referralEmailTIE == null) {
        break missingId;
      }

      id = R.id.referralEmailTIL;
      TextInputLayout referralEmailTIL = ViewBindings.findChildViewById(rootView, id);
      if (referralEmailTIL == null) {
        break missingId;
      }

      id = R.id.referralMobileTIE;
      TextInputEditText referralMobileTIE = ViewBindings.findChildViewById(rootView, id);
      if (referralMobileTIE == null) {
        break missingId;
      }

      id = R.id.referralMobileTIL;
      TextInputLayout referralMobileTIL = ViewBindings.findChildViewById(rootView, id);
      if (referralMobileTIL == null) {
        break missingId;
      }

      id = R.id.referralNameTIE;
      TextInputEditText referralNameTIE = ViewBindings.findChildViewById(rootView, id);
      if (referralNameTIE == null) {
        break missingId;
      }

      id = R.id.referralNameTIL;
      TextInputLayout referralNameTIL = ViewBindings.findChildViewById(rootView, id);
      if (referralNameTIL == null) {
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

      // A root of any other class fails at this cast with ClassCastException, not with the
      // missing-view message below.
      return new ActivityReferralBinding((CoordinatorLayout) rootView, appbar, codeTIE, codeTIL,
          collapsingToolbar, customerSupportTxt, referralBtn, referralEmailTIE, referralEmailTIL,
          referralMobileTIE, referralMobileTIL, referralNameTIE, referralNameTIL, scrollView,
          toolbar);
    }
    // id still holds the ID of the first lookup that failed, so the message names one view, for
    // example "com.quadatia.seesoundlive:id/codeTIL". Views later in the order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The label and the local variable can share the name missingId because Java keeps labels in a
    // separate namespace; callers that handle this failure must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
