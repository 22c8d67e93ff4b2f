/*
 * Calls IAttributionInfo in another process: each getter sends an empty request under a
 * transaction code and reads one value from the reply. The codes match AttributionInfoStub's
 * dispatch, 2 for text and 3 for the image list.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class AttributionInfoProxy extends RemoteProxyBase implements AttributionInfo2 {

    public AttributionInfoProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }

    @Override
    public final String getText() {
        Parcel obtained = obtainRequest();
        Parcel received = transactWithReply(2, obtained);
        String text = received.readString();
        // The reply is recycled only after its value has been read, since a recycled parcel may be
        // reused.
        received.recycle();
        return text;
    }

    @Override
    public final List<NativeAdImage> getNativeAdImages() {
        Parcel params = obtainRequest();
        Parcel result = transactWithReply(3, params);
        ArrayList<NativeAdImage> arrayList = ParcelUtil.readArrayList(result);
        result.recycle();
        return arrayList;
    }
}
