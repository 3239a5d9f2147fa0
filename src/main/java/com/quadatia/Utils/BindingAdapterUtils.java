/*
 * Data binding adapters for layout attributes: goneUnless toggles visibility between VISIBLE and
 * GONE, and enable sets a view group's enabled state.
 */
package com.quadatia.Utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

public class BindingAdapterUtils {

    @BindingAdapter("goneUnless")
    public static void goneUnless(View view, Boolean visible) {
        // A null Boolean throws NullPointerException on unboxing.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter(value = {"enable"}, requireAll = false)
    public static void enable(ViewGroup viewGroup, Boolean enable) {
        viewGroup.setEnabled(enable);
    }
}
