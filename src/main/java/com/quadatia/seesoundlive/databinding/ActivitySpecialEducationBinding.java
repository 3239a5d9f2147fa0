/*
 * Binds the special education form layout to typed view references. inflate builds the tree from
 * R.layout.activity_special_education, and bind resolves fourteen child views by id. If all are
 * present, bind passes them to the private constructor with the root cast to CoordinatorLayout; if
 * any is absent, it throws naming that id. The form's text entries each have a TextInputLayout and
 * a TextInputEditText under separate ids, and bind requires both. This layout binds no
 * AppBarLayout, and its toolbar is bound from R.id.toolbar1.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.quadatia.seesoundlive.R;

public final class ActivitySpecialEducationBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; callers attach or display this view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText codeTIE;

  @NonNull
  public final TextInputLayout codeTIL;

  /**
   * Bound from R.id.customer_supportTxt; the field name is that mixed-case id turned into
   * camelCase.
   */
  @NonNull
  public final MaterialTextView customerSupportTxt;

  @NonNull
  public final TextInputEditText orgNameTIE;

  @NonNull
  public final TextInputLayout orgNameTIL;

  @NonNull
  public final TextInputEditText parentEmailTIE;

  @NonNull
  public final TextInputLayout parentEmailTIL;

  @NonNull
  public final TextInputEditText parentMobileTIE;

  @NonNull
  public final TextInputLayout parentMobileTIL;

  @NonNull
  public final TextInputEditText parentNameTIE;

  @NonNull
  public final TextInputLayout parentNameTIL;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton specialEducationBtn;

  /**
   * Named toolbar1 because its id is R.id.toolbar1; code looking for a toolbar field here must use
   * this name.
   */
  @NonNull
  public final Toolbar toolbar1;

  /**
   * Called only from bind once every lookup has succeeded, so each stored reference is non-null.
   */
  private ActivitySpecialEducationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText codeTIE, @NonNull TextInputLayout codeTIL,
      @NonNull MaterialTextView customerSupportTxt, @NonNull TextInputEditText orgNameTIE,
      @NonNull TextInputLayout orgNameTIL, @NonNull TextInputEditText parentEmailTIE,
      @NonNull TextInputLayout parentEmailTIL, @NonNull TextInputEditText parentMobileTIE,
      @NonNull TextInputLayout parentMobileTIL, @NonNull TextInputEditText parentNameTIE,
      @NonNull TextInputLayout parentNameTIL, @NonNull NestedScrollView scrollView,
      @NonNull MaterialButton specialEducationBtn, @NonNull Toolbar toolbar1) {
    this.rootView = rootView;
    this.codeTIE = codeTIE;
    this.codeTIL = codeTIL;
    this.customerSupportTxt = customerSupportTxt;
    this.orgNameTIE = orgNameTIE;
    this.orgNameTIL = orgNameTIL;
    this.parentEmailTIE = parentEmailTIE;
    this.parentEmailTIL = parentEmailTIL;
    this.parentMobileTIE = parentMobileTIE;
    this.parentMobileTIL = parentMobileTIL;
    this.parentNameTIE = parentNameTIE;
    this.parentNameTIL = parentNameTIL;
    this.scrollView = scrollView;
    this.specialEducationBtn = specialEducationBtn;
    this.toolbar1 = toolbar1;
  }

  /**
   * Returns the stored root; repeated calls give the same instance.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivitySpecialEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is then added to it with
   * addView.
   */
  @NonNull
  public static ActivitySpecialEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself, which bind
    // needs, and parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_special_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attachment, so a caller that asked for attachment gets a root that already
    // sits in parent.
    return bind(root);
  }

  /**
   * Besides a missing id, a root that is not a CoordinatorLayout makes the cast at the end throw
   * ClassCastException.
   */
  @NonNull
  public static ActivitySpecialEducationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The block exits either by returning a full binding or by breaking to the throw.
    missingId: {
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

      id = R.id.customer_supportTxt;
      MaterialTextView customerSupportTxt = ViewBindings.findChildViewById(rootView, id);
      if (customerSupportTxt == null) {
        break missingId;
      }

      id = R.id.orgNameTIE;
      TextInputEditText orgNameTIE = ViewBindings.findChildViewById(rootView, id);
      if (orgNameTIE == null) {
        break missingId;
      }

      id = R.id.orgNameTIL;
      TextInputLayout orgNameTIL = ViewBindings.findChildViewById(rootView, id);
      if (orgNameTIL == null) {
        break missingId;
      }

      id = R.id.parentEmailTIE;
      TextInputEditText parentEmailTIE = ViewBindings.findChildViewById(rootView, id);
      if (parentEmailTIE == null) {
        break missingId;
      }

      id = R.id.parentEmailTIL;
      TextInputLayout parentEmailTIL = ViewBindings.findChildViewById(rootView, id);
      if (parentEmailTIL == null) {
        break missingId;
      }

      id = R.id.parentMobileTIE;
      TextInputEditText parentMobileTIE = ViewBindings.findChildViewById(rootView, id);
      if (parentMobileTIE == null) {
        break missingId;
      }

      id = R.id.parentMobileTIL;
      TextInputLayout parentMobileTIL = ViewBindings.findChildViewById(rootView, id);
      if (parentMobileTIL == null) {
        break missingId;
      }

      id = R.id.parentNameTIE;
      TextInputEditText parentNameTIE = ViewBindings.findChildViewById(rootView, id);
      if (parentNameTIE == null) {
        break missingId;
      }

      id = R.id.parentNameTIL;
      TextInputLayout parentNameTIL = ViewBindings.findChildViewById(rootView, id);
      if (parentNameTIL == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.special_education_btn;
      MaterialButton specialEducationBtn = ViewBindings.findChildViewById(rootView, id);
      if (specialEducationBtn == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      Toolbar toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found views; argument order matches the
      // constructor's parameter list.
      return new ActivitySpecialEducationBinding((CoordinatorLayout) rootView, codeTIE, codeTIL,
          customerSupportTxt, orgNameTIE, orgNameTIL, parentEmailTIE, parentEmailTIL,
          parentMobileTIE, parentMobileTIL, parentNameTIE, parentNameTIL, scrollView,
          specialEducationBtn, toolbar1);
    }
    // Example: if codeTIE and codeTIL are found but customer_supportTxt is not, id holds
    // R.id.customer_supportTxt, and getResourceName renders it as package:id/customer_supportTxt.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message names just the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
