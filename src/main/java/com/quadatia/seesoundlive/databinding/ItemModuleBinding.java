/*
 * Binds the item_module layout, whose root is a CardView, to three typed view fields. inflate
 * builds the tree and passes it to bind, which looks each view up by id and either constructs the
 * binding or throws with the name of the first absent view.
 */
package com.quadatia.seesoundlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadatia.seesoundlive.R;

/**
 * getRoot returns the CardView root, and the private constructor ensures each instance came
 * through bind.
 */
public final class ItemModuleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout moduleFrame;

  @NonNull
  public final AppCompatImageView moduleInfo;

  @NonNull
  public final AppCompatImageView moduleNoIv;

  private ItemModuleBinding(@NonNull CardView rootView, @NonNull FrameLayout moduleFrame,
      @NonNull AppCompatImageView moduleInfo, @NonNull AppCompatImageView moduleNoIv) {
    this.rootView = rootView;
    this.moduleFrame = moduleFrame;
    this.moduleInfo = moduleInfo;
    this.moduleNoIv = moduleNoIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when supplied, provides layout params for the root, but this call does not attach
    // the root to it; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModuleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Checked in order moduleFrame, moduleInfo, moduleNoIv; if moduleInfo and moduleNoIv are both
    // missing, the error names moduleInfo.
    missingId: {
      id = R.id.moduleFrame;
      FrameLayout moduleFrame = ViewBindings.findChildViewById(rootView, id);
      if (moduleFrame == null) {
        break missingId;
      }

      id = R.id.moduleInfo;
      AppCompatImageView moduleInfo = ViewBindings.findChildViewById(rootView, id);
      if (moduleInfo == null) {
        break missingId;
      }

      id = R.id.moduleNoIv;
      AppCompatImageView moduleNoIv = ViewBindings.findChildViewById(rootView, id);
      if (moduleNoIv == null) {
        break missingId;
      }

      // A root other than CardView fails this cast with ClassCastException.
      return new ItemModuleBinding((CardView) rootView, moduleFrame, moduleInfo, moduleNoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
