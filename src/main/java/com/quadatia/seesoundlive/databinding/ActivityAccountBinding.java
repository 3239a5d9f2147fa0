/*
 * Ties the activity_account layout to typed fields. inflate builds the view tree from the layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up each of the fifteen
 * children by ID and calls the private constructor only when every lookup succeeds. Callers pass
 * getRoot() to setContentView and then reach each view through its public final field. Beyond
 * these view references the class holds no state.
 */
package com.quadatia.seesoundlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quadatia.seesoundlive.R;

/**
 * Holds the views of the activity_account layout, looked up once so that callers need no
 * findViewById. Every field is non-null because bind throws before construction if any of these
 * views is absent.
 */
public final class ActivityAccountBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutMeTv;

  @NonNull
  public final TextView aboutSSLTv;

  @NonNull
  public final TextView hearingLossTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView logOutTv;

  @NonNull
  public final TextView performanceTv;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView referralTv;

  @NonNull
  public final TextView sslAcademyTv;

  @NonNull
  public final TextView subsTv;

  @NonNull
  public final TextView supportTv;

  /**
   * The lookup below is generic, so the view with this ID must really be a MaterialButton. Any
   * other view type there throws ClassCastException when the result is assigned.
   */
  @NonNull
  public final MaterialButton syncBtn;

  @NonNull
  public final TextView syncDetailTv;

  @NonNull
  public final TextView testTv;

  /**
   * This is the AppCompat Toolbar, which is the type setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup has succeeded. The constructor just stores
   * the references and checks nothing.
   */
  private ActivityAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutMeTv,
      @NonNull TextView aboutSSLTv, @NonNull TextView hearingLossTv, @NonNull TextView infoTv,
      @NonNull TextView logOutTv, @NonNull TextView performanceTv,
      @NonNull ImageView profileImageView, @NonNull TextView referralTv,
      @NonNull TextView sslAcademyTv, @NonNull TextView subsTv, @NonNull TextView supportTv,
      @NonNull MaterialButton syncBtn, @NonNull TextView syncDetailTv, @NonNull TextView testTv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aboutMeTv = aboutMeTv;
    this.aboutSSLTv = aboutSSLTv;
    this.hearingLossTv = hearingLossTv;
    this.infoTv = infoTv;
    this.logOutTv = logOutTv;
    this.performanceTv = performanceTv;
    this.profileImageView = profileImageView;
    this.referralTv = referralTv;
    this.sslAcademyTv = sslAcademyTv;
    this.subsTv = subsTv;
    this.supportTv = supportTv;
    this.syncBtn = syncBtn;
    this.syncDetailTv = syncDetailTv;
    this.testTv = testTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was handed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the LayoutInflater does not turn the root's layout_ attributes into
    // LayoutParams. The parent the view is later added to supplies them instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind() gets the layout root even when
    // attachToParent is true. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, so the root's layout_ attributes apply against
      // this parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup fails, the code after the block reports
      // that exact ID.
      id = R.id.aboutMeTv;
      // findChildViewById searches beneath the root. A root view that itself carries the ID does
      // not count.
      TextView aboutMeTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeTv == null) {
        break missingId;
      }

      id = R.id.aboutSSLTv;
      TextView aboutSSLTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutSSLTv == null) {
        break missingId;
      }

      id = R.id.hearingLossTv;
      TextView hearingLossTv = ViewBindings.findChildViewById(rootView, id);
      if (hearingLossTv == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.logOutTv;
      TextView logOutTv = ViewBindings.findChildViewById(rootView, id);
      if (logOutTv == null) {
        break missingId;
      }

      id = R.id.performanceTv;
      TextView performanceTv = ViewBindings.findChildViewById(rootView, id);
      if (performanceTv == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.referralTv;
      TextView referralTv = ViewBindings.findChildViewById(rootView, id);
      if (referralTv == null) {
        break missingId;
      }

      id = R.id.sslAcademyTv;
      TextView sslAcademyTv = ViewBindings.findChildViewById(rootView, id);
      if (sslAcademyTv == null) {
        break missingId;
      }

      id = R.id.subsTv;
      TextView subsTv = ViewBindings.findChildViewById(rootView, id);
      if (subsTv == null) {
        break missingId;
      }

      id = R.id.supportTv;
      TextView supportTv = ViewBindings.findChildViewById(rootView, id);
      if (supportTv == null) {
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

      id = R.id.testTv;
      TextView testTv = ViewBindings.findChildViewById(rootView, id);
      if (testTv == null) {
        break missingId;
      }

      // This is the last lookup. The order of the checks only decides which ID is reported when
      // several views are missing.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root, or this cast throws
      // ClassCastException.
      return new ActivityAccountBinding((LinearLayout) rootView, aboutMeTv, aboutSSLTv,
          hearingLossTv, infoTv, logOutTv, performanceTv, profileImageView, referralTv,
          sslAcademyTv, subsTv, supportTv, syncBtn, syncDetailTv, testTv, toolbar);
    }
    // Only reached by a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, in the form
    // "com.quadatia.seesoundlive:id/toolbar" for a missing toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
