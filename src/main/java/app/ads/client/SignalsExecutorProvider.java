/*
 * Creates a new SignalCollector on each get from the current executor and the set of signal
 * sources that its two injected providers supply. The type parameter makes the sources'
 * CacheStateTarget type match the collector's.
 */
package app.ads.client;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SignalsExecutorProvider<T> implements Provider2 {
    public final Provider3<Executor> executorProvider;
    public final Provider3<Set<SignalSource<? extends CacheStateTarget<T>>>> setProvider;

    public SignalsExecutorProvider(Provider3<Executor> provider3, Provider3<Set<SignalSource<? extends CacheStateTarget<T>>>> provider32) {
        this.executorProvider = provider3;
        this.setProvider = provider32;
    }

    public static <T> SignalsExecutorProvider<T> create(Provider3<Executor> provider, Provider3<Set<SignalSource<? extends CacheStateTarget<T>>>> provider2) {
        return new SignalsExecutorProvider<>(provider, provider2);
    }

    @Override
    public final Object get() {
        return new SignalCollector<>(this.executorProvider.get(), this.setProvider.get());
    }
}
