/*
 * Client-side Binder proxy that forwards overlay activity lifecycle events and overlay commands to
 * a remote object. Each method builds a data parcel with obtainData, writes any arguments and
 * sends it under its own transaction code. Most calls are one-way through transactNoReply;
 * isShowing and onSaveInstanceState wait for a reply parcel and recycle it after reading.
 */
package app.ads.client;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.dynamic.wrapper.IObjectWrapper;

public final class AdOverlayProxy extends RemoteProxyBase implements OverlayActivityBridge {
    public AdOverlayProxy(IBinder iBinder) {
        // The interface descriptor string is handed to the base class together with the binder.
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    @Override
    public final boolean isShowing() {
        // The reply carries one boolean, read through ParcelUtil before the reply is recycled.
        Parcel transact = transactWithReply(11, obtainData());
        boolean showing = ParcelUtil.readBoolean(transact);
        transact.recycle();
        return showing;
    }

    @Override
    public final void closeOverlay() {
        transactNoReply(9, obtainData());
    }

    @Override
    public final void showOverlay() {
        transactNoReply(2, obtainData());
    }

    @Override
    public final void setOverlayType(IObjectWrapper objectWrapper) {
        Parcel data = obtainData();
        ParcelUtil.writeInterface(data, objectWrapper);
        transactNoReply(13, data);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        Parcel parcel = obtainData();
        parcel.writeInt(requestCode);
        parcel.writeInt(resultCode);
        ParcelUtil.writeParcelable(parcel, data);
        transactNoReply(12, parcel);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Parcel parcel = obtainData();
        ParcelUtil.writeParcelable(parcel, bundle);
        transactNoReply(1, parcel);
    }

    @Override
    public final void onDestroy() {
        transactNoReply(8, obtainData());
    }

    @Override
    public final void onPause() {
        transactNoReply(5, obtainData());
    }

    @Override
    public final void onResume() {
        transactNoReply(4, obtainData());
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Parcel parcel = obtainData();
        ParcelUtil.writeParcelable(parcel, bundle);
        // A reply transaction is used here because the remote side can send saved state back.
        Parcel transact = transactWithReply(6, parcel);
        // A non-zero int in the reply means a bundle follows; it is read into the caller's bundle,
        // so that bundle must be non-null in this case or the call throws.
        if (transact.readInt() != 0) {
            bundle.readFromParcel(transact);
        }
        transact.recycle();
    }

    @Override
    public final void onStart() {
        transactNoReply(3, obtainData());
    }

    @Override
    public final void onStop() {
        transactNoReply(7, obtainData());
    }
}
