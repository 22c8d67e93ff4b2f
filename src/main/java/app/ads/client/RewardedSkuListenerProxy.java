/*
 * Binder proxy that sends SKU information to a remote rewarded-ad SKU listener. sendSkuInfo writes
 * the parcelable and then two strings, in that order, and issues transaction code 2.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedSkuListenerProxy extends RemoteProxyBase implements RewardedSkuListener {
    public RewardedSkuListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdSkuListener");
    }

    @Override
    public final void sendSkuInfo(TypedQuantityLegacy typedQuantityLegacy, String str, String str2) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeParcelable(obtainParcel, typedQuantityLegacy);
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        transact(2, obtainParcel);
    }
}
