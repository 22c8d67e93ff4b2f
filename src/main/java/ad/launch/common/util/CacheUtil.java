/*
 * Sums file lengths under the internal and external cache folders recursively. The total is shown
 * in the largest unit that leaves the value below 1024, up to GB.
 */
package ad.launch.common.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

public class CacheUtil {

    /**
     * Size of the internal cache folder plus the external one if present, e.g. 0.0B, 12.0KB,
     * 1.2MB, in steps of 1024.
     */
    public static String getCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        // For 1,300,000 bytes the value is 1269.5 after one division and 1.24 after two, printed
        // as 1.2MB. Past GB the value just grows, as in 2048.0GB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }

    private static long getFolderSize(File file) {
        // A missing path is neither a file nor listable, so it adds 0.
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }
}
