/*
 * Forwards each ad event to whichever delegate was set last, and drops the event while none is
 * set. One lock guards both replacing the delegate and every forwarded call. As a result,
 * setListener waits for any callback in progress, and a callback never reaches a delegate that has
 * already been replaced.
 */
package app.ads.client;

import app.sdk.AdEventListener;

@Retained
public class DelegatingAdListener extends AdEventListener {
    public AdEventListener delegate;
    /**
     * The delegate runs while this lock is held, so a delegate that blocks also blocks setListener
     * and the other callbacks.
     */
    public final Object lock = new Object();

    public final void setListener(AdEventListener listener) {
        synchronized (this.lock) {
            this.delegate = listener;
        }
    }

    @Override
    public void onAdClosed() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdClosed();
            }
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdFailedToLoad(errorCode);
            }
        }
    }

    @Override
    public void onAdLeftApplication() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdLeftApplication();
            }
        }
    }

    @Override
    public void onAdLoaded() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdLoaded();
            }
        }
    }

    @Override
    public void onAdOpened() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdOpened();
            }
        }
    }
}
