/*
 * Opens a named SQLite database, calling AppDatabaseManager.init with the activity each time
 * before taking its instance.
 */
package ad.launch;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseAccess {
    public static SQLiteDatabase openDatabase(Activity activity, String dbName) {
        AppDatabaseManager.init(activity);
        return AppDatabaseManager.getInstance().openDatabase(dbName);
    }
}
