/*
 * Provider that wraps the current set of executor-bound AdLifecycleListener entries in a new
 * AdLifecycleDispatcher on each get call; create is a static shorthand for the constructor.
 */
package app.ads.client;

import java.util.Set;

public final class ListenerSetFactory implements Provider2 {

    public final Provider3<Set<ExecutorBound<AdLifecycleListener>>> setProvider;

    public ListenerSetFactory(Provider3<Set<ExecutorBound<AdLifecycleListener>>> setProvider) {
        this.setProvider = setProvider;
    }

    public static ListenerSetFactory create(Provider3<Set<ExecutorBound<AdLifecycleListener>>> setProvider) {
        return new ListenerSetFactory(setProvider);
    }

    @Override
    public Object get() {
        // The set is fetched when get is called, not when the factory is built.
        Set<ExecutorBound<AdLifecycleListener>> set = this.setProvider.get();
        return new AdLifecycleDispatcher(set);
    }
}
