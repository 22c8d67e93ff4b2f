/*
 * Client-side binder proxy that forwards each CallbackListener event to a remote interface. Every
 * method gets a data parcel from RemoteProxyBase, writes its arguments in a fixed order and sends
 * the parcel under its own transaction code. The remote side must match each code and read the
 * fields in the same order.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import app.dynamic.wrapper.IObjectWrapper;

public final class ClearcutProxy extends RemoteProxyBase implements CallbackListener {
    public ClearcutProxy(IBinder iBinder) {
        // The descriptor names the remote interface this proxy talks to.
        super(iBinder, "com.google.android.gms.ads.clearcut.IClearcut");
    }

    @Override
    public final void onStatus(int i) {
        Parcel parcel = obtainData();
        parcel.writeInt(i);
        transact(7, parcel);
    }

    @Override
    public final void onSizes(int[] iArr) {
        Parcel parcel = obtainData();
        parcel.writeIntArray(iArr);
        transact(4, parcel);
    }

    @Override
    public final void onCode(int i) {
        Parcel parcel = obtainData();
        parcel.writeInt(i);
        transact(6, parcel);
    }

    @Override
    public final void onDone() {
        // No arguments are written, so the parcel carries only what obtainData already put in it.
        transact(3, obtainData());
    }

    @Override
    public final void onPairResult(IObjectWrapper iObjectWrapper, String str, String str2) {
        // Field order here is the wrapper, then the first string, then the second; the receiver
        // has to read them back in that order.
        Parcel parcel = obtainData();
        ParcelUtil.writeBinder(parcel, iObjectWrapper);
        parcel.writeString(str);
        parcel.writeString(str2);
        transact(8, parcel);
    }

    @Override
    public final void onBytes(byte[] bArr) {
        Parcel parcel = obtainData();
        parcel.writeByteArray(bArr);
        transact(5, parcel);
    }

    @Override
    public final void onNamedResult(IObjectWrapper iObjectWrapper, String str) {
        Parcel parcel = obtainData();
        ParcelUtil.writeBinder(parcel, iObjectWrapper);
        parcel.writeString(str);
        transact(2, parcel);
    }
}
