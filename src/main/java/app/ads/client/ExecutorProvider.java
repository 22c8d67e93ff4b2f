/*
 * Factory that pairs an AdEventListener with an Executor inside a ProvidedValue. get() fetches
 * both from their providers on each call and delegates to the static provideTask. The static
 * create method builds the same factory as the constructor does.
 */
package app.ads.client;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements Factory {
    public final InjectedProvider<AdEventListener> sourceProvider;
    public final InjectedProvider<Executor> executorProvider;

    public ExecutorProvider(InjectedProvider<AdEventListener> sourceProvider, InjectedProvider<Executor> executorProvider) {
        this.sourceProvider = sourceProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return provideTask(sourceProvider.get(), executorProvider.get());
    }

    public static ProvidedValue<AdLoadListener2> provideTask(AdEventListener source, Executor executor) {
        // The ProvidedValue is newly constructed, so this null check never throws; the two
        // arguments are wrapped as given.
        return Preconditions.requireNonNullWithMessage(
                new ProvidedValue<>(source, executor),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ExecutorProvider create(InjectedProvider<AdEventListener> sourceProvider, InjectedProvider<Executor> executorProvider) {
        return new ExecutorProvider(sourceProvider, executorProvider);
    }
}
