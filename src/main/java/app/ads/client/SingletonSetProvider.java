/*
 * Supplies a one-element set holding the provider's SingletonValue bound to Schedulers.EXECUTOR.
 */
package app.ads.client;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetProvider implements Provider2 {
    public final Provider3<SingletonValue> provider;

    public SingletonSetProvider(Provider3<SingletonValue> provider) {
        this.provider = provider;
    }

    public static SingletonSetProvider create(Provider3<SingletonValue> provider) {
        return new SingletonSetProvider(provider);
    }

    @Override
    public final Object get() {
        // A new set and binding are made on each get; Collections.singleton never returns null, so
        // the check always passes.
        return (Set) Preconditions.requireNonNullWithMessage(Collections.singleton(ExecutorBound.of((SingletonValue) this.provider.get(), Schedulers.EXECUTOR)), "Cannot return null from a non-@Nullable @Provides method");
    }
}
