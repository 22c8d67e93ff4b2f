/*
 * Bundles the values for one launch request into a single object and flattens them into an Android
 * Parcel. The constructor copies each argument into a final field. A null blockedIds or filters
 * list becomes an empty list, and a non-null one is wrapped read-only. writeToParcel opens a
 * header through ParcelWriter, writes each field with a type-specific writer under a fixed integer
 * id, and then closes the header with the value it got back. Ids rise with write order but have
 * gaps, and the write order does not follow the field declaration order everywhere.
 */
package app.ads.client;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.ads.client.sdk.common.internal.parcel.ParcelWriter;
import app.ads.client.sdk.common.internal.parcel.ParcelableBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@Keep
@ParametersAreNonnullByDefault
public final class LaunchParams extends ParcelableBase {
    /**
     * Android looks up this creator by the field name CREATOR when rebuilding a LaunchParams from
     * a Parcel, so the name and its public static modifiers must stay as they are.
     */
    public static final Parcelable.Creator<LaunchParams> CREATOR = new ParamsCreator();
    public final int formatVersion;
    @Nullable
    public final Bundle extras;
    public final AdRequestParcel clientInfo;
    public final AdSize serverInfo;
    public final String packageName;
    public final ApplicationInfo applicationInfo;
    @Nullable
    public final PackageInfo packageInfo;
    public final String label;
    public final String versionName;
    public final String signature;
    public final AdListener deviceState;
    public final Bundle sessionExtras;
    public final int priority;
    public final List<String> tags;
    public final List<String> blockedIds;
    public final Bundle options;
    public final boolean enabled;
    public final int retryCount;
    public final int maxRetries;
    public final float scale;
    public final String locale;
    public final long startTime;
    public final String endpoint;
    @Nullable
    public final List<String> filters;
    public final String token;
    public final AttributionInfoParcel layout;
    public final long expiryTime;
    public final String category;
    public final float density;
    public final boolean verified;
    public final int flags;
    public final int mode;
    public final boolean cacheable;
    public final boolean compressed;
    public final String referrer;
    public final String channel;
    public final boolean trusted;
    public final int revision;
    public final Bundle metadata;
    public final String region;
    @Nullable
    public final ErrorInfo errorInfo;
    public final boolean restricted;
    public final Bundle payload;
    @Nullable
    public final String realm;
    @Nullable
    public final String callbackUrl;
    @Nullable
    public final String nonce;
    public final boolean ready;
    public final List<Integer> codes;
    public final String iconUrl;
    public final List<String> permissions;
    public final int rank;
    public final boolean optional;
    public final boolean active;
    public final boolean suspended;
    public final ArrayList<String> aliases;
    public final String subject;
    public final PolicySpec policy;
    @Nullable
    public final String reference;
    public final Bundle attributes;

