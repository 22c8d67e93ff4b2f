/*
 * Holds the parameters of an ad overlay as a Parcelable that Android can pass across process
 * boundaries. The constructor takes every field by position, wraps four of the list arguments in
 * read-only views, and fills in a missing url from metadata inside the extras holder.
 * writeToParcel writes each field under a fixed numeric id between a header that ParcelWriter
 * opens and closes, and CREATOR rebuilds instances on the receiving side.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.common.internal.parcel.ParcelWriter;
import app.common.internal.parcel.ParcelableBase;

import java.util.Collections;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@Keep
@ParametersAreNonnullByDefault
public final class AdOverlayInfo extends ParcelableBase {

    /**
     * Android looks up a static field with exactly this name when unparceling, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<AdOverlayInfo> CREATOR = new OverlayParcelCreator();
    public final int versionCode;
    public final String stringId;
    /**
     * Not final because the constructor may replace a null url with the one found in the extras'
     * metadata.
     */
    public String url;
    public final List<String> urlList;
    public final int flags;
    public final List<String> permissions;
    public final long timestamp;
    public final boolean enabled;
    public final long expiry;
    public final List<String> tags;
    public final long delay;
    public final int priority;
    public final String label;
    public final long duration;
    public final String token;
    public final boolean trackable;
    public final String referrer;
    public final String callbackUrl;
    public final boolean closeable;
    public final boolean visible;
    public final boolean clickable;
    public final boolean autoClose;
    public final boolean verified;
    public final boolean muted;
    public BundleHolder extras;
    public String scope;
    public final String subject;
    public final boolean locked;
    public final boolean sticky;
    @Nullable
    public final AdSettings settings;
    /**
     * Unlike urlList, permissions, tags and exclusions, this list and categories and labels are
     * stored exactly as passed, with no read-only wrapper.
     */
    @Nullable
    public final List<String> keywords;
    @Nullable
    public final List<String> categories;
    public final boolean repeatable;
    @Nullable
    public final StringListParcel schedule;
    public final boolean active;
    @Nullable
    public String displayName;
    public final List<String> labels;
    public final boolean hidden;
    @Nullable
    public final String description;
    @Nullable
    public final AdConfig config;
    @Nullable
    public final String region;
    public final boolean archived;
    public Bundle extraBundle;
    public final boolean shared;
    public final int rank;
    public final boolean pinned;
    public final List<String> exclusions;
    public final boolean blocked;
    @Nullable
    public final String host;
    @Nullable
    public String path;
    public boolean flagged;
    public boolean deferred;

    /**
     * Arguments are assigned by position, not by name, and not always in field order: z13 goes to
     * verified while z7 goes to muted, so adding or reordering parameters means checking every
     * call site.
     */
    public AdOverlayInfo(int i, String str, String str2, List<String> list, int i2, List<String> list2, long j, boolean z, long j2, List<String> list3, long j3, int i3, String str3, long j4, String str4, boolean z2, String str5, String str6, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, BundleHolder bundleHolder, String str7, String str8, boolean z8, boolean z9, AdSettings adSettings, List<String> list4, List<String> list5, boolean z10, StringListParcel stringListParcel, boolean z11, String str9, List<String> list6, boolean z12, String str10, AdConfig adConfig, String str11, boolean z13, boolean z14, Bundle bundle, boolean z15, int i4, boolean z16, List<String> list7, boolean z17, String str12, @Nullable String str13, boolean z18, boolean z19) {
        this.versionCode = i;
        this.stringId = str;
        this.url = str2;
        List<String> list8 = null;
        // Collections.unmodifiableList returns a wrapper over the same list, so null stays null
        // and later changes made by the caller still show through.
        this.urlList = list == null ? null : Collections.unmodifiableList(list);
        this.flags = i2;
        this.permissions = list2 == null ? null : Collections.unmodifiableList(list2);
        this.timestamp = j;
        this.enabled = z;
        this.expiry = j2;
        this.tags = list3 == null ? null : Collections.unmodifiableList(list3);
        this.delay = j3;
        this.priority = i3;
        this.label = str3;
        this.duration = j4;
        this.token = str4;
        this.trackable = z2;
        this.referrer = str5;
        this.callbackUrl = str6;
        this.closeable = z3;
        this.visible = z4;
        this.clickable = z5;
        this.autoClose = z6;
        this.verified = z13;
        this.muted = z7;
        this.extras = bundleHolder;
        this.scope = str7;
        this.subject = str8;
        // Fall back to the url carried in the extras' metadata when none was given
        if (this.url == null && this.extras != null) {
            // Must run after extras is assigned above, since it reads this.extras; only the
            // AdMetadata entry is taken from the holder.
            AdMetadata metadata = this.extras.getParcelable(AdMetadata.CREATOR);
            // TextUtils.isEmpty treats both null and the empty string as absent, so in either case
            // url keeps its null value.
            if (metadata != null && !TextUtils.isEmpty(metadata.url)) {
                this.url = metadata.url;
            }
        }
        this.locked = z8;
        this.sticky = z9;
        this.settings = adSettings;
        this.keywords = list4;
        this.categories = list5;
        this.repeatable = z10;
        this.schedule = stringListParcel;
        this.active = z11;
        this.displayName = str9;
        this.labels = list6;
        this.hidden = z12;
        this.description = str10;
        this.config = adConfig;
        this.region = str11;
        this.archived = z14;
        this.extraBundle = bundle;
        this.shared = z15;
        this.rank = i4;
        this.pinned = z16;
        this.exclusions = list7 == null ? list8 : Collections.unmodifiableList(list7);
        this.blocked = z17;
        this.host = str12;
        this.path = str13;
        this.flagged = z18;
        this.deferred = z19;
    }

    /**
     * Ids are not consecutive (16, 17, 20, 27 and 41 are unused), and verified goes out as id 46
     * although it is declared among the early flags; changing an id or a field's write method
     * changes the parcel layout.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here is handed to finishHeader at the end, so every field write must
        // stay between the two calls.
        int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.versionCode);
        ParcelWriter.writeString(parcel, 2, this.stringId, false);
        ParcelWriter.writeString(parcel, 3, this.url, false);
        ParcelWriter.writeStringList(parcel, 4, this.urlList, false);
        ParcelWriter.writeInt(parcel, 5, this.flags);
        ParcelWriter.writeStringList(parcel, 6, this.permissions, false);
        ParcelWriter.writeLong(parcel, 7, this.timestamp);
        ParcelWriter.writeBoolean(parcel, 8, this.enabled);
        ParcelWriter.writeLong(parcel, 9, this.expiry);
        ParcelWriter.writeStringList(parcel, 10, this.tags, false);
        ParcelWriter.writeLong(parcel, 11, this.delay);
        ParcelWriter.writeInt(parcel, 12, this.priority);
        ParcelWriter.writeString(parcel, 13, this.label, false);
        ParcelWriter.writeLong(parcel, 14, this.duration);
        ParcelWriter.writeString(parcel, 15, this.token, false);
        ParcelWriter.writeBoolean(parcel, 18, this.trackable);
        ParcelWriter.writeString(parcel, 19, this.referrer, false);
        ParcelWriter.writeString(parcel, 21, this.callbackUrl, false);
        ParcelWriter.writeBoolean(parcel, 22, this.closeable);
        ParcelWriter.writeBoolean(parcel, 23, this.visible);
        ParcelWriter.writeBoolean(parcel, 24, this.clickable);
        ParcelWriter.writeBoolean(parcel, 25, this.autoClose);
        ParcelWriter.writeBoolean(parcel, 26, this.muted);
        // Nested parcelables receive the caller's flags argument i, so they are written under the
        // same parcel flags as this object.
        ParcelWriter.writeParcelable(parcel, 28, this.extras, i, false);
        ParcelWriter.writeString(parcel, 29, this.scope, false);
        ParcelWriter.writeString(parcel, 30, this.subject, false);
        ParcelWriter.writeBoolean(parcel, 31, this.locked);
        ParcelWriter.writeBoolean(parcel, 32, this.sticky);
        ParcelWriter.writeParcelable(parcel, 33, this.settings, i, false);
        ParcelWriter.writeStringList(parcel, 34, this.keywords, false);
        ParcelWriter.writeStringList(parcel, 35, this.categories, false);
        ParcelWriter.writeBoolean(parcel, 36, this.repeatable);
        ParcelWriter.writeParcelable(parcel, 37, this.schedule, i, false);
        ParcelWriter.writeBoolean(parcel, 38, this.active);
        ParcelWriter.writeString(parcel, 39, this.displayName, false);
        ParcelWriter.writeStringList(parcel, 40, this.labels, false);
        ParcelWriter.writeBoolean(parcel, 42, this.hidden);
        ParcelWriter.writeString(parcel, 43, this.description, false);
        ParcelWriter.writeParcelable(parcel, 44, this.config, i, false);
        ParcelWriter.writeString(parcel, 45, this.region, false);
        ParcelWriter.writeBoolean(parcel, 46, this.verified);
        ParcelWriter.writeBoolean(parcel, 47, this.archived);
        ParcelWriter.writeBundle(parcel, 48, this.extraBundle, false);
        ParcelWriter.writeBoolean(parcel, 49, this.shared);
        ParcelWriter.writeInt(parcel, 50, this.rank);
        ParcelWriter.writeBoolean(parcel, 51, this.pinned);
        ParcelWriter.writeStringList(parcel, 52, this.exclusions, false);
        ParcelWriter.writeBoolean(parcel, 53, this.blocked);
        ParcelWriter.writeString(parcel, 54, this.host, false);
        ParcelWriter.writeString(parcel, 55, this.path, false);
        ParcelWriter.writeBoolean(parcel, 56, this.flagged);
        ParcelWriter.writeBoolean(parcel, 57, this.deferred);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
