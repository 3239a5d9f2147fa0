/*
 * Reports whether the filesystem holding the given path has more than 3 whole megabytes free,
 * logging the amount found.
 */
package com.quadatia.Utils;

import android.os.StatFs;
import android.util.Log;

public class StatFsUtils {
	
    public static boolean hasMinMemory(String path) {

    	StatFs stat = new StatFs(path);
        long bytesAvailable = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
        // Integer division floors, so 3.9 MB becomes 3 and the check fails.
        long megAvailable = bytesAvailable / (1024 * 1024);
        Log.i("StatFsUtils", "Memory Available: " + megAvailable + " MB ");
        if (megAvailable > 3)
            return true;
        else
            return false;
    }	
}
