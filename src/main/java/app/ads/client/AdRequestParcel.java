/*
 * Immutable ad request record that is compared by value and written to a Parcel in SafeParcel form
 * under fixed field IDs 1 to 21. The constructor replaces a null extras or customTargeting with an
 * empty Bundle, so those two fields are never null. Every other field is stored as given and may
 * be null. equals and hashCode use the same field set, which leaves out contentMapping. Reading a
 * parcel back goes through CREATOR.
 */
package app.ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import javax.annotation.Nullable;

@Keep
public final class AdRequestParcel extends AbstractSafeParcelable {
    /**
     * Android unmarshals instances through this public static field; the reading side,
     * ResultParcelCreator, has to use the same field IDs that writeToParcel writes.
     */
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new ResultParcelCreator();
    /**
     * Written as field 1; the value is stored as passed and never checked here.
     */
    public final int version;

    @Deprecated
    public final long timestamp;
    /**
     * Never null after construction, because a null argument becomes an empty Bundle.
     */
    public final Bundle extras;

    @Deprecated
    public final int requestType;
    /**
     * Stored by reference, with no copy, and may be null; a null list is left out of the parcel.
     */
    public final List<String> testDeviceIds;
    public final boolean manualImpressionsEnabled;
    public final int sourceType;
    public final boolean useSecureConnection;
    public final String contentUrl;
    public final ParcelableString appInfo;
    public final Location location;
    public final String publisherId;
    /**
     * Never null, for the same reason as extras.
     */
    public final Bundle customTargeting;
    /**
     * Unlike extras and customTargeting, a null value is kept, so readers must allow for null
     * here.
     */
    public final Bundle pluginExtras;
    public final List<String> keywords;

    public final String requestAgent;
    public final String mediationId;

    @Deprecated
    public final boolean deprecatedFlag;
    @Nullable
    public final ContentMapping contentMapping;
    public final int contentVersion;

    @Nullable
    public final String signalsToken;

    /**
     * Arguments are positional, and many neighbours share a type (three Bundles, several ints,
     * booleans and Strings), so a swapped pair compiles silently; callers must match this order
     * exactly.
     */
    public AdRequestParcel(int version,
                           long timestamp,
                           Bundle extras,
                           int requestType,
                           List<String> testDeviceIds,
                           boolean manualImpressionsEnabled,
                           int sourceType,
                           boolean useSecureConnection,
                           String contentUrl,
                           ParcelableString appInfo,
                           Location location,
                           String publisherId, Bundle customTargeting,
                           Bundle pluginExtras,
                           List<String> keywords,
                           String requestAgent,
                           String mediationId,
                           boolean deprecatedFlag,
                           ContentMapping contentMapping,
                           int contentVersion,
                           @Nullable String signalsToken) {
        this.version = version;
        this.timestamp = timestamp;
        this.extras = extras == null ? new Bundle() : extras;
        this.requestType = requestType;
        this.testDeviceIds = testDeviceIds;
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.sourceType = sourceType;
        this.useSecureConnection = useSecureConnection;
        this.contentUrl = contentUrl;
        this.appInfo = appInfo;
        this.location = location;
        this.publisherId = publisherId;
        this.customTargeting = customTargeting == null ? new Bundle() : customTargeting;
        this.pluginExtras = pluginExtras;
        this.keywords = keywords;
        this.requestAgent = requestAgent;
        this.mediationId = mediationId;
        this.deprecatedFlag = deprecatedFlag;
        this.contentMapping = contentMapping;
        this.contentVersion = contentVersion;
        this.signalsToken = signalsToken;
    }

    @Override
    public final boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false; the class is final, so no
        // subclass can break symmetry.
        if (!(o instanceof AdRequestParcel)) {
            return false;
        }

