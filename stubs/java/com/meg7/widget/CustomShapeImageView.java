// Stand-in for the shaped image view library: shows the drawable plainly, without masking it
// to the given shape (the real library is not available here).
package com.meg7.widget;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public class CustomShapeImageView extends AppCompatImageView {

    /**
     * shape and svgRawRes (the mask, e.g. R.raw.hex) are accepted and not applied.
     */
    public CustomShapeImageView(Context context, int drawableRes, int shape, int svgRawRes) {
        super(context);
        setImageResource(drawableRes);
    }
}
