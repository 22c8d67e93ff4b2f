/*
 * Binder client proxy for the ICustomRenderedAd descriptor; it sets only the descriptor and adds
 * no remote calls.
 */
package app.ads.client;

import android.os.IBinder;

public final class CustomRenderedAdProxy extends RemoteProxyBase implements AdViewCallbacks {

    public CustomRenderedAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
    }
}
