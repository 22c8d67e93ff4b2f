/*
 * Client-side base for binder calls. newParcel starts a request with the interface token, callers
 * append their arguments, and transactAndReadReply sends the request and returns the reply. The
 * send always recycles the request, and the caller owns the reply.
 */
package app.dynamic.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ProxyBase implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public ProxyBase(IBinder iBinder, String interfaceDescriptor) {
        binder = iBinder;
        descriptor = interfaceDescriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public final Parcel newParcel() {
        Parcel data = Parcel.obtain();
        // The token lets the receiving side check the request with enforceInterface before it
        // reads any argument.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final Parcel transactAndReadReply(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            // Rethrows an exception that the remote side wrote into the reply; on success it moves
            // past that header, so the caller's first read is the result.
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
