/*
 * Server side of the native ad image binder interface: subclasses supply the getters, and
 * dispatchTransaction maps each incoming transaction code to one of them and writes the result
 * into the reply. asInterface is the client entry point: it returns the same-process
 * implementation when the binder has one and otherwise a proxy.
 */
package app.ads.client;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.dynamic.wrapper.IObjectWrapper;

public abstract class NativeAdImageStub extends Binder2 implements NativeAdImage {
    public NativeAdImageStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }

    /**
     * A null binder gives null; an object registered locally under the same descriptor is used
     * directly, so no parcels are marshalled.
     */
    public static NativeAdImage asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        if (queryLocalInterface instanceof NativeAdImage) {
            return (NativeAdImage) queryLocalInterface;
        }
        return new NativeAdImageProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Codes 1 to 5 map to image source, uri, scale, width and height. writeNoException is
        // written before the value so the client reads the status first; any other code returns
        // false to mark the transaction unhandled.
        if (i == 1) {
            IObjectWrapper imageSource = getImageSource();
            parcel2.writeNoException();
            ParcelUtil.writeStrongBinder(parcel2, imageSource);
        } else if (i == 2) {
            Uri uri = getUri();
            parcel2.writeNoException();
            ParcelUtil.writeParcelable(parcel2, uri);
        } else if (i == 3) {
            double scale = getScale();
            parcel2.writeNoException();
            parcel2.writeDouble(scale);
        } else if (i == 4) {
            int width = getWidth();
            parcel2.writeNoException();
            parcel2.writeInt(width);
        } else if (i != 5) {
            return false;
        } else {
            int height = getHeight();
            parcel2.writeNoException();
            parcel2.writeInt(height);
        }
        return true;
    }
}
