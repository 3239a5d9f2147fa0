/*
 * Wraps the item_order layout, whose root must itself be a TextView, in an ItemOrderBinding.
 * inflate builds the view and hands it to bind, so getRoot() and infoTv end up holding the same
 * object.
 */
package com.quadatia.seesoundlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadatia.seesoundlive.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView infoTv;

  private ItemOrderBinding(@NonNull TextView rootView, @NonNull TextView infoTv) {
    this.rootView = rootView;
    this.infoTv = infoTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but passing false lets the inflater build the root's layout params from parent
    // and still return the root rather than parent. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here; a root that is not a TextView fails this cast with
    // ClassCastException.
    TextView infoTv = (TextView) rootView;

    return new ItemOrderBinding((TextView) rootView, infoTv);
  }
}
