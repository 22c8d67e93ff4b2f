/*
 * Server side of IAttributionInfo: subclasses supply getText and getNativeAdImages, and
 * dispatchTransaction maps incoming codes onto them. asInterface turns a binder into a usable
 * AttributionInfo2, local or remote.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public abstract class AttributionInfoStub extends Binder2 implements AttributionInfo2 {

    public AttributionInfoStub() {
        super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }

    public static AttributionInfo2 asInterface(IBinder interface_) {
        // A null binder gives null instead of a proxy.
        if (interface_ == null) return null;

        IInterface iint = interface_.queryLocalInterface(("com.google.android.gms.ads.internal.formats.client.IAttributionInfo"));
        // Same-process object found, so calls go to it directly without any parceling.
        if (iint instanceof AttributionInfo2) return (AttributionInfo2) iint;

        return new AttributionInfoProxy(interface_);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int extra) {
        List<NativeAdImage> list;
        // Neither call takes arguments, so data is never read.
        switch (code) {
            case 2:
                String text = getText();
                reply.writeNoException();
                reply.writeString(text);
                return true;
            case 3:
                list = getNativeAdImages();
                reply.writeNoException();
                reply.writeList(list);
                return true;
            // Any other code returns false, meaning it was not handled here.
            default:
                return false;
        }
    }
}
