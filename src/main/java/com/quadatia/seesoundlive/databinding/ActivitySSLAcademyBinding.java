/*
 * Binds twenty views of the activity_s_s_l_academy layout to final public fields: the app bar,
 * collapsing toolbar, toolbar and scroll view, a support text, seven input fields each paired with
 * a TextInputLayout, and an update button. Either inflate overload builds the tree from that
 * layout and passes the root to bind. bind resolves the views by ID in a fixed order and stops at
 * the first one not found, so only a full set reaches the private constructor. The binding holds
 * no state beyond these references, all tied to one inflated tree.
 */
package com.quadatia.seesoundlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.google.android.material.textview.MaterialTextView;
import com.quadatia.seesoundlive.R;

public final class ActivitySSLAcademyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialTextView customerSupportTxt;

  /**
   * Each text input is two fields: the TextInputEditText carries the typed text, and the
   * TextInputLayout with the same stem carries hint and error display, so reading a value and
   * flagging it go through different fields.
   */
  @NonNull
  public final TextInputEditText organisationAddress1TIE;

  @NonNull
  public final TextInputLayout organisationAddress1TIL;

  @NonNull
  public final TextInputEditText organisationAddress2TIE;

  @NonNull
  public final TextInputLayout organisationAddress2TIL;

  @NonNull
  public final TextInputEditText organisationCityTIE;

  @NonNull
  public final TextInputLayout organisationCityTIL;

  @NonNull
  public final TextInputEditText organisationCountryTIE;

  @NonNull
  public final TextInputLayout organisationCountryTIL;

  @NonNull
  public final TextInputEditText organisationNameEditTIE;

  @NonNull
  public final TextInputLayout organisationNameEditTIL;

  @NonNull
  public final TextInputEditText organisationPinTIE;

  @NonNull
  public final TextInputLayout organisationPinTIL;

  /**
   * Unlike the other inputs, the organisation type is an AppCompatAutoCompleteTextView rather than
   * a TextInputEditText; being an EditText subclass, its text is still read through getText, and
   * its paired layout is organisationTypeTIL.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView organisationTypeATV;

  @NonNull
  public final TextInputLayout organisationTypeTIL;

  @NonNull
  public final MaterialButton organisationUpdateBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance; its twenty-one arguments follow bind's
   * lookup order, and swapping two arguments of the same type would still compile.
   */
  private ActivitySSLAcademyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull MaterialTextView customerSupportTxt,
      @NonNull TextInputEditText organisationAddress1TIE,
      @NonNull TextInputLayout organisationAddress1TIL,
      @NonNull TextInputEditText organisationAddress2TIE,
      @NonNull TextInputLayout organisationAddress2TIL,
      @NonNull TextInputEditText organisationCityTIE, @NonNull TextInputLayout organisationCityTIL,
      @NonNull TextInputEditText organisationCountryTIE,
      @NonNull TextInputLayout organisationCountryTIL,
      @NonNull TextInputEditText organisationNameEditTIE,
      @NonNull TextInputLayout organisationNameEditTIL, @NonNull TextInputEditText organisationPinTIE,
      @NonNull TextInputLayout organisationPinTIL,
      @NonNull AppCompatAutoCompleteTextView organisationTypeATV,
      @NonNull TextInputLayout organisationTypeTIL, @NonNull MaterialButton organisationUpdateBtn,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.customerSupportTxt = customerSupportTxt;
    this.organisationAddress1TIE = organisationAddress1TIE;
    this.organisationAddress1TIL = organisationAddress1TIL;
    this.organisationAddress2TIE = organisationAddress2TIE;
    this.organisationAddress2TIL = organisationAddress2TIL;
    this.organisationCityTIE = organisationCityTIE;
    this.organisationCityTIL = organisationCityTIL;
    this.organisationCountryTIE = organisationCountryTIE;
    this.organisationCountryTIL = organisationCountryTIL;
    this.organisationNameEditTIE = organisationNameEditTIE;
    this.organisationNameEditTIL = organisationNameEditTIL;
    this.organisationPinTIE = organisationPinTIE;
    this.organisationPinTIL = organisationPinTIL;
    this.organisationTypeATV = organisationTypeATV;
    this.organisationTypeTIL = organisationTypeTIL;
    this.organisationUpdateBtn = organisationUpdateBtn;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySSLAcademyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySSLAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource name splits each capital of the class name with underscores. The parent only
    // supplies layout params, and attach is forced to false so the layout root itself is returned.
    View root = inflater.inflate(R.layout.activity_s_s_l_academy, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySSLAcademyBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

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

      // IDs and field names are spelled differently, for example organisation_address1TIE becomes
      // organisationAddress1TIE and organisation_type_ATV becomes organisationTypeATV, so look
      // views up in the XML by the ID used here.
      id = R.id.organisation_address1TIE;
      TextInputEditText organisationAddress1TIE = ViewBindings.findChildViewById(rootView, id);
      if (organisationAddress1TIE == null) {
        break missingId;
      }

      id = R.id.organisation_address1TIL;
      TextInputLayout organisationAddress1TIL = ViewBindings.findChildViewById(rootView, id);
      if (organisationAddress1TIL == null) {
        break missingId;
      }

      id = R.id.organisation_address2TIE;
      TextInputEditText organisationAddress2TIE = ViewBindings.findChildViewById(rootView, id);
      if (organisationAddress2TIE == null) {
        break missingId;
      }

      id = R.id.organisation_address2TIL;
      TextInputLayout organisationAddress2TIL = ViewBindings.findChildViewById(rootView, id);
      if (organisationAddress2TIL == null) {
        break missingId;
      }

      id = R.id.organisation_cityTIE;
      TextInputEditText organisationCityTIE = ViewBindings.findChildViewById(rootView, id);
      if (organisationCityTIE == null) {
        break missingId;
      }

      id = R.id.organisation_cityTIL;
      TextInputLayout organisationCityTIL = ViewBindings.findChildViewById(rootView, id);
      if (organisationCityTIL == null) {
        break missingId;
      }

      id = R.id.organisation_countryTIE;
      TextInputEditText organisationCountryTIE = ViewBindings.findChildViewById(rootView, id);
      if (organisationCountryTIE == null) {
        break missingId;
      }

      id = R.id.organisation_countryTIL;
      TextInputLayout organisationCountryTIL = ViewBindings.findChildViewById(rootView, id);
      if (organisationCountryTIL == null) {
        break missingId;
      }

      // This pair uses camel case in its XML ID as well, unlike the underscored organisation IDs
      // around it.
      id = R.id.organisationNameEditTIE;
      TextInputEditText organisationNameEditTIE = ViewBindings.findChildViewById(rootView, id);
      if (organisationNameEditTIE == null) {
        break missingId;
      }

      id = R.id.organisationNameEditTIL;
      TextInputLayout organisationNameEditTIL = ViewBindings.findChildViewById(rootView, id);
      if (organisationNameEditTIL == null) {
        break missingId;
      }

      id = R.id.organisation_pinTIE;
      TextInputEditText organisationPinTIE = ViewBindings.findChildViewById(rootView, id);
      if (organisationPinTIE == null) {
        break missingId;
      }

      id = R.id.organisation_pinTIL;
      TextInputLayout organisationPinTIL = ViewBindings.findChildViewById(rootView, id);
      if (organisationPinTIL == null) {
        break missingId;
      }

      id = R.id.organisation_type_ATV;
      // The class comes from the assignment, so a view of another class under
      // organisation_type_ATV would fail with ClassCastException rather than returning null.
      AppCompatAutoCompleteTextView organisationTypeATV = ViewBindings.findChildViewById(rootView, id);
      if (organisationTypeATV == null) {
        break missingId;
      }

      id = R.id.organisation_type_TIL;
      TextInputLayout organisationTypeTIL = ViewBindings.findChildViewById(rootView, id);
      if (organisationTypeTIL == null) {
        break missingId;
      }

      id = R.id.organisation_updateBtn;
      MaterialButton organisationUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (organisationUpdateBtn == null) {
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

      // The CoordinatorLayout cast runs only after all twenty lookups pass, so a root of another
      // class fails here with ClassCastException instead of the missing-view message.
      return new ActivitySSLAcademyBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          customerSupportTxt, organisationAddress1TIE, organisationAddress1TIL,
          organisationAddress2TIE, organisationAddress2TIL, organisationCityTIE,
          organisationCityTIL, organisationCountryTIE, organisationCountryTIL,
          organisationNameEditTIE, organisationNameEditTIL, organisationPinTIE, organisationPinTIL,
          organisationTypeATV, organisationTypeTIL, organisationUpdateBtn, scrollView, toolbar);
    }
    // id holds the first failed lookup, for example
    // "com.quadatia.seesoundlive:id/organisation_pinTIE". A layout missing several views reports only
    // the earliest in this order.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, and no partial binding is returned, so a caller that handles
    // a mismatched layout must catch that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
