/*
 * Each onCallback wraps the received AdViewCallbacks in a VideoControllerCallbacksAdapter and
 * registers that wrapper with the AdTagListener given at construction.
 */
package app.ads.client;

import app.ads.nativead.listener.AdTagListener;

@Keep
public final class CallbackAdapter extends CallbackBase {
    public final AdTagListener listener;

    public CallbackAdapter(AdTagListener adTagListener) {
        this.listener = adTagListener;
    }

    @Override
    public final void onCallback(AdViewCallbacks videoControllerCallback) {
        this.listener.registerTagListener(new VideoControllerCallbacksAdapter(videoControllerCallback));
    }
}
