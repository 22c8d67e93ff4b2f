package app.ads.client;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.common.internal.parcel.ParcelWriter;
import app.common.internal.parcel.ParcelableBase;
import app.config.AppContainer;

import java.util.List;

@KeepAnnotation
public final class CacheOffering extends ParcelableBase {
    public static final Parcelable.Creator<CacheOffering> CREATOR = new CacheOfferingCreator();
    /**
     * Value of the "url" query parameter.
     */
    @Nullable
    public final String url;
    /**
     * Value of the "expiration" query parameter, or zero when it is absent.
     */
    public final long expiration;
    /**
     * Host of the uri; never null.
     */
    public final String host;
    /**
     * First path segment of the uri; never null.
     */
    public final String namespace;
    /**
     * Second path segment of the uri; never null.
     */
    public final String id;

    /**
     * Query parameters starting with "tag.", keyed without that prefix; never null.
     */
    public final Bundle extras;
    /**
     * Whether the "read_only" query parameter is "1".
     */
    public final boolean readOnly;
    public long lastUpdated;

    public CacheOffering(
            @Nullable String url,
            long expiration,
            String host,
            String namespace,
            String id,
            Bundle extras,
            boolean readOnly,
            long lastUpdated) {
        this.url = url;
        this.expiration = expiration;
        this.host = (host == null ? "" : host);
        this.namespace = (namespace == null ? "" : namespace);
        this.id = (id == null ? "" : id);
        this.extras = (extras == null ? new Bundle() : extras);
        this.readOnly = readOnly;
        this.lastUpdated = lastUpdated;
    }

    /**
     * Parses a {@link CacheOffering} out of a string representing a Uri. Returns null if unable to
     * parse.
     *
     * @param stringUri A string containing a valid {@link CacheOffering}.
     * @return A {@link CacheOffering} where host and extras are guaranteed to be non-null.
     */
    @Nullable
    public static CacheOffering parse(String stringUri) {
        return fromUri(Uri.parse(stringUri));
    }

    /**
     * Parses a {@link CacheOffering} out of a Uri. Returns null if unable to parse.
     *
     * @param uri A valid {@link CacheOffering}.
     * @return A {@link CacheOffering} where host and extras are guaranteed to be non-null.
     */
    @Nullable
    public static CacheOffering fromUri(Uri uri) {
        try {
            if (!"gcache".equals(uri.getScheme())) {
                return null;
            }
            List<String> pathParts = uri.getPathSegments();
            if (pathParts.size() != 2) {
                int size = pathParts.size();
                Logger2.log(
                        new StringBuilder(62)
                                .append("Expected 2 path parts for namespace and id, found :")
                                .append(size)
                                .toString());
                return null;
            }
            String namespace = pathParts.get(0);
            String id = pathParts.get(1);
            String host = uri.getHost();
            String url = uri.getQueryParameter("url");
            boolean readOnly = "1".equals(uri.getQueryParameter("read_only"));
            String exp = uri.getQueryParameter("expiration");
            long expiration = exp == null ? 0 : Long.parseLong(exp);

            Bundle extras = new Bundle();

            AppContainer.getDeviceInfo();
            for (String queryParameter : uri.getQueryParameterNames()) {
                if (queryParameter.startsWith("tag.")) {
                    extras.putString(queryParameter.substring(4), uri.getQueryParameter(queryParameter));
                }
            }
            return new CacheOffering(url, expiration, host, namespace, id, extras, readOnly, 0);
        } catch (NullPointerException | NumberFormatException ex) {
            Logger2.logException("Unable to parse Uri into cache offering.", ex);
            return null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeString(dest, 2, url, false);
        ParcelWriter.writeLong(dest, 3, expiration);
        ParcelWriter.writeString(dest, 4, host, false);
        ParcelWriter.writeString(dest, 5, namespace, false);
        ParcelWriter.writeString(dest, 6, id, false);
        ParcelWriter.writeBundle(dest, 7, extras, false);
        ParcelWriter.writeBoolean(dest, 8, readOnly);
        ParcelWriter.writeLong(dest, 9, lastUpdated);
        ParcelWriter.finishObjectHeader(dest, start);

    }
}
