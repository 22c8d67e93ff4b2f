/*
 * Adapts a mediation load callback so that a load failure message is forwarded to a remote
 * listener.
 */
package app.ads.client;

import android.os.RemoteException;

import ads.mediation.MediationLoadCallback;

public final class RemoteCallbackAdapter implements MediationLoadCallback {
    public final RemoteAdapterListener remoteListener;
    public final AdEventListener2 eventListener;

    public RemoteCallbackAdapter(MediationAdapterHost adapterHost, RemoteAdapterListener remoteListener, AdEventListener2 eventListener) {
        this.remoteListener = remoteListener;
        this.eventListener = eventListener;
    }

    @Override
    public final void onFailure(String message) {
        // A RemoteException from the remote side is logged and swallowed, so onFailure never
        // throws it back to the caller.
        try {
            this.remoteListener.reportFailure(message);
        } catch (RemoteException e) {
            ErrorLog.error("", e);
        }
    }
}
