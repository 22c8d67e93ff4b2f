/*
 * Forwards ad lifecycle callbacks across a Binder to a remote listener. Each method gets a parcel
 * from obtainParcel, writes any arguments, and passes it to sendTransaction with a fixed
 * transaction code. The codes and argument order must match what the remote side reads.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

public final class AdListenerProxy extends RemoteProxyBase implements AdEventListener3 {
    public AdListenerProxy(IBinder iBinder) {
        // The descriptor string is handed to the base class and has to match the interface the
        // remote stub expects.
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final void onAdFailedToLoad(int i) {
        // The failure code is the only payload, so the remote side reads one int.
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        sendTransaction(2, parcel);
    }

    @Override
    public final void onAdClicked() {
        sendTransaction(6, obtainParcel());
    }

    @Override
    public final void onAdClosed() {
        sendTransaction(1, obtainParcel());
    }

    @Override
    public final void onAdImpression() {
        sendTransaction(7, obtainParcel());
    }

    @Override
    public final void onAdLeftApplication() {
        sendTransaction(3, obtainParcel());
    }

    @Override
    public final void onAdLoaded() {
        sendTransaction(4, obtainParcel());
    }

    @Override
    public final void onAdOpened() {
        sendTransaction(5, obtainParcel());
    }
}
