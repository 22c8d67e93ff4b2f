/*
 * Binder client proxy bound to the IMediaContent descriptor, adding nothing beyond construction.
 */
package app.ads.client;

import android.os.IBinder;

public final class MediaContentProxy extends RemoteProxyBase implements MediaContentApi {

    public MediaContentProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IMediaContent");
    }
}
