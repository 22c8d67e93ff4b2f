/*
 * Client-side proxy that sends a rewarded error reason through a binder as transaction code 3,
 * tagged with the interface descriptor given to the base.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedCallbackStub2 extends RemoteProxyBase implements RewardedCallback {
    public RewardedCallbackStub2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
    }

    @Override
    public final void onRewardedError(String reason) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(reason);
        transact(3, obtainParcel);
    }
}
