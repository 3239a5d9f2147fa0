/*
 * Binds the hearing-loss form layout to typed view references so callers never look views up by id
 * themselves. Either inflate overload inflates the layout, attaches the root to a parent only on
 * request, and hands the root to bind. bind resolves 36 required views under that root in a fixed
 * order and passes them to the private constructor. If any one of them is absent, bind throws
 * instead of returning, so a binding that exists always holds a complete, non-null set. The
 * instance keeps no other state, and every field is final, so it stays tied to the one view tree
 * it was built from.
 */
package com.quadatia.seesoundlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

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
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.quadatia.seesoundlive.R;

/**
 * Holds the root plus one final reference per required view. The private constructor can only be
 * reached through bind, so every instance has passed the full lookup.
 */
public final class ActivityHearingLossBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout because bind casts the root to that class; getRoot
   * is the only way out.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Paired with ageOfOnsetTIL below; the two are separate views found by separate ids, so neither
   * field is derived from the other.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView ageOfOnsetATV;

  @NonNull
  public final TextInputLayout ageOfOnsetTIL;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatAutoCompleteTextView cochlearImplantATV;

  @NonNull
  public final MaterialRadioButton cochlearImplantNo;

  @NonNull
  public final RadioGroup cochlearImplantRadioGroup;

  /**
   * The TIE suffix here does not mean TextInputEditText: this field is a MaterialTextView, unlike
   * codeTIE or emailTIE, so edit-text-only calls will not compile on it.
   */
  @NonNull
  public final MaterialTextView cochlearImplantTIE;

  @NonNull
  public final TextInputLayout cochlearImplantTIL;

  @NonNull
  public final MaterialRadioButton cochlearImplantYes;

  @NonNull
  public final TextInputEditText codeTIE;

  @NonNull
  public final TextInputLayout codeTIL;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextInputEditText emailTIE;

  @NonNull
  public final TextInputLayout emailTIL;

  @NonNull
  public final AppCompatAutoCompleteTextView hearingAidsATV;

  @NonNull
  public final MaterialRadioButton hearingAidsNo;

  @NonNull
  public final RadioGroup hearingAidsRadioGroup;

  /**
   * Like cochlearImplantTIE, this is a MaterialTextView despite the TIE suffix.
   */
  @NonNull
  public final MaterialTextView hearingAidsTIE;

  @NonNull
  public final TextInputLayout hearingAidsTIL;

  @NonNull
  public final MaterialRadioButton hearingAidsYes;

  @NonNull
  public final LinearLayout hearingLinear;

  @NonNull
  public final MaterialButton hearingLossBtn;

  @NonNull
  public final MaterialTextView hearingLossTxt;

  @NonNull
  public final LinearLayout implementLinear;

  @NonNull
  public final TextInputEditText mobileTIE;

  @NonNull
  public final TextInputLayout mobileTIL;

  @NonNull
  public final TextInputEditText nameTIE;

  @NonNull
  public final TextInputLayout nameTIL;

  @NonNull
  public final AppCompatAutoCompleteTextView relationATV;

  @NonNull
  public final TextInputLayout relationTIL;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatAutoCompleteTextView severityATV;

  @NonNull
  public final TextInputLayout severityTIL;

  @NonNull
  public final TextInputEditText signLanguageTIE;

  @NonNull
  public final TextInputLayout signLanguageTIL;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHearingLossBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatAutoCompleteTextView ageOfOnsetATV, @NonNull TextInputLayout ageOfOnsetTIL,
      @NonNull AppBarLayout appbar, @NonNull AppCompatAutoCompleteTextView cochlearImplantATV,
      @NonNull MaterialRadioButton cochlearImplantNo, @NonNull RadioGroup cochlearImplantRadioGroup,
      @NonNull MaterialTextView cochlearImplantTIE, @NonNull TextInputLayout cochlearImplantTIL,
      @NonNull MaterialRadioButton cochlearImplantYes, @NonNull TextInputEditText codeTIE,
      @NonNull TextInputLayout codeTIL, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextInputEditText emailTIE, @NonNull TextInputLayout emailTIL,
      @NonNull AppCompatAutoCompleteTextView hearingAidsATV,
      @NonNull MaterialRadioButton hearingAidsNo, @NonNull RadioGroup hearingAidsRadioGroup,
      @NonNull MaterialTextView hearingAidsTIE, @NonNull TextInputLayout hearingAidsTIL,
      @NonNull MaterialRadioButton hearingAidsYes, @NonNull LinearLayout hearingLinear,
      @NonNull MaterialButton hearingLossBtn, @NonNull MaterialTextView hearingLossTxt,
      @NonNull LinearLayout implementLinear, @NonNull TextInputEditText mobileTIE,
      @NonNull TextInputLayout mobileTIL, @NonNull TextInputEditText nameTIE,
      @NonNull TextInputLayout nameTIL, @NonNull AppCompatAutoCompleteTextView relationATV,
      @NonNull TextInputLayout relationTIL, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatAutoCompleteTextView severityATV, @NonNull TextInputLayout severityTIL,
      @NonNull TextInputEditText signLanguageTIE, @NonNull TextInputLayout signLanguageTIL,
      @NonNull Toolbar toolbar) {
    // Many parameters share a type, for example ten TextInputLayout fields, so a swapped argument
    // in bind's call would still compile but would wire a field to the wrong view; the argument
    // order there must match this list.
    this.rootView = rootView;
    this.ageOfOnsetATV = ageOfOnsetATV;
    this.ageOfOnsetTIL = ageOfOnsetTIL;
    this.appbar = appbar;
    this.cochlearImplantATV = cochlearImplantATV;
    this.cochlearImplantNo = cochlearImplantNo;
    this.cochlearImplantRadioGroup = cochlearImplantRadioGroup;
    this.cochlearImplantTIE = cochlearImplantTIE;
    this.cochlearImplantTIL = cochlearImplantTIL;
    this.cochlearImplantYes = cochlearImplantYes;
    this.codeTIE = codeTIE;
    this.codeTIL = codeTIL;
    this.collapsingToolbar = collapsingToolbar;
    this.emailTIE = emailTIE;
    this.emailTIL = emailTIL;
    this.hearingAidsATV = hearingAidsATV;
    this.hearingAidsNo = hearingAidsNo;
    this.hearingAidsRadioGroup = hearingAidsRadioGroup;
    this.hearingAidsTIE = hearingAidsTIE;
    this.hearingAidsTIL = hearingAidsTIL;
    this.hearingAidsYes = hearingAidsYes;
    this.hearingLinear = hearingLinear;
    this.hearingLossBtn = hearingLossBtn;
    this.hearingLossTxt = hearingLossTxt;
    this.implementLinear = implementLinear;
    this.mobileTIE = mobileTIE;
    this.mobileTIL = mobileTIL;
    this.nameTIE = nameTIE;
    this.nameTIL = nameTIL;
    this.relationATV = relationATV;
    this.relationTIL = relationTIL;
    this.scrollView = scrollView;
    this.severityATV = severityATV;
    this.severityTIL = severityTIL;
    this.signLanguageTIE = signLanguageTIE;
    this.signLanguageTIL = signLanguageTIL;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHearingLossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHearingLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to LayoutInflater with attachToRoot false, so it is used only to build
    // the root's LayoutParams. Attaching is done explicitly below, which keeps root as the
    // inflated layout root rather than the parent that LayoutInflater would return on attach.
    View root = inflater.inflate(R.layout.activity_hearing_loss, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only under root, so attaching first does not change which views are found.
    return bind(root);
  }

  @NonNull
  public static ActivityHearingLossBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the id that was not found.
    missingId: {
      // Lookups run in field order and stop at the first absent view. If both age_of_onsetTIL and
      // toolbar were missing, only age_of_onsetTIL would be reported.
      id = R.id.age_of_onsetATV;
      AppCompatAutoCompleteTextView ageOfOnsetATV = ViewBindings.findChildViewById(rootView, id);
      if (ageOfOnsetATV == null) {
        break missingId;
      }

      id = R.id.age_of_onsetTIL;
      TextInputLayout ageOfOnsetTIL = ViewBindings.findChildViewById(rootView, id);
      if (ageOfOnsetTIL == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cochlear_implantATV;
      AppCompatAutoCompleteTextView cochlearImplantATV = ViewBindings.findChildViewById(rootView, id);
      if (cochlearImplantATV == null) {
        break missingId;
      }

      id = R.id.cochlear_implant_no;
      MaterialRadioButton cochlearImplantNo = ViewBindings.findChildViewById(rootView, id);
      if (cochlearImplantNo == null) {
        break missingId;
      }

      // The radio group and its yes and no buttons are each found by their own id under rootView,
      // so bind does not check how they are nested in the layout.
      id = R.id.cochlear_implant_radioGroup;
      RadioGroup cochlearImplantRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (cochlearImplantRadioGroup == null) {
        break missingId;
      }

      id = R.id.cochlear_implantTIE;
      MaterialTextView cochlearImplantTIE = ViewBindings.findChildViewById(rootView, id);
      if (cochlearImplantTIE == null) {
        break missingId;
      }

      id = R.id.cochlear_implantTIL;
      TextInputLayout cochlearImplantTIL = ViewBindings.findChildViewById(rootView, id);
      if (cochlearImplantTIL == null) {
        break missingId;
      }

      id = R.id.cochlear_implant_yes;
      MaterialRadioButton cochlearImplantYes = ViewBindings.findChildViewById(rootView, id);
      if (cochlearImplantYes == null) {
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

      id = R.id.hearing_aidsATV;
      AppCompatAutoCompleteTextView hearingAidsATV = ViewBindings.findChildViewById(rootView, id);
      if (hearingAidsATV == null) {
        break missingId;
      }

      id = R.id.hearing_aids_no;
      MaterialRadioButton hearingAidsNo = ViewBindings.findChildViewById(rootView, id);
      if (hearingAidsNo == null) {
        break missingId;
      }

      id = R.id.hearing_aids_radioGroup;
      RadioGroup hearingAidsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (hearingAidsRadioGroup == null) {
        break missingId;
      }

      id = R.id.hearing_aidsTIE;
      MaterialTextView hearingAidsTIE = ViewBindings.findChildViewById(rootView, id);
      if (hearingAidsTIE == null) {
        break missingId;
      }

      id = R.id.hearing_aidsTIL;
      TextInputLayout hearingAidsTIL = ViewBindings.findChildViewById(rootView, id);
      if (hearingAidsTIL == null) {
        break missingId;
      }

      id = R.id.hearing_aids_yes;
      MaterialRadioButton hearingAidsYes = ViewBindings.findChildViewById(rootView, id);
      if (hearingAidsYes == null) {
        break missingId;
      }

      // Resource id names and field names differ in form. hearing_aids_no becomes hearingAidsNo
      // and hearing_lossTxt becomes hearingLossTxt, while hearingLinear keeps its name. Search for
      // the id spelling when tracing a field back to the layout.
      id = R.id.hearingLinear;
      LinearLayout hearingLinear = ViewBindings.findChildViewById(rootView, id);
      if (hearingLinear == null) {
        break missingId;
      }

      id = R.id.hearing_loss_btn;
      MaterialButton hearingLossBtn = ViewBindings.findChildViewById(rootView, id);
      if (hearingLossBtn == null) {
        break missingId;
      }

      id = R.id.hearing_lossTxt;
      MaterialTextView hearingLossTxt = ViewBindings.findChildViewById(rootView, id);
      if (hearingLossTxt == null) {
        break missingId;
      }

      id = R.id.implementLinear;
      LinearLayout implementLinear = ViewBindings.findChildViewById(rootView, id);
      if (implementLinear == null) {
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

      id = R.id.nameTIE;
      TextInputEditText nameTIE = ViewBindings.findChildViewById(rootView, id);
      if (nameTIE == null) {
        break missingId;
      }

      id = R.id.nameTIL;
      TextInputLayout nameTIL = ViewBindings.findChildViewById(rootView, id);
      if (nameTIL == null) {
        break missingId;
      }

      id = R.id.relationATV;
      AppCompatAutoCompleteTextView relationATV = ViewBindings.findChildViewById(rootView, id);
      if (relationATV == null) {
        break missingId;
      }

      id = R.id.relationTIL;
      TextInputLayout relationTIL = ViewBindings.findChildViewById(rootView, id);
      if (relationTIL == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.severityATV;
      AppCompatAutoCompleteTextView severityATV = ViewBindings.findChildViewById(rootView, id);
      if (severityATV == null) {
        break missingId;
      }

      id = R.id.severityTIL;
      TextInputLayout severityTIL = ViewBindings.findChildViewById(rootView, id);
      if (severityTIL == null) {
        break missingId;
      }

      id = R.id.sign_languageTIE;
      TextInputEditText signLanguageTIE = ViewBindings.findChildViewById(rootView, id);
      if (signLanguageTIE == null) {
        break missingId;
      }

      id = R.id.sign_languageTIL;
      TextInputLayout signLanguageTIL = ViewBindings.findChildViewById(rootView, id);
      if (signLanguageTIL == null) {
        break missingId;
      }

      // Last of the 36 lookups; getting past this check means every required view was found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast is reached only after all lookups succeed. A root view of another class throws
      // ClassCastException here, not the missing-view error below.
      return new ActivityHearingLossBinding((CoordinatorLayout) rootView, ageOfOnsetATV,
          ageOfOnsetTIL, appbar, cochlearImplantATV, cochlearImplantNo, cochlearImplantRadioGroup,
          cochlearImplantTIE, cochlearImplantTIL, cochlearImplantYes, codeTIE, codeTIL,
          collapsingToolbar, emailTIE, emailTIL, hearingAidsATV, hearingAidsNo,
          hearingAidsRadioGroup, hearingAidsTIE, hearingAidsTIL, hearingAidsYes, hearingLinear,
          hearingLossBtn, hearingLossTxt, implementLinear, mobileTIE, mobileTIL, nameTIE, nameTIL,
          relationATV, relationTIL, scrollView, severityATV, severityTIL, signLanguageTIE,
          signLanguageTIL, toolbar);
    }
    // The label and this local variable share the name missingId, which Java allows because labels
    // and variables are in separate namespaces. getResourceName returns the package:type/entry
    // form, so a missing toolbar yields a name ending in :id/toolbar. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the resource name appended. Callers
    // that only catch other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
