/*
 * Supplies the set built by ExecutorModule.provideSet from a Config and an Executor, and passes a
 * null result to requireNonNullWithMessage with a message about @Provides methods.
 */
package app.ads.client;

import java.util.concurrent.Executor;

public final class SetProviderFactory2 implements Provider2 {

    public final ExecutorModule module;

    public final Provider3<Config> configProvider;

    public final Provider3<Executor> executorProvider;

    public SetProviderFactory2(ExecutorModule module, Provider3<Config> configProvider, Provider3<Executor> executorProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    public static SetProviderFactory2 create(ExecutorModule module, Provider3<Config> configProvider, Provider3<Executor> executorProvider) {
        return new SetProviderFactory2(module, configProvider, executorProvider);
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call, so this factory rebuilds the set each time
        // instead of caching it.
        return Preconditions.requireNonNullWithMessage(ExecutorModule.provideSet(configProvider.get(), executorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
