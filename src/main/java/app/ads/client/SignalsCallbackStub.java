/*
 * Receives two Binder transactions for a signals callback: code 1 passes a string from the parcel
 * to onAdapterSuccess, and code 2 passes one to onAdapterError.
 */
package app.ads.client;

import android.os.Parcel;

public abstract class SignalsCallbackStub extends BaseBinder implements AdapterCallbacks {
    public SignalsCallbackStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Any other code returns false before reply is written.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            onAdapterError(data.readString());
        } else {
            onAdapterSuccess(data.readString());
        }
        reply.writeNoException();
        return true;
    }
}
