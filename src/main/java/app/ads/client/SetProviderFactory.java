/*
 * Wraps the set of executor-bound BroadcastListeners from the given provider in a new
 * ListenerBroadcaster on each get call; create is a static shortcut for the constructor.
 */
package app.ads.client;

import java.util.Set;

public final class SetProviderFactory implements Provider2 {
    public final Provider3<Set<ExecutorBound<BroadcastListener>>> provider;

    public SetProviderFactory(Provider3<Set<ExecutorBound<BroadcastListener>>> provider) {
        this.provider = provider;
    }

    public static SetProviderFactory create(Provider3<Set<ExecutorBound<BroadcastListener>>> provider) {
        return new SetProviderFactory(provider);
    }

    @Override
    public final Object get() {
        return new ListenerBroadcaster(this.provider.get());
    }
}
