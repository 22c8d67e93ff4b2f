/*
 * Forwards rewarded-ad load results to a remote listener: success sends transaction 1 with no
 * arguments, and failure sends transaction 2 carrying the error code.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedAdLoadCallbackProxy extends RemoteProxyBase implements RewardedAdLoadListener {
    public RewardedAdLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    @Override
    public final void onRewardedAdLoaded() {
        sendRequest(1, obtainRequest());
    }

    @Override
    public final void onRewardedAdFailedToLoad(int i) {
        Parcel data = obtainRequest();
        // The error code is the only argument.
        data.writeInt(i);
        sendRequest(2, data);
    }
}
