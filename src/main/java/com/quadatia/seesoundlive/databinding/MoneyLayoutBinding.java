/*
 * Binds money_layout, a LinearLayout with amountTv and currencyTv text views, into a
 * MoneyLayoutBinding. Callers get it either from inflate, which creates the views, or from bind on
 * an existing view tree. Either way, both text views are non-null once the binding is returned.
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

public final class MoneyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView currencyTv;

  private MoneyLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv,
      @NonNull TextView currencyTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.currencyTv = currencyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the LinearLayout root because false is passed. Attaching is a separate
    // step that needs a non-null parent.
    View root = inflater.inflate(R.layout.money_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // amountTv is looked up before currencyTv, and the id of whichever is missing first survives
    // the break.
    missingId: {
      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.currencyTv;
      TextView currencyTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyTv == null) {
        break missingId;
      }

      return new MoneyLayoutBinding((LinearLayout) rootView, amountTv, currencyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException naming the missing view, for example a message
    // ending in id/currencyTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
