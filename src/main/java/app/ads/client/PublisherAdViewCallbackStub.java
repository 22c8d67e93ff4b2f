/*
 * Turns a binder into a PublisherAdViewCallback, returning the in-process implementation when the
 * binder has one and a forwarding proxy otherwise.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;

public abstract class PublisherAdViewCallbackStub extends Binder2 implements PublisherAdViewCallback {
    public static PublisherAdViewCallback asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
        if (queryLocalInterface instanceof PublisherAdViewCallback) {
            return (PublisherAdViewCallback) queryLocalInterface;
        }
        return new PublisherAdViewCallbackProxy(binder);
    }

    protected PublisherAdViewCallbackStub() {
        super(null);
    }
}
