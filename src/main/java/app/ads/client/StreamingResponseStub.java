/*
 * Receiving side of a binder interface. Incoming transactions are decoded from the request parcel
 * and routed to the abstract handlers that subclasses supply.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public abstract class StreamingResponseStub extends Binder2 implements ParcelStreamInterface {
    public StreamingResponseStub() {
        super("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Code 1 carries a file descriptor and code 2 a response parcel. Any other code returns
        // false, leaving the transaction unhandled and the reply untouched.
        if (i == 1) {
            sendFileDescriptor(ParcelUtil.createParcelable(parcel, ParcelFileDescriptor.CREATOR));
        } else if (i != 2) {
            return false;
        } else {
            sendPayload(ParcelUtil.createParcelable(parcel, ResponseParcel.CREATOR));
        }
        // Writes the no-exception header so the caller's read of the reply succeeds.
        parcel2.writeNoException();
        return true;
    }
}
