/*
 * A VideoView whose measured size can be pinned from code. Once setDimensions has stored a
 * positive width and height, onMeasure reports exactly those pixels instead of measuring from the
 * specs.
 */
package com.drametro.misc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class VideoViewCustom extends VideoView {

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		//without forced dimensions the width spec is used for both sides
		if (mForceHeight > 0 && mForceWidth > 0) {
			setMeasuredDimension(mForceWidth, mForceHeight);
		} else {
			setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);
		}
	}

	/**
	 * Both values must be above zero to take effect, and they are read on the next measure pass,
	 * since no relayout is requested here.
	 */
	public void setDimensions(int w, int h) {
		mForceHeight = h;
		mForceWidth = w;
	}

	private int mForceHeight = 0;
	private int mForceWidth = 0;

	public VideoViewCustom(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public VideoViewCustom(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public VideoViewCustom(Context context) {
		super(context);
	}
}
