/*
 * Binds the inflated profile-edit layout to one final, typed field per required view. The form's
 * text inputs come as pairs: the inner editor and its TextInputLayout wrapper are separate fields.
 * Callers either inflate activity_profile_edit through an inflate overload, which delegates to
 * bind, or pass an existing root to bind. bind resolves each id in alphabetical field order and
 * builds the instance only after all 28 views are found. A missing view aborts with a
 * NullPointerException naming the first id that failed, and a root that is not a CoordinatorLayout
 * fails the cast.
 */
package com.quadatia.seesoundlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.quadatia.seesoundlive.R;

/**
 * Immutable after construction. Callers reach views through these public fields, for example
 * nameTIE for the text and nameTIL for its wrapper.
 */
public final class ActivityProfileEditBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each text field comes as an editor ending in TIE plus a TextInputLayout ending in TIL. Both
   * are bound separately, so the typed text and the wrapper that draws hint and error are reached
   * through different fields.
   */
  @NonNull
  public final TextInputEditText addressTIE;

  @NonNull
  public final TextInputLayout addressTIL;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextInputEditText cityTIE;

  @NonNull
  public final TextInputLayout cityTIL;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextInputEditText countryTIE;

  @NonNull
  public final TextInputLayout countryTIL;

  @NonNull
  public final TextInputEditText dateOfBirthTIE;

  @NonNull
  public final TextInputLayout dateOfBirthTIL;

  /**
   * The education editor is an AppCompatAutoCompleteTextView, not a TextInputEditText like the
   * other fields with a TIL wrapper. Code that treats all editors alike must account for this
   * type.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView educationATV;

  @NonNull
  public final TextInputLayout educationTIL;

  @NonNull
  public final FloatingActionButton fabBtn;

  /**
   * female, male and other are MaterialRadioButtons bound individually. They are looked up by
   * their own ids, so any one can be read or checked without going through genderRadioGroup.
   */
  @NonNull
  public final MaterialRadioButton female;

  @NonNull
  public final RadioGroup genderRadioGroup;

  /**
   * Despite the TIE suffix, this is a MaterialTextView rather than an editor.
   */
  @NonNull
  public final MaterialTextView genderTIE;

  @NonNull
  public final TextInputEditText languageTIE;

  @NonNull
  public final TextInputLayout languageTIL;

  @NonNull
  public final MaterialRadioButton male;

  @NonNull
  public final TextInputEditText nameTIE;

  @NonNull
  public final TextInputLayout nameTIL;

  @NonNull
  public final MaterialRadioButton other;

  @NonNull
  public final TextInputEditText pinTIE;

  @NonNull
  public final TextInputLayout pinTIL;

  @NonNull
  public final AppCompatImageView profileImageView;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityProfileEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText addressTIE, @NonNull TextInputLayout addressTIL,
      @NonNull AppBarLayout appbar, @NonNull TextInputEditText cityTIE,
      @NonNull TextInputLayout cityTIL, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextInputEditText countryTIE, @NonNull TextInputLayout countryTIL,
      @NonNull TextInputEditText dateOfBirthTIE, @NonNull TextInputLayout dateOfBirthTIL,
      @NonNull AppCompatAutoCompleteTextView educationATV,
      @NonNull TextInputLayout educationTIL, @NonNull FloatingActionButton fabBtn,
      @NonNull MaterialRadioButton female, @NonNull RadioGroup genderRadioGroup,
      @NonNull MaterialTextView genderTIE, @NonNull TextInputEditText languageTIE,
      @NonNull TextInputLayout languageTIL, @NonNull MaterialRadioButton male,
      @NonNull TextInputEditText nameTIE, @NonNull TextInputLayout nameTIL,
      @NonNull MaterialRadioButton other, @NonNull TextInputEditText pinTIE,
      @NonNull TextInputLayout pinTIL, @NonNull AppCompatImageView profileImageView,
      @NonNull MaterialButton saveBtn, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addressTIE = addressTIE;
    this.addressTIL = addressTIL;
    this.appbar = appbar;
    this.cityTIE = cityTIE;
    this.cityTIL = cityTIL;
    this.collapsingToolbar = collapsingToolbar;
    this.countryTIE = countryTIE;
    this.countryTIL = countryTIL;
    this.dateOfBirthTIE = dateOfBirthTIE;
    this.dateOfBirthTIL = dateOfBirthTIL;
    this.educationATV = educationATV;
    this.educationTIL = educationTIL;
    this.fabBtn = fabBtn;
    this.female = female;
    this.genderRadioGroup = genderRadioGroup;
    this.genderTIE = genderTIE;
    this.languageTIE = languageTIE;
    this.languageTIL = languageTIL;
    this.male = male;
    this.nameTIE = nameTIE;
    this.nameTIL = nameTIL;
    this.other = other;
    this.pinTIE = pinTIE;
    this.pinTIL = pinTIL;
    this.profileImageView = profileImageView;
    this.saveBtn = saveBtn;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root that bind received, typed as CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params for the root are built from the XML. The caller must attach
    // the root, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives correct layout params while still
    // returning the root. Attaching here would make inflate return parent, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_profile_edit, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported in the exception.
    int id;
    // The labeled block lets any failed lookup break to the throw below with id still set to the
    // failing id. A full pass returns from inside the block.
    missingId: {
      // Order matters only for reporting: the first absent id in this sequence is named and later
      // ones are not looked up. For example, with both pinTIE and saveBtn missing, pinTIE is
      // reported.
      id = R.id.addressTIE;
      TextInputEditText addressTIE = ViewBindings.findChildViewById(rootView, id);
      if (addressTIE == null) {
        break missingId;
      }

      id = R.id.addressTIL;
      TextInputLayout addressTIL = ViewBindings.findChildViewById(rootView, id);
      if (addressTIL == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cityTIE;
      TextInputEditText cityTIE = ViewBindings.findChildViewById(rootView, id);
      if (cityTIE == null) {
        break missingId;
      }

      id = R.id.cityTIL;
      TextInputLayout cityTIL = ViewBindings.findChildViewById(rootView, id);
      if (cityTIL == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.countryTIE;
      TextInputEditText countryTIE = ViewBindings.findChildViewById(rootView, id);
      if (countryTIE == null) {
        break missingId;
      }

      id = R.id.countryTIL;
      TextInputLayout countryTIL = ViewBindings.findChildViewById(rootView, id);
      if (countryTIL == null) {
        break missingId;
      }

      id = R.id.dateOfBirthTIE;
      TextInputEditText dateOfBirthTIE = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthTIE == null) {
        break missingId;
      }

      id = R.id.dateOfBirthTIL;
      TextInputLayout dateOfBirthTIL = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthTIL == null) {
        break missingId;
      }

      id = R.id.educationATV;
      AppCompatAutoCompleteTextView educationATV = ViewBindings.findChildViewById(rootView, id);
      if (educationATV == null) {
        break missingId;
      }

      id = R.id.educationTIL;
      TextInputLayout educationTIL = ViewBindings.findChildViewById(rootView, id);
      if (educationTIL == null) {
        break missingId;
      }

      id = R.id.fabBtn;
      FloatingActionButton fabBtn = ViewBindings.findChildViewById(rootView, id);
      if (fabBtn == null) {
        break missingId;
      }

      id = R.id.female;
      MaterialRadioButton female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      // The layout id is gender_radioGroup while the field is genderRadioGroup. Renaming the id in
      // XML changes this R constant and the field name.
      id = R.id.gender_radioGroup;
      RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      // The id is genderTIE but the lookup expects a MaterialTextView. The returned view is
      // assigned to that type, so a layout that put an editor here would fail at this assignment,
      // not at the null check.
      id = R.id.genderTIE;
      MaterialTextView genderTIE = ViewBindings.findChildViewById(rootView, id);
      if (genderTIE == null) {
        break missingId;
      }

      id = R.id.languageTIE;
      TextInputEditText languageTIE = ViewBindings.findChildViewById(rootView, id);
      if (languageTIE == null) {
        break missingId;
      }

      id = R.id.languageTIL;
      TextInputLayout languageTIL = ViewBindings.findChildViewById(rootView, id);
      if (languageTIL == null) {
        break missingId;
      }

      id = R.id.male;
      MaterialRadioButton male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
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

      id = R.id.other;
      MaterialRadioButton other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.pinTIE;
      TextInputEditText pinTIE = ViewBindings.findChildViewById(rootView, id);
      if (pinTIE == null) {
        break missingId;
      }

      id = R.id.pinTIL;
      TextInputLayout pinTIL = ViewBindings.findChildViewById(rootView, id);
      if (pinTIL == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      AppCompatImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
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

      // The cast requires the layout root to be a CoordinatorLayout. Otherwise a
      // ClassCastException is thrown after all child lookups have already succeeded.
      return new ActivityProfileEditBinding((CoordinatorLayout) rootView, addressTIE, addressTIL,
          appbar, cityTIE, cityTIL, collapsingToolbar, countryTIE, countryTIL, dateOfBirthTIE,
          dateOfBirthTIL, educationATV, educationTIL, fabBtn, female, genderRadioGroup, genderTIE,
          languageTIE, languageTIL, male, nameTIE, nameTIL, other, pinTIE, pinTIL, profileImageView,
          saveBtn, scrollView, toolbar);
    }
    // The id always comes from R, so getResourceName resolves it, e.g.
    // "com.quadatia.seesoundlive:id/addressTIE". The NullPointerException carries that name to
    // pinpoint the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses concat on a non-null resource name. The message is the fixed prefix followed by the
    // full package-qualified id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
