/*
 * Fans each status change out to a local handler and, when one was supplied, to a remote callback.
 */
package app.ads.client;

import android.os.RemoteException;

public final class ForwardingCallback implements Binding {
    public final LoadStatusHandler delegate;
    public final RemoteStatusCallback remoteCallback;

    public ForwardingCallback(LoadStatusHandler delegate, RemoteStatusCallback remoteCallback) {
        this.delegate = delegate;
        this.remoteCallback = remoteCallback;
    }

    @Override
    public final void onStatusChanged(int i) {
        // The local handler is notified first, so it still runs when the remote callback is null
        // or throws.
        delegate.handleStatus(i);
        if (remoteCallback != null) {
            try {
                remoteCallback.onRemoteStatus(i);
            } catch (RemoteException e) {
                // A RemoteException is logged and swallowed, so it never reaches the caller of
                // onStatusChanged.
                Logger2.logError("#007 Could not call remote method.", e);
            }
        }
    }
}
