/*
 * Routes holder transactions: code 1 attach, 2 recycle, 3 detach, each reading at most one
 * wrapper.
 */
package app.ads.client;

import android.os.Parcel;

import app.dynamic.wrapper.IObjectWrapper;

public abstract class NativeAdViewHolderDelegateStub extends Binder2 implements NativeAdViewHolderDelegate {
    public NativeAdViewHolderDelegateStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 1) {
            onAdViewAttached(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
        } else if (i == 2) {
            onAdViewRecycled();
        } else if (i != 3) {
            return false;
        } else {
            onAdViewDetached(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
        }
        // All three handled codes share this one writeNoException; unknown codes return false
        // before it and leave the reply empty.
        parcel2.writeNoException();
        return true;
    }
}