    /**
     * Arguments bind by position, and their order differs from the declaration order: blockedIds
     * comes after layout rather than after tags. Callers must follow this parameter list, not the
     * field list.
     */
    public LaunchParams(int formatVersion, Bundle extras, AdRequestParcel clientInfo, AdSize serverInfo, String packageName, ApplicationInfo applicationInfo, PackageInfo packageInfo, String label, String versionName, String signature, AdListener deviceState, Bundle sessionExtras, int priority, List<String> tags, Bundle options, boolean enabled, int retryCount, int maxRetries, float scale, String locale, long startTime, String endpoint, List<String> filters, String token, AttributionInfoParcel layout, List<String> blockedIds, long expiryTime, String category, float density, boolean verified, int flags, int mode, boolean cacheable, boolean compressed, String referrer, String channel, boolean trusted, int revision, Bundle metadata, String region, ErrorInfo errorInfo, boolean restricted, Bundle payload, @Nullable String realm, @Nullable String callbackUrl, @Nullable String nonce, boolean ready, List<Integer> codes, String iconUrl, List<String> permissions, int rank, boolean optional, boolean active, boolean suspended, ArrayList<String> aliases, String subject, PolicySpec policy, @Nullable String reference, Bundle attributes) {
        this.formatVersion = formatVersion;
        this.extras = extras;
        this.clientInfo = clientInfo;
        this.serverInfo = serverInfo;
        this.packageName = packageName;
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
        this.label = label;
        this.versionName = versionName;
        this.signature = signature;
        this.deviceState = deviceState;
        this.sessionExtras = sessionExtras;
        this.priority = priority;
        this.tags = tags;
        // An unmodifiable view rather than a copy, so later changes to the caller's list still
        // show through this field, while writes through it throw UnsupportedOperationException.
        this.blockedIds = blockedIds == null ? Collections.emptyList() : Collections.unmodifiableList(blockedIds);
        this.options = options;
        this.enabled = enabled;
        this.retryCount = retryCount;
        this.maxRetries = maxRetries;
        this.scale = scale;
        this.locale = locale;
        this.startTime = startTime;
        this.endpoint = endpoint;
        // Same null-to-empty rule as blockedIds, so despite its annotation this field is never
        // null once the constructor has run.
        this.filters = filters == null ? Collections.emptyList() : Collections.unmodifiableList(filters);
        this.token = token;
        this.layout = layout;
        this.expiryTime = expiryTime;
        this.category = category;
        this.density = density;
        this.verified = verified;
        this.flags = flags;
        this.mode = mode;
        this.cacheable = cacheable;
        this.compressed = compressed;
        this.referrer = referrer;
        this.channel = channel;
        this.trusted = trusted;
        this.revision = revision;
        this.metadata = metadata;
        this.region = region;
        this.errorInfo = errorInfo;
        this.restricted = restricted;
        this.payload = payload;
        this.realm = realm;
        this.callbackUrl = callbackUrl;
        this.nonce = nonce;
        this.ready = ready;
        this.codes = codes;
        this.iconUrl = iconUrl;
        this.permissions = permissions;
        this.rank = rank;
        this.optional = optional;
        this.active = active;
        this.suspended = suspended;
        this.aliases = aliases;
        this.subject = subject;
        this.policy = policy;
        this.reference = reference;
        this.attributes = attributes;
    }

