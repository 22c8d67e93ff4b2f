/*
 * Base for the advertising-id proxy: it holds the remote binder and its descriptor, starts each
 * request with the interface token, and runs a blocking two-way transaction whose reply the caller
 * must read and recycle.
 */
package thirdparty.sdk.services.client.internal.adid;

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
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final Parcel transactAndReadReply(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make this a two-way call, so the thread waits for the service and the reply
            // holds its result.
            binder.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            // The request is recycled whatever happens, so callers must not touch it after this
            // call.
            data.recycle();
        }
        return reply;
    }
}
