/*
 * Text view that can hold a level and a GradientDrawable set through setValue; onDraw passes
 * straight to the inherited text drawing.
 */
package com.drametro.misc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class VolumeView extends AppCompatTextView {

	public VolumeView(Context context) {
		super(context);
	}

	public VolumeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public VolumeView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	int level = 0;
	GradientDrawable gradient;

	/**
	 * Stores both values only; no redraw or relayout is requested here.
	 */
	public void setValue(int level, GradientDrawable gradient) {
		this.level = level;
		this.gradient = gradient;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

}
