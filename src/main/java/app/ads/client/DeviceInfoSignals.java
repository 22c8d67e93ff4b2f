/*
 * Collects device and environment signals in a background task and packages them into a
 * DeviceInfo. provide() hands a lambda to the BackgroundRunner. Inside it, PackageManager intent
 * resolution checks which URIs the device can open. The two version helpers turn installed package
 * info into "versionCode.packageName" strings, and Build fields and the locale add hardware and
 * region data. The helpers return null instead of throwing when a package or activity is missing.
 */
package app.ads.client;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import java.util.List;
import java.util.Locale;

import app.common.device.DeviceTraits;
import app.permission.PermissionCheckerHolder;

public final class DeviceInfoSignals implements TaskSupplier<DeviceInfo> {
    public final BackgroundRunner settings;
    public final Context context;

    public DeviceInfoSignals(BackgroundRunner settings, Context context) {
        this.settings = settings;
        this.context = context;
    }

    /**
     * Builds a VIEW intent for the URI and asks for the best matching activity; null means nothing
     * on the device handles it.
     */
    public static ResolveInfo resolveActivity(PackageManager packageManager, String str) {
        return packageManager.resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)), 65536);
    }

    /**
     * Finds the activity that would open the store link and reports its package as
     * "versionCode.packageName". For example, versionCode 123 and package a.b give "123.a.b".
     * Returns null when nothing resolves, when activityInfo is absent or when package info is
     * missing or not found.
     */
    public static String getGmsVersion(Context context, PackageManager packageManager) {
        ResolveInfo resolveActivity = resolveActivity(packageManager, "market://details?id=com.google.android.gms.ads");
        if (resolveActivity == null) {
            return null;
        }
        ActivityInfo activityInfo = resolveActivity.activityInfo;
        if (activityInfo == null) {
            return null;
        }
        try {
            PackageInfo packageInfo = PermissionCheckerHolder.getChecker(context).getPackageInfo(activityInfo.packageName, 0);
            if (packageInfo != null) {
                int i = packageInfo.versionCode;
                String str = activityInfo.packageName;
                // The capacity is the name length plus 12: 11 characters cover the longest signed
                // int and one more covers the dot, so the builder never has to grow.
                StringBuilder result = new StringBuilder(String.valueOf(str).length() + 12);
                result.append(i);
                result.append(".");
                result.append(str);
                return result.toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // A NameNotFoundException is swallowed and execution falls through to this null.
        return null;
    }

    /**
     * Uses the same "versionCode.packageName" format for the com.android.vending package, but any
     * Exception, not only NameNotFoundException, yields null.
     */
    public static String getVendingVersion(Context context) {
        try {
            PackageInfo packageInfo = PermissionCheckerHolder.getChecker(context).getPackageInfo("com.android.vending", 128);
            if (packageInfo != null) {
                int i = packageInfo.versionCode;
                String str = packageInfo.packageName;
                StringBuilder result = new StringBuilder(String.valueOf(str).length() + 12);
                result.append(i);
                result.append(".");
                result.append(str);
                return result.toString();
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    @Override
    public final Deferred<DeviceInfo> provide() {
        // All probes run inside the task given to settings.submit; provide() does no lookups
        // itself and returns the Deferred the runner hands back.
        return this.settings.submit(() -> {
            PackageManager packageManager = this.context.getPackageManager();
            Locale locale = Locale.getDefault();
            // True when some installed activity can handle a geo query URI.
            boolean z = resolveActivity(packageManager, "geo:0,0?q=donuts") != null;
            // True when some activity can open a plain http link.
            boolean z2 = resolveActivity(packageManager, "http://www.google.com") != null;
            String country = locale.getCountry();
            // A Build.DEVICE value that starts with "generic" is reported as a generic device.
            boolean isGenericDevice = Build.DEVICE.startsWith("generic");
            boolean z3 = DeviceTraits.isTablet(this.context);
            boolean z4 = DeviceTraits.isWearable(this.context);
            String language = locale.getLanguage();
            String gmsVersion = getGmsVersion(this.context, packageManager);
            String vendingVersion = getVendingVersion(this.context);
            String fingerprint = Build.FINGERPRINT;
            Context context = this.context;
            // Checks whether the activity resolved for web links belongs to the matching package.
            boolean isDefaultBrowser = false;
            // With no PackageManager the flag stays false.
            if (packageManager != null) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
                ResolveInfo resolveActivity = packageManager.resolveActivity(intent, 0);
                List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 65536);
                if (queryIntentActivities != null && resolveActivity != null) {
                    for (int i = 0; i < queryIntentActivities.size(); i++) {
                        ResolveInfo resolveInfo = queryIntentActivities.get(i);
                        // Stops at the first queried activity whose class name matches the
                        // resolved one; if none matches, the flag stays false.
                        if (resolveActivity.activityInfo.name.equals(resolveInfo.activityInfo.name)) {
                            // True only when the resolved handler's package equals
                            // BrowserUtil.getPackageName(context).
                            isDefaultBrowser = resolveActivity.activityInfo.packageName.equals(BrowserUtil.getPackageName(context));
                            break;
                        }
                    }
                }
            }
            // The order must match the DeviceInfo constructor; neighboring arguments share boolean
            // or String types, so a swap would still compile.
            return new DeviceInfo(z,
                                    z2,
                                    country,
                                    isGenericDevice,
                                    z3,
                                    z4,
                                    language,
                                    gmsVersion,
                                    vendingVersion,
                                    fingerprint,
                                    isDefaultBrowser,
                                    Build.MODEL);
        });
    }
}
