/*
 * Binds item_visual, a layout made of a single TextView, into an ItemVisualBinding whose root and
 * visualTv are that same view.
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

public final class ItemVisualBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView visualTv;

  private ItemVisualBinding(@NonNull TextView rootView, @NonNull TextView visualTv) {
    this.rootView = rootView;
    this.visualTv = visualTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params based on parent. The return
    // value stays the TextView that bind casts.
    View root = inflater.inflate(R.layout.item_visual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisualBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. No child lookup follows, because the root
    // is the only view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView visualTv = (TextView) rootView;

    return new ItemVisualBinding((TextView) rootView, visualTv);
  }
}
