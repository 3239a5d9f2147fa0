/*
 * Wraps the item_phonemes_blank layout in an ItemPhonemesBlankBinding: a LinearLayout root plus
 * phonemeCharTv, phonemeWordTv and totalPracTv. Unlike the item_phonemes binding, it has no
 * playBtn or testBtn, and its root is a LinearLayout rather than a CardView. The inflate-then-bind
 * flow and the throw on the first missing view are the same.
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

public final class ItemPhonemesBlankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView phonemeCharTv;

  @NonNull
  public final AppCompatTextView phonemeWordTv;

  @NonNull
  public final AppCompatTextView totalPracTv;

  private ItemPhonemesBlankBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView phonemeCharTv, @NonNull AppCompatTextView phonemeWordTv,
      @NonNull AppCompatTextView totalPracTv) {
    this.rootView = rootView;
    this.phonemeCharTv = phonemeCharTv;
    this.phonemeWordTv = phonemeWordTv;
    this.totalPracTv = totalPracTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhonemesBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhonemesBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root itself because attachToParent is passed as false. Attaching is
    // a separate addView call, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_phonemes_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhonemesBlankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run phonemeCharTv, phonemeWordTv, totalPracTv. id tracks the current lookup, so a
    // break leaves it naming the missing view.
    missingId: {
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

      id = R.id.totalPracTv;
      AppCompatTextView totalPracTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPracTv == null) {
        break missingId;
      }

      // This line is reached only after all three lookups succeed; the cast requires a
      // LinearLayout root.
      return new ItemPhonemesBlankBinding((LinearLayout) rootView, phonemeCharTv, phonemeWordTv,
          totalPracTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