        AdRequestParcel adRequestParcel = (AdRequestParcel) o;
        // Primitive fields compare with ==, and object fields go through Objects.equal, which
        // treats two nulls as equal.
        return this.version == adRequestParcel.version
                && this.timestamp == adRequestParcel.timestamp
                && Objects.equal(this.extras, adRequestParcel.extras)
                && this.requestType == adRequestParcel.requestType
                && Objects.equal(this.testDeviceIds, adRequestParcel.testDeviceIds)
                && this.manualImpressionsEnabled == adRequestParcel.manualImpressionsEnabled
                && this.sourceType == adRequestParcel.sourceType
                && this.useSecureConnection == adRequestParcel.useSecureConnection
                && Objects.equal(this.contentUrl, adRequestParcel.contentUrl)
                && Objects.equal(this.appInfo, adRequestParcel.appInfo)
                && Objects.equal(this.location, adRequestParcel.location)
                && Objects.equal(this.publisherId, adRequestParcel.publisherId)
                && Objects.equal(this.customTargeting, adRequestParcel.customTargeting)
                && Objects.equal(this.pluginExtras, adRequestParcel.pluginExtras)
                && Objects.equal(this.keywords, adRequestParcel.keywords)
                && Objects.equal(this.requestAgent, adRequestParcel.requestAgent)
                && Objects.equal(this.mediationId, adRequestParcel.mediationId)
                && this.deprecatedFlag == adRequestParcel.deprecatedFlag
                && this.contentVersion == adRequestParcel.contentVersion
                && Objects.equal(this.signalsToken, adRequestParcel.signalsToken);
    }

    @Override
    public final int hashCode() {
        // Hashes the same twenty fields that equals compares, keeping equal instances' hashes
        // equal; the primitives are boxed into the varargs array.
        return Objects.hashCode(this.version,
                this.timestamp,
                this.extras,
                this.requestType,
                this.testDeviceIds,
                this.manualImpressionsEnabled,
                this.sourceType,
                this.useSecureConnection,
                this.contentUrl,
                this.appInfo,
                this.location,
                this.publisherId,
                this.customTargeting,
                this.pluginExtras,
                this.keywords,
                this.requestAgent,
                this.mediationId,
                this.deprecatedFlag,
                this.contentVersion,
                this.signalsToken);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader reserves a size header and returns its position, and
        // finishObjectHeader fills in the total length there, so every field write must sit
        // between these two calls.
        int ob = SafeParcelWriter.beginObjectHeader(out);
        // The ID passed with each value is the wire format; changing or reusing an ID breaks
        // reading of parcels written with the old numbering.
        SafeParcelWriter.writeInt(out, 1, this.version);
        SafeParcelWriter.writeLong(out, 2, this.timestamp);
        // A trailing false means a null value writes nothing under its ID, so the reader finds the
        // field absent and keeps its default.
        SafeParcelWriter.writeBundle(out, 3, this.extras, false);
        SafeParcelWriter.writeInt(out, 4, this.requestType);
        SafeParcelWriter.writeStringList(out, 5, this.testDeviceIds, false);
        SafeParcelWriter.writeBoolean(out, 6, this.manualImpressionsEnabled);
        SafeParcelWriter.writeInt(out, 7, this.sourceType);
        SafeParcelWriter.writeBoolean(out, 8, this.useSecureConnection);
        SafeParcelWriter.writeString(out, 9, this.contentUrl, false);
        // Nested parcelables receive the caller's flags unchanged.
        SafeParcelWriter.writeParcelable(out, 10, this.appInfo, flags, false);
        SafeParcelWriter.writeParcelable(out, 11, this.location, flags, false);
        SafeParcelWriter.writeString(out, 12, this.publisherId, false);
        SafeParcelWriter.writeBundle(out, 13, this.customTargeting, false);
        SafeParcelWriter.writeBundle(out, 14, this.pluginExtras, false);
        SafeParcelWriter.writeStringList(out, 15, this.keywords, false);
        SafeParcelWriter.writeString(out, 16, this.requestAgent, false);
        SafeParcelWriter.writeString(out, 17, this.mediationId, false);
        SafeParcelWriter.writeBoolean(out, 18, this.deprecatedFlag);
        SafeParcelWriter.writeParcelable(out, 19, this.contentMapping, flags, false);
        SafeParcelWriter.writeInt(out, 20, this.contentVersion);
        SafeParcelWriter.writeString(out, 21, this.signalsToken, false);
        SafeParcelWriter.finishObjectHeader(out, ob);
    }
}
