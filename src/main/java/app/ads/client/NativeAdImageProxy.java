/*
 * Calls INativeAdImage in another process, one transaction per getter with an empty request: 1
 * image source, 2 uri, 3 scale, 4 width, 5 height. Each getter reads exactly one value from the
 * reply and then recycles it, so the codes and read types must match the remote side's dispatch.
 */
package app.ads.client;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;

import OooO0Oo.OooO0o.OooO0O0.OooO00o.OooO0OO.OooO00o_2;

public final class NativeAdImageProxy extends RemoteProxyBase implements NativeAdImage {

    public NativeAdImageProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }

    @Override
    public final int getHeight() {
        Parcel obtained = obtainRequest();
        Parcel received = transactWithReply(5, obtained);
        int height = received.readInt();
        received.recycle();
        return height;
    }

    @Override
    public final Uri getUri() {
        Parcel params = obtainRequest();
        Parcel parcel = transactWithReply(2, params);
        // The Uri is rebuilt through Uri.CREATOR before the reply is recycled.
        Uri uri = ParcelUtil.createParcelable(parcel, Uri.CREATOR);
        parcel.recycle();
        return uri;
    }

    @Override
    public final int getWidth() {
        Parcel obtained = obtainRequest();
        Parcel received = transactWithReply(4, obtained);
        int width = received.readInt();
        received.recycle();
        return width;
    }

    @Override
    public final double getScale() {
        Parcel parcel = obtainRequest();
        Parcel result = transactWithReply(3, parcel);
        double scale = result.readDouble();
        result.recycle();
        return scale;
    }

    @Override
    public final OooO00o_2 getImageSource() {
        Parcel parcel = obtainRequest();
        parcel = transactWithReply(1, parcel);

        // The reply carries a binder rather than a value; it is wrapped as an OooO00o_2 before
        // recycling, because a recycled parcel must not be read.
        OooO00o_2 drawable = OooO00o_2.OooO00o_3.o000O0(parcel.readStrongBinder());
        parcel.recycle();
        return drawable;
    }
}
