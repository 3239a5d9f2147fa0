/*
 * Wraps the item_phonemes layout, a CardView root with five AppCompatTextView children, in an
 * ItemPhonemesBinding. inflate creates the tree and delegates to bind. bind fetches phonemeCharTv,
 * phonemeWordTv, playBtn, testBtn and totalPracTv by id one after another and returns only when
 * all five are found.
 */
package com.quadatia.seesoundlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadatia.seesoundlive.R;

public final class ItemPhonemesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView phonemeCharTv;

  @NonNull
  public final AppCompatTextView phonemeWordTv;

  @NonNull
  public final AppCompatTextView playBtn;

  @NonNull
  public final AppCompatTextView testBtn;

  @NonNull
  public final AppCompatTextView totalPracTv;

  /**
   * The constructor is private, so instances come only from bind, which ensures that none of the
   * five views is null.
   */
  private ItemPhonemesBinding(@NonNull CardView rootView, @NonNull AppCompatTextView phonemeCharTv,
      @NonNull AppCompatTextView phonemeWordTv, @NonNull AppCompatTextView playBtn,
      @NonNull AppCompatTextView testBtn, @NonNull AppCompatTextView totalPracTv) {
    this.rootView = rootView;
    this.phonemeCharTv = phonemeCharTv;
    this.phonemeWordTv = phonemeWordTv;
    this.playBtn = playBtn;
    this.testBtn = testBtn;
    this.totalPracTv = totalPracTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhonemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhonemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to parent while returning the
    // root itself. The optional addView follows, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_phonemes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhonemesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Later lookups are skipped after a break, so only one missing view is reported even if
    // several are absent.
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

      id = R.id.playBtn;
      AppCompatTextView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.testBtn;
      AppCompatTextView testBtn = ViewBindings.findChildViewById(rootView, id);
      if (testBtn == null) {
        break missingId;
      }

      id = R.id.totalPracTv;
      AppCompatTextView totalPracTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPracTv == null) {
        break missingId;
      }

      return new ItemPhonemesBinding((CardView) rootView, phonemeCharTv, phonemeWordTv, playBtn,
          testBtn, totalPracTv);
    }
    // getResourceName turns the numeric id into package:type/entry form. If playBtn is absent, the
    // message reads Missing required view with ID: com.quadatia.seesoundlive:id/playBtn. An id
    // unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
