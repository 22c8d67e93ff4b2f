/*
 * Client proxy for a factory call: it sends three object wrappers and an int under transaction
 * code 1 and returns the binder the remote side creates.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import app.dynamic.wrapper.IObjectWrapper;

public final class NativeAdViewDelegateCreatorProxy extends RemoteProxyBase implements BinderFactory {
    public NativeAdViewDelegateCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
    }

    @Override
    public final IBinder createBinder(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, IObjectWrapper iObjectWrapper3, int i) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongBinder(obtainParcel, iObjectWrapper);
        ParcelUtil.writeStrongBinder(obtainParcel, iObjectWrapper2);
        ParcelUtil.writeStrongBinder(obtainParcel, iObjectWrapper3);
        obtainParcel.writeInt(i);
        // Arguments go in the order the remote side reads them; the raw binder is read before the
        // reply is recycled and is returned unconverted.
        Parcel reply = transactAndReadException(1, obtainParcel);
        IBinder readStrongBinder = reply.readStrongBinder();
        reply.recycle();
        return readStrongBinder;
    }
}
