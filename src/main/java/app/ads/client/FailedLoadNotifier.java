/*
 * Runnable that reports a failed ad load to the listener held by the holder's ad loader, and does
 * nothing when no listener is set.
 */
package app.ads.client;

import android.os.RemoteException;

/**
 * Notifies the listener that the ad has failed to load.
 */
public final class FailedLoadNotifier implements Runnable {
    public final BannerLoadListener holder;

    public FailedLoadNotifier(BannerLoadListener holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        if (StubAdapter.getListener(holder.adLoader) != null) {
            try {
                // A RemoteException from the listener is logged rather than rethrown, so run never
                // fails because of it.
                StubAdapter.getListener(holder.adLoader).onAdFailedToLoad(1);
            } catch (RemoteException e) {
                Logger2.logException("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}
