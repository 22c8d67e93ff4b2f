/*
 * Client-side Binder proxy that sends a fetch request to a remote cache service and reads back a
 * parcelled file holder.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Cache service proxy for CacheService
 */
public final class CacheServiceProxy extends RemoteProxyBase implements IDecoderService {

    public CacheServiceProxy(IBinder binder) {
        // The descriptor passed to the base names the remote interface that this proxy talks to.
        super(binder, "com.google.android.gms.ads.internal.cache.ICacheService");
    }

    @Override
    public final ParcelFileHolder requestDecoders(FetchRequest request) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, request);
        // Transaction code 1 selects the remote method. The reply is recycled once the result has
        // been read from it.
        Parcel response = transact(1, parcel);
        ParcelFileHolder result = ParcelUtil.readParcelable(response, ParcelFileHolder.CREATOR);
        response.recycle();
        return result;
    }
}
