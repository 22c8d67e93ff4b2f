/*
 * Receiving end of BundleReceiver: code 1 is decoded into an onBundle call, and any other code is
 * refused by returning false.
 */
package app.measurement.bridge;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BundleReceiverStub extends RemoteStub implements BundleReceiver {
    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    @Override
    public final boolean onCustomTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            // onBundle runs before writeNoException, so an exception thrown there leaves this
            // method instead of a success reply being written.
            onBundle(BridgeParcelHelper.readParcelable(data, Bundle.CREATOR));
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
