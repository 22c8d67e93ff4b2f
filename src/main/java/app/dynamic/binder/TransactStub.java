/*
 * Server-side binder base that registers itself under the given descriptor. For each incoming
 * user-range call it checks the interface token and then hands the call to onCustomTransact.
 * Subclasses override that method to decode arguments; the default reports every code as
 * unhandled.
 */
package app.dynamic.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class TransactStub extends Binder implements IInterface {
    public TransactStub(String descriptor) {
        // Attaching makes queryLocalInterface return this object for the same descriptor, so
        // callers in the same process can skip parceling.
        this.attachInterface(this, descriptor);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;
        // Codes above the last user transaction are left to Binder itself
        if (code > 16777215) {
            handled = super.onTransact(code, data, reply, flags);
        }
        else {
            // Throws if the caller's interface token doesn't match the descriptor, before any
            // argument is read.
            data.enforceInterface(getInterfaceDescriptor());
            handled = false;
        }
        if (handled) return true;
        return onCustomTransact(code, data, reply, flags);
    }

    public boolean onCustomTransact(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
