/*
 * Client proxy that turns each NativeAdViewDelegate call into a binder transaction. Arguments are
 * written in a fixed order under a numeric code that matches NativeAdViewDelegateStub's dispatch:
 * 1 set asset, 2 get asset, 3 click-confirming view, 4 destroy, 5 visibility, 6 overlay. Only
 * getAssetView reads a value back from the reply.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import app.dynamic.wrapper.IObjectWrapper;

public final class NativeAdViewDelegateProxy extends RemoteProxyBase implements NativeAdViewDelegate {
    public NativeAdViewDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }

    @Override
    public final void destroy() {
        // Sends an empty parcel under code 4.
        transact(4, obtainParcel());
    }

    @Override
    public final IObjectWrapper getAssetView(String str) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        // The binder is wrapped with IObjectWrapper.Stub.asInterface before the reply is recycled,
        // because a recycled parcel's contents must not be read.
        Parcel reply = transactAndReadException(2, obtainParcel);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final void setAssetView(String str, IObjectWrapper iObjectWrapper) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        ParcelUtil.writeStrongBinder(obtainParcel, iObjectWrapper);
        // The setters go through transact and read no value back.
        transact(1, obtainParcel);
    }

    @Override
    public final void setClickConfirmingView(IObjectWrapper iObjectWrapper) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongBinder(obtainParcel, iObjectWrapper);
        transact(3, obtainParcel);
    }

    @Override
    public final void setOverlayView(IObjectWrapper iObjectWrapper) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongBinder(obtainParcel, iObjectWrapper);
        transact(6, obtainParcel);
    }

    @Override
    public final void setViewVisibility(IObjectWrapper iObjectWrapper, int i) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongBinder(obtainParcel, iObjectWrapper);
        obtainParcel.writeInt(i);
        transact(5, obtainParcel);
    }
}
