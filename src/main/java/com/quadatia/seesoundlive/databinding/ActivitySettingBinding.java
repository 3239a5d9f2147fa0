/*
 * Binds the settings screen layout to typed view references. inflate builds the tree from
 * R.layout.activity_setting and hands its root to bind, and a caller may also call bind on a tree
 * it inflated itself. bind looks up seventeen child views by id, then passes them to the private
 * constructor together with the root cast to CoordinatorLayout. Every field is final and set once,
 * so an instance either holds all seventeen views or is never created: bind throws rather than
 * return a partial binding.
 */
package com.quadatia.seesoundlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.quadatia.seesoundlive.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out through getRoot; it is the view a caller
   * attaches or displays.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout demoRelative;

  @NonNull
  public final SwitchMaterial demoSwitch;

  @NonNull
  public final LinearLayout instructorLinear;

  @NonNull
  public final TextView instructorNameTv;

  @NonNull
  public final LinearLayout languageLinear;

  @NonNull
  public final TextView languageTv;

  @NonNull
  public final LinearLayout logOutLinear;

  @NonNull
  public final NestedScrollView nestedScrollBar;

  @NonNull
  public final SwitchMaterial refSwitch;

  @NonNull
  public final RelativeLayout refeRelative;

  @NonNull
  public final LinearLayout reviewLinear;

  @NonNull
  public final LinearLayout studentLinear;

  @NonNull
  public final TextView studentNameTv;

  @NonNull
  public final MaterialButton syncBtn;

  @NonNull
  public final TextView syncDetailTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after every lookup has returned a view, so no argument is null here; the
   * constructor just stores each reference.
   */
  private ActivitySettingBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RelativeLayout demoRelative, @NonNull SwitchMaterial demoSwitch,
      @NonNull LinearLayout instructorLinear, @NonNull TextView instructorNameTv,
      @NonNull LinearLayout languageLinear, @NonNull TextView languageTv,
      @NonNull LinearLayout logOutLinear, @NonNull NestedScrollView nestedScrollBar,
      @NonNull SwitchMaterial refSwitch, @NonNull RelativeLayout refeRelative,
      @NonNull LinearLayout reviewLinear, @NonNull LinearLayout studentLinear,
      @NonNull TextView studentNameTv, @NonNull MaterialButton syncBtn,
      @NonNull TextView syncDetailTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.demoRelative = demoRelative;
    this.demoSwitch = demoSwitch;
    this.instructorLinear = instructorLinear;
    this.instructorNameTv = instructorNameTv;
    this.languageLinear = languageLinear;
    this.languageTv = languageTv;
    this.logOutLinear = logOutLinear;
    this.nestedScrollBar = nestedScrollBar;
    this.refSwitch = refSwitch;
    this.refeRelative = refeRelative;
    this.reviewLinear = reviewLinear;
    this.studentLinear = studentLinear;
    this.studentNameTv = studentNameTv;
    this.syncBtn = syncBtn;
    this.syncDetailTv = syncDetailTv;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same CoordinatorLayout on every call, the one bind received and cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no LayoutParams from a container
   * and stays detached until the caller places it.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets LayoutInflater size the root's LayoutParams for
    // that container but leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so the root already sits in parent when bind runs.
    return bind(root);
  }

  /**
   * Throws NullPointerException if a required id has no view under rootView, and
   * ClassCastException at the final cast if rootView is not a CoordinatorLayout.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first in that order
    // is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.demoRelative;
      RelativeLayout demoRelative = ViewBindings.findChildViewById(rootView, id);
      if (demoRelative == null) {
        break missingId;
      }

      id = R.id.demoSwitch;
      SwitchMaterial demoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (demoSwitch == null) {
        break missingId;
      }

      id = R.id.instructorLinear;
      LinearLayout instructorLinear = ViewBindings.findChildViewById(rootView, id);
      if (instructorLinear == null) {
        break missingId;
      }

      id = R.id.instructorNameTv;
      TextView instructorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (instructorNameTv == null) {
        break missingId;
      }

      id = R.id.languageLinear;
      LinearLayout languageLinear = ViewBindings.findChildViewById(rootView, id);
      if (languageLinear == null) {
        break missingId;
      }

      id = R.id.languageTv;
      TextView languageTv = ViewBindings.findChildViewById(rootView, id);
      if (languageTv == null) {
        break missingId;
      }

      id = R.id.logOutLinear;
      LinearLayout logOutLinear = ViewBindings.findChildViewById(rootView, id);
      if (logOutLinear == null) {
        break missingId;
      }

      id = R.id.nestedScrollBar;
      NestedScrollView nestedScrollBar = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollBar == null) {
        break missingId;
      }

      id = R.id.refSwitch;
      SwitchMaterial refSwitch = ViewBindings.findChildViewById(rootView, id);
      if (refSwitch == null) {
        break missingId;
      }

      id = R.id.refeRelative;
      RelativeLayout refeRelative = ViewBindings.findChildViewById(rootView, id);
      if (refeRelative == null) {
        break missingId;
      }

      id = R.id.reviewLinear;
      LinearLayout reviewLinear = ViewBindings.findChildViewById(rootView, id);
      if (reviewLinear == null) {
        break missingId;
      }

      id = R.id.studentLinear;
      LinearLayout studentLinear = ViewBindings.findChildViewById(rootView, id);
      if (studentLinear == null) {
        break missingId;
      }

      id = R.id.studentNameTv;
      TextView studentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (studentNameTv == null) {
        break missingId;
      }

      id = R.id.syncBtn;
      MaterialButton syncBtn = ViewBindings.findChildViewById(rootView, id);
      if (syncBtn == null) {
        break missingId;
      }

      id = R.id.syncDetailTv;
      TextView syncDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (syncDetailTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views; the cast assumes the
      // layout's root element is a CoordinatorLayout.
      return new ActivitySettingBinding((CoordinatorLayout) rootView, appbar, demoRelative,
          demoSwitch, instructorLinear, instructorNameTv, languageLinear, languageTv, logOutLinear,
          nestedScrollBar, refSwitch, refeRelative, reviewLinear, studentLinear, studentNameTv,
          syncBtn, syncDetailTv, toolbar);
    }
    // Example: if appbar and demoRelative are found but demoSwitch is not, id still holds
    // R.id.demoSwitch, and getResourceName turns it into a name of the form package:id/demoSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means the layout lacks a view this binding requires, and no half-filled binding
    // reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
