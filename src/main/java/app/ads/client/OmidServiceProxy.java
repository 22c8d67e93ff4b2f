/*
 * Client-side Binder proxy. Each method packs its arguments into a parcel from obtainParcel and
 * sends it under a fixed transaction code. Where a result is expected, the method reads it from
 * the reply and then recycles the reply. The codes and the argument order must match what the
 * remote implementation behind the interface descriptor expects.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import app.dynamic.WrappedObject;

public final class OmidServiceProxy extends RemoteProxyBase implements IRemoteService {
    public OmidServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.omid.IOmid");
    }

    @Override
    public final boolean isEnabled(WrappedObject wrapper) {
        Parcel data = obtainParcel();
        ParcelUtil.writeInterface(data, wrapper);
        Parcel reply = transactAndRead(2, data);
        // The result is read before recycling, since a recycled parcel may be reused for other
        // data.
        boolean enabled = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return enabled;
    }

    @Override
    public final void transfer(WrappedObject wrapper, WrappedObject otherWrapper) {
        Parcel data = obtainParcel();
        ParcelUtil.writeInterface(data, wrapper);
        // The wrappers are written in the order the remote side reads them: wrapper first, then
        // otherWrapper.
        ParcelUtil.writeInterface(data, otherWrapper);
        transactAndReadVoid(5, data);
    }

    @Override
    public final WrappedObject createRequest(String first, WrappedObject wrapper, String second, String third, String fourth, String fifth) {
        Parcel data = obtainParcel();
        data.writeString(first);
        ParcelUtil.writeInterface(data, wrapper);
        data.writeString(second);
        data.writeString(third);
        data.writeString(fourth);
        data.writeString(fifth);
        Parcel reply = transactAndRead(9, data);
        // The reply carries a binder, which is turned back into a WrappedObject interface before
        // the reply is recycled.
        WrappedObject request = WrappedObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return request;
    }

    @Override
    public final String getSessionId() {
        Parcel reply = transactAndRead(6, obtainParcel());
        String sessionId = reply.readString();
        reply.recycle();
        return sessionId;
    }

    @Override
    public final void register(WrappedObject wrapper) {
        Parcel data = obtainParcel();
        ParcelUtil.writeInterface(data, wrapper);
        transactAndReadVoid(4, data);
    }

    @Override
    public final void unregister(WrappedObject wrapper) {
        Parcel data = obtainParcel();
        ParcelUtil.writeInterface(data, wrapper);
        transactAndReadVoid(7, data);
    }
}
