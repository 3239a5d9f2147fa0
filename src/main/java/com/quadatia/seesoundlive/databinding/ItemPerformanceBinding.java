/*
 * Wraps the item_performance layout, a LinearLayout root with four children, in an
 * ItemPerformanceBinding. inflate builds the tree and passes its root to bind. bind looks up
 * countTv, graphView, phonemeCharTv and spaceView by id in that order and throws as soon as one is
 * absent, so a returned binding has every field set.
 */
package com.quadatia.seesoundlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadatia.seesoundlive.R;

public final class ItemPerformanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final View graphView;

  @NonNull
  public final TextView phonemeCharTv;

  @NonNull
  public final View spaceView;

  private ItemPerformanceBinding(@NonNull LinearLayout rootView, @NonNull TextView countTv,
      @NonNull View graphView, @NonNull TextView phonemeCharTv, @NonNull View spaceView) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.graphView = graphView;
    this.phonemeCharTv = phonemeCharTv;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can derive layout params for the root. Attaching
    // happens afterwards, so the returned view is the row itself, which is what bind needs.
    View root = inflater.inflate(R.layout.item_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerformanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is reassigned before each lookup. Worked case: countTv is found but graphView returns
    // null, so the break leaves id equal to R.id.graphView, and the code below reports that view.
    missingId: {
      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.graphView;
      View graphView = ViewBindings.findChildViewById(rootView, id);
      if (graphView == null) {
        break missingId;
      }

      id = R.id.phonemeCharTv;
      TextView phonemeCharTv = ViewBindings.findChildViewById(rootView, id);
      if (phonemeCharTv == null) {
        break missingId;
      }

      id = R.id.spaceView;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException here.
      return new ItemPerformanceBinding((LinearLayout) rootView, countTv, graphView, phonemeCharTv,
          spaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
