/*
 * Binds the inflated practice-screen layout to one final, typed field per required view, so
 * callers use fields instead of repeated id lookups. Both inflate overloads end in bind, and bind
 * can also be handed a root that was inflated elsewhere. bind looks up every id in a fixed order
 * and calls the private constructor only once all of them are found, so a returned instance never
 * has a null field. The first id that cannot be found stops the lookup and raises a
 * NullPointerException naming that id. The root must also be a CoordinatorLayout, or the cast in
 * bind fails.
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

/**
 * Implements ViewBinding so generic code can take any binding and reach its root through getRoot.
 * All fields are final and set once in the constructor, so the references never change after bind
 * returns.
 */
public final class ActivityPracticeBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout so getRoot can return the narrower type, not a
   * plain View.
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
  public final AppCompatTextView phonemeCharTv;

  @NonNull
  public final AppCompatTextView phonemeWordTv;

  /**
   * The six practice lists are separate RecyclerView fields. Fields and lookups run alphabetically
   * by name, so Five comes before One; the order follows names, not numbers.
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

  @NonNull
  public final RecyclerView refRecycleView;

  /**
   * s1 to s6 are CardViews found under the ids s_1 to s_6. The field names only drop the
   * underscore.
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

  private ActivityPracticeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull View fill,
      @NonNull AppCompatTextView phonemeCharTv, @NonNull AppCompatTextView phonemeWordTv,
      @NonNull RecyclerView pracRecycleViewFive, @NonNull RecyclerView pracRecycleViewFour,
      @NonNull RecyclerView pracRecycleViewOne, @NonNull RecyclerView pracRecycleViewSix,
      @NonNull RecyclerView pracRecycleViewThree, @NonNull RecyclerView pracRecycleViewTwo,
      @NonNull CardView refCardView, @NonNull RecyclerView refRecycleView, @NonNull CardView s1,
      @NonNull CardView s2, @NonNull CardView s3, @NonNull CardView s4, @NonNull CardView s5,
      @NonNull CardView s6, @NonNull FloatingActionButton startBtn,
      @NonNull LinearLayout startLinear, @NonNull Toolbar toolbar, @NonNull FrameLayout volFrameLay,
      @NonNull CardView volumeCardView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.fill = fill;
    this.phonemeCharTv = phonemeCharTv;
    this.phonemeWordTv = phonemeWordTv;
    this.pracRecycleViewFive = pracRecycleViewFive;
    this.pracRecycleViewFour = pracRecycleViewFour;
    this.pracRecycleViewOne = pracRecycleViewOne;
    this.pracRecycleViewSix = pracRecycleViewSix;
    this.pracRecycleViewThree = pracRecycleViewThree;
    this.pracRecycleViewTwo = pracRecycleViewTwo;
    this.refCardView = refCardView;
    this.refRecycleView = refRecycleView;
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

  /**
   * Returns the very view passed to bind. The same instance is handed back on every call.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. With a null parent, LayoutInflater cannot create layout
    // params for the root, so the XML layout_* attributes of the root are not applied until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params from the XML. The false flag keeps it
    // from attaching, because inflate with true returns the parent rather than the inflated root,
    // and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_practice, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported in the exception.
    int id;
    // Labeled block: the success path returns from inside it, and every break jumps past it to the
    // throw below. id is set before each lookup, so after a break it still holds the id that
    // failed.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if both startBtn and
      // toolbar are absent, startBtn (checked at step 19) is reported and toolbar is never
      // searched.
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

      id = R.id.fill;
      View fill = ViewBindings.findChildViewById(rootView, id);
      if (fill == null) {
        break missingId;
      }

      id = R.id.phonemeCharTv;
      AppCompatTextView phonemeCharTv = ViewBindings.findChildViewById(rootView, id);
      if (phonemeCharTv == null) {
        break missingId;
      }

      id = R.id.phonemeWordTv;
      AppCompatTextView phonemeWordTv = ViewBindings.findChildViewById(rootView, id);
      if (phonemeWordTv == null) {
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

      id = R.id.refRecycleView;
      RecyclerView refRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (refRecycleView == null) {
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

      // rootView is typed as View, so this cast only works when the layout root is a
      // CoordinatorLayout. Any other root throws ClassCastException even though every child id was
      // found.
      return new ActivityPracticeBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          fill, phonemeCharTv, phonemeWordTv, pracRecycleViewFive, pracRecycleViewFour,
          pracRecycleViewOne, pracRecycleViewSix, pracRecycleViewThree, pracRecycleViewTwo,
          refCardView, refRecycleView, s1, s2, s3, s4, s5, s6, startBtn, startLinear, toolbar,
          volFrameLay, volumeCardView);
    }
    // getResourceName gives the full name, e.g. "com.quadatia.seesoundlive:id/appbar" when the app bar
    // is absent, so the message names the exact layout id to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
