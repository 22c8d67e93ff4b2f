/*
 * Client-side Binder proxy for IGmsServiceBroker: getService packs the callbacks binder and an
 * optional ConnectionRequest into a Parcel and sends it to the remote binder as a transaction that
 * waits for the reply.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;

public final class GmsServiceBrokerProxy implements IGmsServiceBroker {

    public final IBinder binder;

    public GmsServiceBrokerProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    @Override
    public final void getService(GmsCallbacks callbacks, ConnectionRequest request) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
                // The request is preceded by a presence flag: 1 followed by its parcel contents,
                // or just 0 when it is null, so the receiver knows whether to read it.
                if (request != null) {
                    data.writeInt(1);
                    request.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                // Uses transaction code 46 with flags 0, which waits for the reply; readException
                // rethrows any exception the remote side wrote into that reply.
                binder.transact(46, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
