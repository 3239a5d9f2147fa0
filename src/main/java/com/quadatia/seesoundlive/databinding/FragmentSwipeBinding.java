/*
 * Binds the fragment_swipe layout, rooted in a RelativeLayout, to three typed view fields. inflate
 * builds the tree and calls bind, which finds each view by id and throws, naming the first missing
 * id, rather than return an incomplete binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadatia.seesoundlive.R;

public final class FragmentSwipeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final TextView msgTv;

  /**
   * Bound from the id swipe_image_view, not from an id spelled like the field, so searching the
   * layout for the field name finds nothing.
   */
  @NonNull
  public final AppCompatImageView swipeImageView;

  private FragmentSwipeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLinear, @NonNull TextView msgTv,
      @NonNull AppCompatImageView swipeImageView) {
    this.rootView = rootView;
    this.bottomLinear = bottomLinear;
    this.msgTv = msgTv;
    this.swipeImageView = swipeImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; parent, if given, only supplies layout params, and
    // attaching is left to the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.bottomLinear;
      LinearLayout bottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinear == null) {
        break missingId;
      }

      id = R.id.msgTv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      // Last in the lookup order, so it is named only when bottomLinear and msgTv were both found.
      id = R.id.swipe_image_view;
      AppCompatImageView swipeImageView = ViewBindings.findChildViewById(rootView, id);
      if (swipeImageView == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new FragmentSwipeBinding((RelativeLayout) rootView, bottomLinear, msgTv,
          swipeImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
