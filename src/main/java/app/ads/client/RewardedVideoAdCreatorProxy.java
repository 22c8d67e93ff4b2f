/*
 * Client-side binder proxy that puts a wrapped context, an ad request and a cache size into a
 * parcel, sends transaction 1 and returns the binder read from the reply.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import app.remote.WrappedObject;

public final class RewardedVideoAdCreatorProxy extends RemoteProxyBase implements RewardedVideoAdCreatorApi {
    public RewardedVideoAdCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdCreator");
    }

    @Override
    public final IBinder createRewardedVideoAd(WrappedObject context, AdRequest adRequest, int maxAdCacheSize) {
        Parcel data = obtainParcel();
        // The write order must match the order in which the receiving side reads the parcel.
        ParcelUtil.writeValue(data, context);
        ParcelUtil.writeValue(data, adRequest);
        data.writeInt(maxAdCacheSize);
        Parcel reply = transactAndRead(1, data);
        IBinder adLoader = reply.readStrongBinder();
        reply.recycle();
        return adLoader;
    }
}
