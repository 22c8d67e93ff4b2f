/*
 * Fans each decoder event out to every registered listener, each on the executor it was registered
 * with through ListenerRegistry.
 */
package app.ads.client;

import java.util.Set;

public final class DecoderEventBroadcaster extends ListenerRegistry<Listener> implements Listener {
    public DecoderEventBroadcaster(Set<ExecutorBound<Listener>> listeners) {
        super(listeners);
    }

    @Override // app.ads.client.Listener
    public final void onDecoderEvent(final int i) {
        // The event code is captured in the lambda, so each listener receives the same value.
        notifyListeners(listener -> listener.onDecoderEvent(i));
    }
}
