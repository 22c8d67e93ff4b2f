/*
 * Passes view attach, detach and bind events to a replaceable delegate, dropping them while no
 * delegate is set. Every method synchronizes on the instance, so setDelegate from another thread
 * never interleaves with delivery.
 */
package app.ads.client;

import android.view.View;

import app.config.ViewCallbacks;

import javax.annotation.concurrent.GuardedBy;

public final class ForwardingListener implements ViewCallbacks {

    /**
     * Guarded by this object's monitor; null means events are silently discarded.
     */
    @GuardedBy("this")
    public ViewCallbacks delegate;

    @Override
    public final synchronized void onAttach() {
        ViewCallbacks callbacks = delegate;
        if (callbacks != null) {
            callbacks.onAttach();
        }
    }

    @Override
    public final synchronized void onDetach() {
        ViewCallbacks callbacks = delegate;
        if (callbacks != null) {
            callbacks.onDetach();
        }
    }

    @Override
    public final synchronized void onBind(View view) {
        ViewCallbacks callbacks = delegate;
        if (callbacks != null) {
            callbacks.onBind(view);
        }
    }

    public final synchronized void setDelegate(ViewCallbacks callbacks) {
        delegate = callbacks;
    }
}
