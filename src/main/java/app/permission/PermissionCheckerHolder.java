/*
 * Keeps a single PermissionChecker for the process, created on the first request and reused after
 * that.
 */
package app.permission;

import android.content.Context;

public class PermissionCheckerHolder {

    public static PermissionCheckerHolder INSTANCE = new PermissionCheckerHolder();
    public PermissionChecker checker = null;

    public static PermissionChecker getChecker(Context context) {
        return INSTANCE.getOrCreate(context);
    }

    /**
     * Synchronized so concurrent first calls build only one checker; later calls ignore their
     * context argument.
     */
    public final synchronized PermissionChecker getOrCreate(Context context) {
        if (checker == null) {
            // Prefers the application context and falls back to the given one when it is null.
            if(context.getApplicationContext() != null) {
                context = context.getApplicationContext();
            }

            checker = new PermissionChecker(context);
        }
        return checker;
    }
}
