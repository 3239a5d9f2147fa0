/*
 * Wraps media_picker_dialog, a CardView holding two LinearLayouts, cameraLinear and galleryLinear,
 * in a MediaPickerDialogBinding. inflate builds the tree, optionally adds it to a parent, and
 * passes the root to bind. bind finds both layouts by id before constructing the binding.
 */
package com.quadatia.seesoundlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadatia.seesoundlive.R;

public final class MediaPickerDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout cameraLinear;

  @NonNull
  public final LinearLayout galleryLinear;

  private MediaPickerDialogBinding(@NonNull CardView rootView, @NonNull LinearLayout cameraLinear,
      @NonNull LinearLayout galleryLinear) {
    this.rootView = rootView;
    this.cameraLinear = cameraLinear;
    this.galleryLinear = galleryLinear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    // False is passed here so the inflater returns the CardView itself.
    View root = inflater.inflate(R.layout.media_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPickerDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // cameraLinear is resolved first. If it is missing, id still equals R.id.cameraLinear at the
    // break, and galleryLinear is never searched for.
    missingId: {
      id = R.id.cameraLinear;
      LinearLayout cameraLinear = ViewBindings.findChildViewById(rootView, id);
      if (cameraLinear == null) {
        break missingId;
      }

      id = R.id.galleryLinear;
      LinearLayout galleryLinear = ViewBindings.findChildViewById(rootView, id);
      if (galleryLinear == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a CardView; any other root type throws
      // ClassCastException.
      return new MediaPickerDialogBinding((CardView) rootView, cameraLinear, galleryLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
