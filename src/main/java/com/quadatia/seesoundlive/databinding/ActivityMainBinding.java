/*
 * Binds the four required child views of the activity_main layout, whose root is a LinearLayout,
 * to final fields. inflate builds the tree and passes its root to bind. bind checks bottomLinear,
 * indicator, pager and skipBtn in that order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.quadatia.seesoundlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.quadatia.seesoundlive.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLinear;

  /**
   * bind assigns whatever view carries R.id.indicator. A view of another class there fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final MaterialButton skipBtn;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLinear, @NonNull DotsIndicator indicator,
      @NonNull ViewPager pager, @NonNull MaterialButton skipBtn) {
    this.rootView = rootView;
    this.bottomLinear = bottomLinear;
    this.indicator = indicator;
    this.pager = pager;
    this.skipBtn = skipBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root. When attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if pager is absent, id holds R.id.pager at the break, so the message names pager
    // even when skipBtn is also missing.
    missingId: {
      id = R.id.bottomLinear;
      LinearLayout bottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinear == null) {
        break missingId;
      }

      id = R.id.indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      MaterialButton skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four children are found, so a missing child is
      // reported before a wrong root type can raise ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, bottomLinear, indicator, pager,
          skipBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
