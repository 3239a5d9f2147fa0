/*
 * Binds the views of the activity_intro_practice layout to typed final fields, so callers reach
 * them without their own lookups. A caller gets an instance from inflate, which builds the layout
 * tree and passes its root to bind, or calls bind directly on a tree it already has. bind looks up
 * each required id in a fixed order and builds the object only when every one is found. The first
 * absent id ends the search with a NullPointerException that names it. Once built, the object
 * holds nothing but these references, and getRoot returns the root of the tree typed as
 * CoordinatorLayout.
 */
package com.quadatia.seesoundlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadatia.seesoundlive.R;

public final class ActivityIntroPracticeBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout. bind casts the root to this type, so a layout
   * whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final View fill;

  @NonNull
  public final AppCompatTextView labelMsg;

  /**
   * The six RecyclerView fields are ordered alphabetically by name (Five, Four, One, Six, Three,
   * Two), not numerically, and the constructor and bind keep that same order.
   */
  @NonNull
  public final RecyclerView pracRecycleViewFive;

  @NonNull
  public final RecyclerView pracRecycleViewFour;

  @NonNull
  public final RecyclerView pracRecycleViewOne;

  @NonNull
  public final RecyclerView pracRecycleViewSix;

  @NonNull
  public final RecyclerView pracRecycleViewThree;

  @NonNull
  public final RecyclerView pracRecycleViewTwo;

  @NonNull
  public final CardView refCardView;

  /**
   * s1 to s6 hold the views with ids s_1 to s_6. The field names drop the underscore, so search
   * the layout for s_1, not s1.
   */
  @NonNull
  public final CardView s1;

  @NonNull
  public final CardView s2;

  @NonNull
  public final CardView s3;

  @NonNull
  public final CardView s4;

  @NonNull
  public final CardView s5;

  @NonNull
  public final CardView s6;

  @NonNull
  public final FloatingActionButton startBtn;

  @NonNull
  public final LinearLayout startLinear;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout volFrameLay;

  @NonNull
  public final CardView volumeCardView;

  /**
   * Private, so instances come only from bind. It stores the references and checks nothing,
   * relying on bind to have ruled out nulls.
   */
  private ActivityIntroPracticeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull View fill, @NonNull AppCompatTextView labelMsg,
      @NonNull RecyclerView pracRecycleViewFive, @NonNull RecyclerView pracRecycleViewFour,
      @NonNull RecyclerView pracRecycleViewOne, @NonNull RecyclerView pracRecycleViewSix,
      @NonNull RecyclerView pracRecycleViewThree, @NonNull RecyclerView pracRecycleViewTwo,
      @NonNull CardView refCardView, @NonNull CardView s1, @NonNull CardView s2, @NonNull CardView s3,
      @NonNull CardView s4, @NonNull CardView s5, @NonNull CardView s6,
      @NonNull FloatingActionButton startBtn, @NonNull LinearLayout startLinear,
      @NonNull Toolbar toolbar, @NonNull FrameLayout volFrameLay,
      @NonNull CardView volumeCardView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.fill = fill;
    this.labelMsg = labelMsg;
    this.pracRecycleViewFive = pracRecycleViewFive;
    this.pracRecycleViewFour = pracRecycleViewFour;
    this.pracRecycleViewOne = pracRecycleViewOne;
    this.pracRecycleViewSix = pracRecycleViewSix;
    this.pracRecycleViewThree = pracRecycleViewThree;
    this.pracRecycleViewTwo = pracRecycleViewTwo;
    this.refCardView = refCardView;
    this.s1 = s1;
    this.s2 = s2;
    this.s3 = s3;
    this.s4 = s4;
    this.s5 = s5;
    this.s6 = s6;
    this.startBtn = startBtn;
    this.startLinear = startLinear;
    this.toolbar = toolbar;
    this.volFrameLay = volFrameLay;
    this.volumeCardView = volumeCardView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching. With no parent, the
   * root's layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityIntroPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that bind receives the layout's own root rather
    // than the parent. A parent, when given, only supplies LayoutParams for the root, and
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_intro_practice, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException at addView. The
    // view is added before bind runs, so if bind then throws, the tree stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroPracticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id in id before the lookup, so a break leaves id pointing at the view
    // that was not found. Example: if labelMsg and startBtn are both absent, labelMsg is searched
    // first and is the one reported.
    missingId: {
      id = R.id.appbar;
      // The generic result type is taken from the variable. A view of another class under this id
      // fails with ClassCastException here, not with the missing-view error.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fill;
      View fill = ViewBindings.findChildViewById(rootView, id);
      if (fill == null) {
        break missingId;
      }

      id = R.id.labelMsg;
      AppCompatTextView labelMsg = ViewBindings.findChildViewById(rootView, id);
      if (labelMsg == null) {
        break missingId;
      }

      id = R.id.pracRecycleViewFive;
      RecyclerView pracRecycleViewFive = ViewBindings.findChildViewById(rootView, id);
      if (pracRecycleViewFive == null) {
        break missingId;
      }

      id = R.id.pracRecycleViewFour;
      RecyclerView pracRecycleViewFour = ViewBindings.findChildViewById(rootView, id);
      if (pracRecycleViewFour == null) {
        break missingId;
      }

      id = R.id.pracRecycleViewOne;
      RecyclerView pracRecycleViewOne = ViewBindings.findChildViewById(rootView, id);
      if (pracRecycleViewOne == null) {
        break missingId;
      }

      id = R.id.pracRecycleViewSix;
      RecyclerView pracRecycleViewSix = ViewBindings.findChildViewById(rootView, id);
      if (pracRecycleViewSix == null) {
        break missingId;
      }

      id = R.id.pracRecycleViewThree;
      RecyclerView pracRecycleViewThree = ViewBindings.findChildViewById(rootView, id);
      if (pracRecycleViewThree == null) {
        break missingId;
      }

      id = R.id.pracRecycleViewTwo;
      RecyclerView pracRecycleViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (pracRecycleViewTwo == null) {
        break missingId;
      }

      id = R.id.refCardView;
      CardView refCardView = ViewBindings.findChildViewById(rootView, id);
      if (refCardView == null) {
        break missingId;
      }

      id = R.id.s_1;
      CardView s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
        break missingId;
      }

      id = R.id.s_2;
      CardView s2 = ViewBindings.findChildViewById(rootView, id);
      if (s2 == null) {
        break missingId;
      }

      id = R.id.s_3;
      CardView s3 = ViewBindings.findChildViewById(rootView, id);
      if (s3 == null) {
        break missingId;
      }

      id = R.id.s_4;
      CardView s4 = ViewBindings.findChildViewById(rootView, id);
      if (s4 == null) {
        break missingId;
      }

      id = R.id.s_5;
      CardView s5 = ViewBindings.findChildViewById(rootView, id);
      if (s5 == null) {
        break missingId;
      }

      id = R.id.s_6;
      CardView s6 = ViewBindings.findChildViewById(rootView, id);
      if (s6 == null) {
        break missingId;
      }

      id = R.id.startBtn;
      FloatingActionButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.startLinear;
      LinearLayout startLinear = ViewBindings.findChildViewById(rootView, id);
      if (startLinear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.volFrameLay;
      FrameLayout volFrameLay = ViewBindings.findChildViewById(rootView, id);
      if (volFrameLay == null) {
        break missingId;
      }

      id = R.id.volumeCardView;
      CardView volumeCardView = ViewBindings.findChildViewById(rootView, id);
      if (volumeCardView == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed. The cast of rootView happens last, after
      // every child has been checked.
      return new ActivityIntroPracticeBinding((CoordinatorLayout) rootView, appbar,
          collapsingToolbar, fill, labelMsg, pracRecycleViewFive, pracRecycleViewFour,
          pracRecycleViewOne, pracRecycleViewSix, pracRecycleViewThree, pracRecycleViewTwo,
          refCardView, s1, s2, s3, s4, s5, s6, startBtn, startLinear, toolbar, volFrameLay,
          volumeCardView);
    }
    // Only reached through a break. This turns the numeric id into its resource name, such as
    // "com.quadatia.seesoundlive:id/appbar", so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive an object with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
