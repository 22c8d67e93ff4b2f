/*
 * Wraps one Context so permission and package lookups go through its PackageManager, and decides
 * whether the current Binder caller is an instant app. A caller with this process's own uid gets
 * InstantAppDetector's cached answer, while any other uid is resolved by its package name.
 */
package app.permission;

import app.lib.gms.base.common.util.SdkVersions;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

public class PermissionChecker {

    public final Context context;

    public PermissionChecker(Context context) {
        this.context = context;
    }

    public int checkCallingPermission(String permission) {
        // Grants when either the IPC caller or this process holds the permission, so outside a
        // Binder call it checks this app itself.
        return context.checkCallingOrSelfPermission(permission);
    }

    public int checkPackagePermission(String permission, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        return packageManager.checkPermission(permission, packageName);
    }

    /**
     * Throws NameNotFoundException when no such package is installed, and the same holds for
     * getPackageInfo2.
     */
    public ApplicationInfo getAppInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        return packageManager.getApplicationInfo(packageName, flags);
    }

    public PackageInfo getPackageInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        return packageManager.getPackageInfo(packageName, flags);
    }

    public boolean isCallerInstantApp() {
        // A calling uid equal to this process's uid means the call is local or not an IPC at all,
        // so the in-process detector applies.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantAppDetector.isInstantApp2(context);
        } else {
            if (SdkVersions.isAtLeastO()) {
                // client is on a different process. Therefore we need to query the name of the
                // client process for some information.
                PackageManager packageManager = context.getPackageManager();
                String callingPackageName = packageManager.getNameForUid(Binder.getCallingUid());
                // getNameForUid can return null for a uid with no package, which counts as not
                // instant; when SdkVersions.isAtLeastO is false, any other-uid caller also falls
                // through to false.
                return callingPackageName != null && packageManager.isInstantApp(callingPackageName);
            }
        }

        return false;
    }
}
