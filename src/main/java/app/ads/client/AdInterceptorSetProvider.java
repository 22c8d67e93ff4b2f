/*
 * Supplies the set of executor-bound context listeners on request. get takes the current Config
 * and Executor from their providers, hands both to the static ExecutorModule.provideListeners and
 * returns the set after a null check. create is a static shorthand for the constructor.
 */
package app.ads.client;

import java.util.Set;
import java.util.concurrent.Executor;

public final class AdInterceptorSetProvider implements Provider2 {

    public final ExecutorModule module;
    public final Provider3<Config> configProvider;
    public final Provider3<Executor> executorProvider;

    public AdInterceptorSetProvider(
            ExecutorModule module,
            Provider3<Config> configProvider,
            Provider3<Executor> executorProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    public static AdInterceptorSetProvider create(
            ExecutorModule module,
            Provider3<Config> configProvider,
            Provider3<Executor> executorProvider) {
        return new AdInterceptorSetProvider(module, configProvider, executorProvider);
    }

    @Override
    public final Object get() {
        // Nothing is cached, so each call reads both providers again and calls provideListeners
        // again.
        return (Set<ExecutorBound<ContextListener>>) Preconditions.requireNonNullWithMessage(
                ExecutorModule.provideListeners(
                        configProvider.get(),
                        executorProvider.get()
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
