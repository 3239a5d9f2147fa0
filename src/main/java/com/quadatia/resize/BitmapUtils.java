package com.quadatia.resize;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Shrink-and-rotate helpers for bitmaps. Images that already fit are never enlarged.
 */
public class BitmapUtils {

    /**
     * Same as the four-argument version with no rotation. May return the input bitmap itself.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int newWidth, int newHeight) throws OutOfMemoryError {
        return resizeBitmap(bitmap, newWidth, newHeight, 0);
    }

    /**
     * Resize {@code bitmap} so that it fits into {@code newWidth} & {@code newHeight}, keeping the aspect ratio,
     * and rotate it by {@code rotateDegree}.
     * @param bitmap
     * @param newWidth
     * @param newHeight
     * @param rotateDegree
     * @return a new bitmap scaled to fit into {@code newWidth} & {@code newHeight} maintaining aspect ratio, or {@code bitmap}
     * if neither resizing nor rotating is required
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int newWidth, int newHeight, int rotateDegree) throws OutOfMemoryError {
        final int origWidth = bitmap.getWidth();
        final int origHeight = bitmap.getHeight();

        // A quarter turn swaps the sides, so the target box is swapped before scaling. After
        // rotation, the scaled image then lines up with newWidth × newHeight.
        boolean sideways = rotateDegree == 90 || rotateDegree == 270;
        boolean resize;
        int width;
        int height;

        if (sideways) {
            width = newHeight;
            height = newWidth;
        } else {
            width = newWidth;
            height = newHeight;
        }

        if (origWidth > width || origHeight > height) {
            resize = true;
            // The side that overflows the box more sets the scale, so both sides fit.
            if ((float) origWidth / origHeight > (float) width / height) {
                // Example: a 4000×3000 image with a 1000×1000 box gives height 3000 × (1000 /
                // 4000) = 750, so the result is 1000×750.
                height = (int)(origHeight * ((float)width / (float)origWidth));
            } else {
                width = (int)(origWidth * ((float)height / (float)origHeight));
            }
        } else {
            resize = false;
            width = origWidth;
            height = origHeight;
        }

        // Here the caller gets the same instance back. Recycling the input would then recycle the
        // result too.
        if (!resize && rotateDegree == 0) {
            return bitmap;
        }

        Bitmap outBitmap;

        if (rotateDegree == 0) {
            outBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        } else {
            Matrix matrix = new Matrix();
            // Scale is applied first in the original orientation, then rotation. Reversing the
            // order would apply the scale factors to the swapped axes.
            matrix.postScale((float) width / (float) origWidth, (float) height / (float) origHeight);
            matrix.postRotate(rotateDegree);
            outBitmap = Bitmap.createBitmap(bitmap, 0, 0, origWidth, origHeight, matrix, true);
        }

        return outBitmap;
    }
}
