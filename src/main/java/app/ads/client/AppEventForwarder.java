/*
 * Forwards app events, a pair of strings, to a swappable AdapterCallback, doing nothing while none
 * is set. The listener can be set and read from any thread because all three methods synchronize
 * on the instance.
 */
package app.ads.client;

import android.os.RemoteException;

import app.ads.nativead.listener.AdEventListener;

import javax.annotation.concurrent.GuardedBy;

public final class AppEventForwarder implements AdEventListener {

    /**
     * Read and written only while holding this object's monitor, so a listener swapped during
     * delivery takes effect for the next event.
     */
    @GuardedBy("this")
    public AdapterCallback appEventListener;

    @Override
    public final synchronized void onEventReceived(String str, String str2) {
        AdapterCallback AdsImaAdsLoader = this.appEventListener;
        if (AdsImaAdsLoader != null) {
            try {
                AdsImaAdsLoader.onMessage(str, str2);
            } catch (RemoteException e) {
                // The RemoteException is logged and not rethrown, so the event source never sees a
                // delivery failure.
                ErrorLog.logError("Remote Exception at onAppEvent.", e);
            }
        }
    }

    public final synchronized void setAppEventListener(AdapterCallback listener) {
        this.appEventListener = listener;
    }

    public final synchronized AdapterCallback getAppEventListener() {
        return this.appEventListener;
    }
}
