/*
 * Client-side binder proxy that marshals a newAdManager call into a Parcel and sends it as
 * transaction 1 to the interface named in the constructor. It returns the binder read from the
 * reply.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import app.dynamic.wrapper.IObjectWrapper;

public final class CacheLoaderBuilderProxy extends RemoteProxyBase implements AdManagerCreator {

    public CacheLoaderBuilderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
    }

    @Override
    public final IBinder newAdManager(IObjectWrapper context, String adUnitId, AdRequest adRequest,
        int versionCode) {
        Parcel data = obtainParcel();
        ParcelUtil.writeInterface(data, context);
        data.writeString(adUnitId);
        ParcelUtil.writeInterface(data, adRequest);
        data.writeInt(versionCode);
        // The write order above is part of the transaction format and must not change. The reply
        // is recycled only after the strong binder has been read from it.
        Parcel reply = transactAndRead(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        reply.recycle();
        return readStrongBinder;
    }
}
