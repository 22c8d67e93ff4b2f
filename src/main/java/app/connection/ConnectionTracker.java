/*
 * Sends service binds through one lazily created shared instance, which refuses to bind when the
 * intent's target package is reported stopped and otherwise passes the request straight to the
 * Context. Callers take the instance from getInstance, bind with bindService or
 * bindServiceChecked, and release the connection with unbindService.
 */
package app.connection;

import app.lib.gms.base.common.util.PackageStopChecker;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;

import java.util.Collections;
import java.util.List;

public class ConnectionTracker {
    public static final Object LOCK = new Object();
    /**
     * Volatile, so the double-checked locking in getInstance hands other threads a fully built
     * object.
     */
    public static volatile ConnectionTracker instance;

    // All four lists share the same immutable empty list.
    public final List<String> emptyPackages = Collections.EMPTY_LIST;
    public final List<String> ignoredPackages = emptyPackages;
    public final List<String> stoppedPackages = ignoredPackages;
    public final List<String> excludedPackages = stoppedPackages;

    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                // Second check under the lock: two threads can both see null at the outer check,
                // and only the first to take LOCK creates the instance.
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        return instance;
    }

    public final boolean bindServiceChecked(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i) {
        ComponentName component = intent.getComponent();
        // An intent with no explicit component skips the stopped-package check and is bound
        // directly.
        if (component != null) {
            if (PackageStopChecker.isPackageStopped(context, component.getPackageName())) {
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }

        return context.bindService(intent, serviceConnection, i);
    }

    public boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        return bindServiceChecked(context, context.getClass().getName(), intent, serviceConnection, i);
    }

    @SuppressLint("UntrackedBindService")
    public void unbindService(Context context, ServiceConnection serviceConnection) {
        context.unbindService(serviceConnection);
    }
}
