/*
 * Builds the dialog in a chained sequence: getInstance, then setCallback, then showDialog. When
 * the view is created, the camera and gallery rows are wired to select. select passes the chosen
 * MediaType to the callback, if one is set, and then dismisses the dialog.
 */
package com.quadatia.Utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.quadatia.seesoundlive.databinding.MediaPickerDialogBinding;

/**
 * Lets the user choose between the camera and the gallery. The choice goes to the callback and
 * the dialog closes.
 */
public class PickerDialog extends DialogFragment {

    public static final String TAG = "PickerDialog";

    public enum MediaType {
        CAMERA, GALLERY
    }

    public interface OnMediaSelected {
        void onMediaSelected(MediaType type);
    }

    private OnMediaSelected callback;

    /**
     * A new dialog each time.
     */
    public static PickerDialog getInstance() {
        return new PickerDialog();
    }

    /**
     * Returns this so the calls can be chained, e.g. getInstance().setCallback(cb).showDialog(fm).
     */
    public PickerDialog setCallback(OnMediaSelected callback) {
        this.callback = callback;
        return this;
    }

    public void showDialog(FragmentManager fragmentManager) {
        // Shows the dialog under TAG, so the fragment manager can later find it by that tag.
        show(fragmentManager, TAG);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MediaPickerDialogBinding binding = MediaPickerDialogBinding.inflate(inflater, container, false);
        binding.cameraLinear.setOnClickListener(v -> select(MediaType.CAMERA));
        binding.galleryLinear.setOnClickListener(v -> select(MediaType.GALLERY));
        return binding.getRoot();
    }

    /**
     * The callback runs before dismiss(). With no callback set, a tap only closes the dialog.
     */
    private void select(MediaType type) {
        if (callback != null)
            callback.onMediaSelected(type);
        dismiss();
    }
}
