/*
 * Forwards ad events to a remote listener that can be replaced at any time. Setting and notifying
 * both synchronize on this holder, so a notification always uses the latest listener. It does
 * nothing when no listener is set, and logs a RemoteException instead of propagating it.
 */
package app.ads.client;

import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;

public final class RemoteCallbackHolder extends
        ads.rewarded.api.EmptyAdCallback {

    @GuardedBy("this")
    public RemoteAdListener remoteService;

    @Override
    public final synchronized void onAdEvent() {
        RemoteAdListener listener = remoteService;
        if (listener != null) {
            try {
                listener.notifyEvent();
            } catch (RemoteException e) {
                Logger2.error("#007 Could not call remote method.", e);
            }
        }
    }

    public final synchronized void setRemoteService(RemoteAdListener listener) {
        remoteService = listener;
    }
}
