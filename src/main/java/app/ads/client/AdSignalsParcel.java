/*
 * Immutable holder of ad-request signals that Android can pass between processes. The constructor
 * stores nine values as public final fields, and writeToParcel serializes them into a headered
 * layout with numbered fields.
 */
package app.ads.client;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import vendor.mobile.sdk.services.common.core.parcel.ParcelableBase;
import vendor.mobile.sdk.services.common.core.parcel.ParcelWriter;

@KeepAnnotation
@ParametersAreNonnullByDefault
public final class AdSignalsParcel extends ParcelableBase {
    /**
     * Android looks up this static CREATOR by name to rebuild instances when reading a parcel.
     */
    public static final Parcelable.Creator<AdSignalsParcel> CREATOR = new AdSignalsParcelCreator();
    public final String adUnitId;
    public final ApplicationInfo applicationInfo;
    public final Bundle extras;
    @Nullable
    public final PackageInfo packageInfo;
    public final List<String> packageNames;
    public final boolean enabled;
    public final SignalsParcel signals;
    public final String sourceTag;
    public final String token;

    /**
     * Arguments are stored as given, with no copying and no null checks, so the caller's Bundle
     * and List stay shared with this object.
     */
    public AdSignalsParcel(Bundle bundle, SignalsParcel signals, ApplicationInfo applicationInfo, String adUnitId, List<String> list, @Nullable PackageInfo packageInfo, String sourceTag, boolean enabled, String token) {
        this.extras = bundle;
        this.signals = signals;
        this.adUnitId = adUnitId;
        this.applicationInfo = applicationInfo;
        this.packageNames = list;
        this.packageInfo = packageInfo;
        this.sourceTag = sourceTag;
        this.enabled = enabled;
        this.token = token;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader returns the header's start position, and finishHeader needs it to close the
        // header, so every field write must sit between these two calls.
        int headerStart = ParcelWriter.beginHeader(parcel);
        // The numeric arguments 1 to 9 are the field ids a reader matches on, so each must stay
        // unique and unchanged for existing readers.
        ParcelWriter.writeBundle(parcel, 1, this.extras, false);
        ParcelWriter.writeParcelable(parcel, 2, this.signals, i, false);
        ParcelWriter.writeParcelable(parcel, 3, this.applicationInfo, i, false);
        ParcelWriter.writeString(parcel, 4, this.adUnitId, false);
        ParcelWriter.writeStringList(parcel, 5, this.packageNames, false);
        ParcelWriter.writeParcelable(parcel, 6, this.packageInfo, i, false);
        ParcelWriter.writeString(parcel, 7, this.sourceTag, false);
        ParcelWriter.writeBoolean(parcel, 8, this.enabled);
        ParcelWriter.writeString(parcel, 9, this.token, false);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
