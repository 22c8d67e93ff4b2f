/*
 * Ties ad view lifecycle callbacks to impression reporting. The first bind records the impression
 * and starts tracking the view. Attach and detach events reach the reporters only after an
 * impression has been recorded. The atomic flag is the only state the three callbacks share.
 */
package app.ads.client;

import android.view.View;

import app.config.ViewCallbacks;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdInteractionTracker implements ViewCallbacks {

    public final EventBus2 listener;
    public final ImpressionNotifier visibilityReporter;
    public final ListenerBroadcaster3 secondaryReporter;
    public final WebViewTracker viewTracker;
    public final AdSizeProvider impressionListener;

    public AtomicBoolean impressionRecorded = new AtomicBoolean(false);

    public AdInteractionTracker(
            final EventBus2 listener,
            final ImpressionNotifier visibilityReporter,
            final ListenerBroadcaster3 secondaryReporter,
            final WebViewTracker viewTracker,
            final AdSizeProvider impressionListener) {
        this.listener = listener;
        this.visibilityReporter = visibilityReporter;
        this.secondaryReporter = secondaryReporter;
        this.viewTracker = viewTracker;
        this.impressionListener = impressionListener;
    }

    @Override
    public final synchronized void onBind(View view) {
        // Only the first bind records the impression.
        if (!impressionRecorded.compareAndSet(false, true)) {
            return;
        }
        // The impression callback fires before view tracking starts. Concurrent binds cannot both
        // get here, because compareAndSet lets only one thread flip the flag from false to true.
        impressionListener.onAdImpression();
        viewTracker.trackView(view);
    }

    @Override
    public final void onAttach() {
        if (impressionRecorded.get()) {
            visibilityReporter.notifyImpression();

            secondaryReporter.notifyAllListeners();
        }
    }

    @Override
    public final void onDetach() {
        if (impressionRecorded.get()) {
            listener.onAdClicked();
        }
    }
}
