/*
 * Receives app events over Binder. asInterface turns an IBinder into an AdapterCallback, using the
 * local object when the binder belongs to this process and a proxy otherwise. dispatchTransaction
 * unpacks incoming calls into onMessage.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AppEventListenerStub extends Binder2 implements AdapterCallback {
    public AppEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    public static AdapterCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A local interface exists only when the binder was created in this process; any other
        // result gets wrapped in a proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
        return queryLocalInterface instanceof AdapterCallback ? (AdapterCallback) queryLocalInterface : new AppEventListenerProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Only transaction code 1 is handled, and it reads two strings in order for onMessage;
        // other codes return false.
        if (i != 1) {
            return false;
        }
        onMessage(parcel.readString(), parcel.readString());
        parcel2.writeNoException();
        return true;
    }
}
