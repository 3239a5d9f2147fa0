package com.quadatia.resize;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes images from a Uri without loading more pixels than needed.
 */
public class DecodeUtils {

    /**
     * Decodes the image at uri subsampled (by a power of 2) close to maxW x maxH, turns it upright
     * by its EXIF orientation and scales it to fit maxW x maxH through BitmapUtils.
     *
     * @throws IOException when the Uri cannot be opened or holds no decodable image
     */
    public static Bitmap decode(Context context, Uri uri, int maxW, int maxH) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = open(context, uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0)
            throw new IOException("Not an image: " + uri);

        int rotation = readRotation(context, uri);
        // A quarter turn swaps the sides, so the bounds are compared the other way round.
        boolean sideways = rotation == 90 || rotation == 270;
        int boundW = sideways ? maxH : maxW;
        int boundH = sideways ? maxW : maxH;

        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= boundW && options.outHeight / (sampleSize * 2) >= boundH) {
            sampleSize *= 2;
        }

        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap;
        try (InputStream in = open(context, uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null)
            throw new IOException("Cannot decode: " + uri);

        Bitmap result = BitmapUtils.resizeBitmap(bitmap, maxW, maxH, rotation);
        if (result != bitmap)
            bitmap.recycle();
        return result;
    }

    private static InputStream open(Context context, Uri uri) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null)
            throw new IOException("Cannot open: " + uri);
        return in;
    }

    /**
     * The clockwise rotation in degrees (0, 90, 180, 270) that the EXIF orientation asks for; 0
     * when there is none or it cannot be read.
     */
    private static int readRotation(Context context, Uri uri) {
        try (InputStream in = open(context, uri)) {
            ExifInterface exif = new ExifInterface(in);
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }
}