    // Each field is written under its own numbered id.
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The int from beginHeader is handed back to finishHeader after the last field. Every
        // write, including any new field, has to sit between these two calls.
        int header = ParcelWriter.beginHeader(parcel);
        // formatVersion goes first under id 1, and each later id is larger than the one before it.
        ParcelWriter.writeInt(parcel, 1, this.formatVersion);
        ParcelWriter.writeBundle(parcel, 2, this.extras, false);
        // Each nested Parcelable receives the flags parameter of writeToParcel unchanged.
        ParcelWriter.writeParcelable(parcel, 3, this.clientInfo, flags, false);
        ParcelWriter.writeParcelable(parcel, 4, this.serverInfo, flags, false);
        ParcelWriter.writeString(parcel, 5, this.packageName, false);
        ParcelWriter.writeParcelable(parcel, 6, this.applicationInfo, flags, false);
        ParcelWriter.writeParcelable(parcel, 7, this.packageInfo, flags, false);
        ParcelWriter.writeString(parcel, 8, this.label, false);
        ParcelWriter.writeString(parcel, 9, this.versionName, false);
        ParcelWriter.writeString(parcel, 10, this.signature, false);
        ParcelWriter.writeParcelable(parcel, 11, this.deviceState, flags, false);
        ParcelWriter.writeBundle(parcel, 12, this.sessionExtras, false);
        ParcelWriter.writeInt(parcel, 13, this.priority);
        ParcelWriter.writeStringList(parcel, 14, this.tags, false);
        ParcelWriter.writeBundle(parcel, 15, this.options, false);
        ParcelWriter.writeBoolean(parcel, 16, this.enabled);
        // Ids step from 16 to 18 here, with 17 never written, so a field's id cannot be worked out
        // from its place in this call list.
        ParcelWriter.writeInt(parcel, 18, this.retryCount);
        ParcelWriter.writeInt(parcel, 19, this.maxRetries);
        ParcelWriter.writeFloat(parcel, 20, this.scale);
        ParcelWriter.writeString(parcel, 21, this.locale, false);
        // Another jump, from 21 to 25, for startTime.
        ParcelWriter.writeLong(parcel, 25, this.startTime);
        ParcelWriter.writeString(parcel, 26, this.endpoint, false);
        ParcelWriter.writeStringList(parcel, 27, this.filters, false);
        ParcelWriter.writeString(parcel, 28, this.token, false);
        ParcelWriter.writeParcelable(parcel, 29, this.layout, flags, false);
        // Written at id 30, right after layout, which matches its constructor position rather than
        // its declaration next to tags.
        ParcelWriter.writeStringList(parcel, 30, this.blockedIds, false);
        ParcelWriter.writeLong(parcel, 31, this.expiryTime);
        // Id 32 is skipped between expiryTime at 31 and category at 33.
        ParcelWriter.writeString(parcel, 33, this.category, false);
        ParcelWriter.writeFloat(parcel, 34, this.density);
        // this.flags is the instance field, written as a plain int. It is not the flags parameter
        // that the writeParcelable calls receive, and the two only share a name.
        ParcelWriter.writeInt(parcel, 35, this.flags);
        ParcelWriter.writeInt(parcel, 36, this.mode);
        ParcelWriter.writeBoolean(parcel, 37, this.cacheable);
        ParcelWriter.writeBoolean(parcel, 38, this.compressed);
        ParcelWriter.writeString(parcel, 39, this.referrer, false);
        // verified is declared between density and flags, yet it is written here at id 40 after
        // referrer, so write order and declaration order diverge.
        ParcelWriter.writeBoolean(parcel, 40, this.verified);
        ParcelWriter.writeString(parcel, 41, this.channel, false);
        ParcelWriter.writeBoolean(parcel, 42, this.trusted);
        ParcelWriter.writeInt(parcel, 43, this.revision);
        ParcelWriter.writeBundle(parcel, 44, this.metadata, false);
        ParcelWriter.writeString(parcel, 45, this.region, false);
        ParcelWriter.writeParcelable(parcel, 46, this.errorInfo, flags, false);
        ParcelWriter.writeBoolean(parcel, 47, this.restricted);
        ParcelWriter.writeBundle(parcel, 48, this.payload, false);
        ParcelWriter.writeString(parcel, 49, this.realm, false);
        ParcelWriter.writeString(parcel, 50, this.callbackUrl, false);
        ParcelWriter.writeString(parcel, 51, this.nonce, false);
        ParcelWriter.writeBoolean(parcel, 52, this.ready);
        // codes is the only Integer list and goes through writeIntegerList, while every other list
        // field uses writeStringList.
        ParcelWriter.writeIntegerList(parcel, 53, this.codes, false);
        ParcelWriter.writeString(parcel, 54, this.iconUrl, false);
        ParcelWriter.writeStringList(parcel, 55, this.permissions, false);
        ParcelWriter.writeInt(parcel, 56, this.rank);
        ParcelWriter.writeBoolean(parcel, 57, this.optional);
        ParcelWriter.writeBoolean(parcel, 58, this.active);
        ParcelWriter.writeBoolean(parcel, 59, this.suspended);
        // aliases is held as an ArrayList but goes through the same writeStringList as the
        // List<String> fields.
        ParcelWriter.writeStringList(parcel, 60, this.aliases, false);
        ParcelWriter.writeString(parcel, 61, this.subject, false);
        // Ids jump from 61 to 63 for policy, with 62 never written.
        ParcelWriter.writeParcelable(parcel, 63, this.policy, flags, false);
        ParcelWriter.writeString(parcel, 64, this.reference, false);
        ParcelWriter.writeBundle(parcel, 65, this.attributes, false);
        // Closes the header using the value saved at the start, after the final field at id 65.
        ParcelWriter.finishHeader(parcel, header);
    }
}
