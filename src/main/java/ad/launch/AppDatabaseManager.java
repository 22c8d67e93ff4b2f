/*
 * Keeps one process-wide manager, created by init from an activity and read back through
 * getInstance, which returns null until init has run. openDatabase maps a name to the app's
 * database path. When nothing is at that path, it fills it from the asset of the same name, then
 * opens the file read-write.
 */
package ad.launch;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the databases shipped in assets. The first open of a name copies assets/<name> into the
 * app's database folder; later opens use that copy, so changes made through it are kept.
 */
public class AppDatabaseManager {
    private static AppDatabaseManager instance;
    private final Context context;

    private AppDatabaseManager(Context context) {
        this.context = context;
    }

    /**
     * Keeps the application context, not the activity, so the manager never holds a screen.
     */
    public static void init(Activity activity) {
        instance = new AppDatabaseManager(activity.getApplicationContext());
    }

    public static AppDatabaseManager getInstance() {
        return instance;
    }

    public SQLiteDatabase openDatabase(String name) {
        File file = context.getDatabasePath(name);
        if (!file.exists()) {
            // A fresh install may have no databases folder yet, and FileOutputStream does not
            // create missing parent folders.
            file.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open(name);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Removes a partly written copy, so the exists check on the next call copies again
                // instead of reusing it.
                file.delete();
            }
        }
        return SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }
}
