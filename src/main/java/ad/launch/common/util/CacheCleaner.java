/*
 * Frees disk space by deleting files under the app's cache folders and its WebView storage. Both
 * public methods go through one recursive helper that empties a folder but keeps the folder
 * itself.
 */
package ad.launch.common.util;

import android.content.Context;

import java.io.File;

public class CacheCleaner {

    /**
     * Empties the internal cache folder and the external one if present; the folders stay.
     */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /**
     * Removes what WebView keeps for the app: its app_webview folder and its databases.
     */
    public static void clearWebCache(Context context) {
        File webview = new File(context.getApplicationInfo().dataDir, "app_webview");
        deleteContents(webview);
        // File.delete removes only an empty directory, so the folder is emptied first.
        webview.delete();
        context.deleteDatabase("webview.db");
        context.deleteDatabase("webviewCache.db");
    }

    /**
     * A plain file or a missing path gives null from listFiles and is skipped. Children are
     * emptied before they are deleted, depth first, and a failed delete is ignored.
     */
    private static void deleteContents(File folder) {
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteContents(file);
                file.delete();
            }
        }
    }
}
