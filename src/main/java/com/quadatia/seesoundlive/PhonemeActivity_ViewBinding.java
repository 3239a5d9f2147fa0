/*
 * Binds PhonemeActivity's recyclerView and rewardFab fields to the views with matching ids, and
 * nulls them again on unbind.
 */
package com.quadatia.seesoundlive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class PhonemeActivity_ViewBinding implements Unbinder {
    private PhonemeActivity target;

    @UiThread
    public PhonemeActivity_ViewBinding(PhonemeActivity target) {
        // Uses the window's decor view as the root, so both ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhonemeActivity_ViewBinding(PhonemeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view is not of the requested
        // class.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rewardFab = Utils.findRequiredViewAsType(source, R.id.rewardFab, "field 'rewardFab'", ExtendedFloatingActionButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhonemeActivity target = this.target;
        // Clearing target makes a second unbind on the same binding throw instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.rewardFab = null;
    }
}
