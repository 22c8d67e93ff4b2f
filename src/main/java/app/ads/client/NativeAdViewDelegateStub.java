/*
 * Server side of NativeAdViewDelegate: the nested checks in dispatchTransaction route codes 1 to 6
 * to the matching abstract method, reading arguments in the order NativeAdViewDelegateProxy writes
 * them. asInterface gives callers either the local implementation or a NativeAdViewDelegateProxy.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.dynamic.wrapper.IObjectWrapper;

public abstract class NativeAdViewDelegateStub extends Binder2 implements NativeAdViewDelegate {
    public NativeAdViewDelegateStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }

    /**
     * A null binder gives null; a local object under the same descriptor is returned as is, and
     * otherwise calls go through a new proxy.
     */
    public static NativeAdViewDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
        if (queryLocalInterface instanceof NativeAdViewDelegate) {
            return (NativeAdViewDelegate) queryLocalInterface;
        }
        return new NativeAdViewDelegateProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Reading order per code: 1 reads a string then a wrapper, 2 a string, 3 and 6 one
        // wrapper, 5 a wrapper then an int, and 4 nothing. Only code 2 writes a value after
        // writeNoException; codes outside 1 to 6 return false without touching the reply.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                return false;
                            }
                            setOverlayView(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                            parcel2.writeNoException();
                        } else {
                            setViewVisibility(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), parcel.readInt());
                            parcel2.writeNoException();
                        }
                    } else {
                        destroy();
                        parcel2.writeNoException();
                    }
                } else {
                    setClickConfirmingView(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                }
            } else {
                IObjectWrapper assetView = getAssetView(parcel.readString());
                parcel2.writeNoException();
                ParcelUtil.writeStrongBinder(parcel2, assetView);
            }
        } else {
            setAssetView(parcel.readString(), IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
            parcel2.writeNoException();
        }
        return true;
    }
}
