/*
 * Builds a new AdListenerBroadcaster around the listener set the wrapped provider returns, making
 * a fresh broadcaster on every get call.
 */
package app.ads.client;

import java.util.Set;

public final class AdListenerSetProvider implements Provider2 {
    public final Provider3<Set<ExecutorBound<TemplateEventListener>>> provider;

    public AdListenerSetProvider(Provider3<Set<ExecutorBound<TemplateEventListener>>> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new AdListenerBroadcaster(this.provider.get());
    }
}
