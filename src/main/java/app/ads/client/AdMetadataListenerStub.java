/*
 * Receiving side of a binder interface for metadata callbacks: asInterface turns an IBinder into a
 * RewardedListener, and incoming transaction code 1 is routed to onRewardedCallback.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AdMetadataListenerStub extends Binder2 implements RewardedListener {
    public AdMetadataListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdMetadataListener");
    }

    public static RewardedListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder living in this process returns the object itself, so calls skip the proxy and
        // parceling.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdMetadataListener");
        if (queryLocalInterface instanceof RewardedListener) {
            return (RewardedListener) queryLocalInterface;
        }
        return new AdMetadataListenerProxy(binder);
    }

    @Override // app.ads.client.Binder2
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Only code 1 is handled; every other code returns false to report it unhandled.
        if (i != 1) {
            return false;
        }
        onRewardedCallback();
        parcel2.writeNoException();
        return true;
    }
}
