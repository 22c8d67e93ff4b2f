/*
 * Receiving side of a Binder callback interface that unpacks incoming transactions and routes them
 * to abstract result methods, which subclasses implement.
 */
package app.ads.client;

import android.os.Parcel;
import app.dynamic.wrapper.IObjectWrapper;

public abstract class BannerCallbackStub extends Binder2 implements AdResultCallback2
{
    public BannerCallbackStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback");
    }

    @Override
    public final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2, final int n2) {
        // Code 1 passes the wrapped binder to onAdReady and code 2 passes an error string to
        // onAdError. Any other code returns false, so the transaction is reported as unhandled.
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                this.onAdError(parcel.readString());
                break;
            }
            case 1: {
                this.onAdReady(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                break;
            }
        }
        // Handled calls write an empty exception header, which lets the caller's reply read report
        // success.
        parcel2.writeNoException();
        return true;
    }
}
