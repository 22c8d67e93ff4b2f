/*
 * Fires the impression notifier at most once, with the trigger chosen by adConfig.impressionType:
 * type 1 waits for a visible VisibilityEvent, and any other type fires on onAdLoaded.
 */
package app.ads.client;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceLoadListener implements AdLoadedCallback, VisibilityObserver {
    public final AdConfig adConfig;
    public final ImpressionNotifier callback;
    public final AtomicBoolean loaded = new AtomicBoolean();

    public OnceLoadListener(AdConfig adConfig, ImpressionNotifier impressionNotifier) {
        this.adConfig = adConfig;
        this.callback = impressionNotifier;
    }

    public final void notifyLoadedOnce() {
        // compareAndSet lets only the first caller across all threads notify; later loads or
        // visibility events do nothing.
        if (this.loaded.compareAndSet(false, true)) {
            this.callback.notifyImpression();
        }
    }


    @Override
    public final void onVisibilityChanged(VisibilityEvent event) {
        if (this.adConfig.impressionType == 1 && event.visible) {
            notifyLoadedOnce();
        }
    }

    @Override
    public final synchronized void onAdLoaded() {
        if (this.adConfig.impressionType != 1) {
            notifyLoadedOnce();
        }
    }
}
