/*
 * Each frame sets the view's layout width by linear interpolation between the width read at
 * construction and the target, then asks for a new layout.
 */
package com.quadatia.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates the width of a view from its current width to targetWidth.
 */
public class ResizeAnimation extends Animation {

    private final View view;
    private final int startWidth;
    private final int targetWidth;

    public ResizeAnimation(View view, int targetWidth) {
        this.view = view;
        this.targetWidth = targetWidth;
        // Read once here, so the view should already be laid out. Before layout getWidth() returns
        // 0, and the animation then starts from zero width.
        this.startWidth = view.getWidth();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null)
            return;
        // For example, start 100, target 300 and time 0.5 give 200. The int cast drops any
        // fraction.
        params.width = (int) (startWidth + (targetWidth - startWidth) * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
