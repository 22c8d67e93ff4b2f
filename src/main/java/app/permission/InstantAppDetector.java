package app.permission;

import app.lib.gms.base.common.util.SdkVersions;

import android.content.Context;

/**
 * Helper class to detect if the code is being called from within an Instant App process or not.
 */
public class InstantAppDetector {

    public static Boolean instantAppResult;
    public static Context appContext;

    /**
     * Caches the answer per application context. A different application context clears the cache
     * and recomputes it.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Context ctx = context.getApplicationContext();
        if (appContext != null && instantAppResult != null && appContext == ctx) {
            return instantAppResult;
        }
        instantAppResult = null;

        // From Android O the package manager answers directly. Earlier versions fall back to
        // probing the class loader.
        if (SdkVersions.isAtLeastO()) {
            instantAppResult = ctx.getPackageManager().isInstantApp();
        } else {
            ClassLoader classLoader = context.getClassLoader();
            try {
                classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                // The instant apps runtime is present, so this is an instant app.
                instantAppResult = true;
            } catch (ClassNotFoundException e) {
                // Runtime class missing, so this is not an instant app.
                instantAppResult = false;
            }
        }
        // Recorded only after a result is set, so the cache check above never pairs this context
        // with an older result.
        appContext = ctx;

        return instantAppResult;
    }
}
