package com.quadatia.Utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils {

    private static final int MEDIA_TYPE_IMAGE = 1;
    private static final String PICTURE_FOLDER = "SeeSoundLive";

    /**
     * What an uploaded file is for; its toString() is sent as the upload source.
     */
    public enum FileSource {
        PROFILE
    }

    /**
     * For type 1 (image) a new, not yet existing file "IMG_yyyyMMdd_HHmmss.jpg" in the public
     * Pictures folder of the app; null for other types or when the folder cannot be made.
     */
    public static File getOutputMediaFile(int type) {
        if (type != MEDIA_TYPE_IMAGE)
            return null;
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), PICTURE_FOLDER);
        if (!dir.exists() && !dir.mkdirs())
            return null;
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        return new File(dir, "IMG_" + timeStamp + ".jpg");
    }

    /**
     * The display name of a content Uri, else the last segment of its path ("" if none).
     */
    public static String getFileName(Context context, Uri uri) {
        String name = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0)
                        name = cursor.getString(index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (name == null)
            name = uri.getLastPathSegment();
        return name == null ? "" : name;
    }
}
