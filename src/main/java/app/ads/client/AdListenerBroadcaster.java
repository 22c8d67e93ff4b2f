/*
 * Fans start, stop and settings events out to the set of executor-bound listeners held by the
 * ListenerRegistry base, so callers deal with one TemplateEventListener.
 */
package app.ads.client;

import java.util.Set;

public final class AdListenerBroadcaster extends ListenerRegistry<TemplateEventListener> implements TemplateEventListener {
    public AdListenerBroadcaster(Set<ExecutorBound<TemplateEventListener>> set) {
        super(set);
    }

    @Override
    public final void onStart() {
        notifyListeners(TemplateEventListener::onStart);
    }

    @Override
    public final synchronized void onStop() {
        notifyListeners(TemplateEventListener::onStop);
    }

    @Override
    public final void onEvent(AdSettings adSettings) {
        // RewardConsumer captures the settings, so each listener receives the same value.
        notifyListeners(new RewardConsumer(adSettings));
    }
}
