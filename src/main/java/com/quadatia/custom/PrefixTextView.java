/*
 * Text view that draws a prefix string as its left compound drawable, in a prefix color kept apart
 * from the main text color. The prefix comes from the view's tag at construction, or later from
 * setPrefix. The drawable sizes itself from the view's paint. When drawn, it picks the prefix
 * color for the view's current drawable state and places the text on the first line's baseline.
 * Changing the prefix color only stores the new value; it is used on the next draw.
 */
package com.quadatia.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class PrefixTextView extends AppCompatTextView {

    private ColorStateList mPrefixTextColor;

    // Constructor
    public PrefixTextView(Context context) {
        this(context, null);
    }

    // Constructor
    public PrefixTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    // Constructor
    public PrefixTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Captured before setPrefix so draw always has a color list. A later setTextColor on the
        // view does not change it.
        mPrefixTextColor = getTextColors();

        // The tag is cast, so a tag that is not a String throws ClassCastException. A null tag
        // gives an empty prefix.
        String tag = (String) getTag();
        setPrefix(tag);
    }

    // Method that set prefix
    public void setPrefix(String text) {
        // setCompoundDrawables uses the bounds the drawable already set in its constructor.
        setCompoundDrawables(new PrefixTextView.TextDrawable(text), null, null, null);
    }

    // Method that set prefix text color
    public void setPrefixTextColor(int color) {
        mPrefixTextColor = ColorStateList.valueOf(color);
    }

    public void setPrefixTextColor(ColorStateList colors) {
        mPrefixTextColor = colors;
    }

    // Prefix text drawable
    private class TextDrawable extends Drawable {
        private String mText = "";

        public TextDrawable(String text) {
            if (text != null) this.mText = text;

            // Width is the measured prefix plus 2 pixels, and height is the view's text size. An
            // empty prefix still reserves 2 pixels.
            setBounds(0, 0, (int) getPaint().measureText(mText) + 2, (int) getTextSize());
        }

        @Override
        public void draw(Canvas canvas) {
            Paint paint = getPaint();
            // getPaint and getDrawableState here belong to the enclosing view, so the prefix
            // follows the view's pressed or enabled state.
            paint.setColor(mPrefixTextColor.getColorForState(getDrawableState(), 0));
            // Align vertical
            int lineHeight = getLineBounds(0, null);
            canvas.drawText(mText, 0, canvas.getClipBounds().top + lineHeight, paint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter cf) {

        }

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }
    }
}
