/*
 * Binds the item_record layout, a LinearLayout root with dateTv and phonemeTv text views, into an
 * ItemRecordBinding. inflate hands its newly built root to bind, which resolves both children by
 * id and throws if either is missing.
 */
package com.quadatia.seesoundlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadatia.seesoundlive.R;

public final class ItemRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatTextView phonemeTv;

  private ItemRecordBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView dateTv,
      @NonNull AppCompatTextView phonemeTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.phonemeTv = phonemeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the row root. When attachToParent is true, that root is
    // added to parent afterwards, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // dateTv is checked before phonemeTv, so if both are absent the error names dateTv.
    missingId: {
      id = R.id.dateTv;
      AppCompatTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.phonemeTv;
      AppCompatTextView phonemeTv = ViewBindings.findChildViewById(rootView, id);
      if (phonemeTv == null) {
        break missingId;
      }

      return new ItemRecordBinding((LinearLayout) rootView, dateTv, phonemeTv);
    }
    // The message reports the resource name of the id that caused the break, for example one
    // ending in id/phonemeTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
