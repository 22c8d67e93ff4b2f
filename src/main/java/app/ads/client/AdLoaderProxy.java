/*
 * Client-side Binder proxy for a remote ad loader. Its one call writes the request parcelable into
 * a fresh data parcel and sends transaction code 1, which returns no value.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

public final class AdLoaderProxy extends RemoteProxyBase implements AdResponseHandler
{
    public AdLoaderProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final void loadAd(final AdRequestParcel request) {
        final Parcel data = this.obtainData();
        ParcelUtil.writeParcelable(data, request);
        this.transactVoid(1, data);
    }
}
