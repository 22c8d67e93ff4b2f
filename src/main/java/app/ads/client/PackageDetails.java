/*
 * Gives a read-only view over an AdSignalsParcel. Each getter returns one parcel field directly,
 * with no copying or null checks, so rely on the field each getter reads rather than on its name.
 */
package app.ads.client;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.List;

import javax.annotation.Nullable;

public final class PackageDetails {
    public final AdSignalsParcel info;

    public PackageDetails(AdSignalsParcel info) {
        this.info = info;
    }

    public final String getPackageName() {
        return this.info.adUnitId;
    }

    public final String getMetadataString() {
        // Reads the "ms" entry of the parcel's extras Bundle, and Bundle.getString returns null
        // when that key is absent.
        return this.info.extras.getString("ms");
    }

    @Nullable
    public final PackageInfo getPackageInfo() {
        return this.info.packageInfo;
    }

    public final boolean isEnabled() {
        return this.info.enabled;
    }

    public final ApplicationInfo getApplicationInfo() {
        return this.info.applicationInfo;
    }

    public final List<String> getRequestedPermissions() {
        return this.info.packageNames;
    }

    public final String getVersionName() {
        return this.info.token;
    }
}
