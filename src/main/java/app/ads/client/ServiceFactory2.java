/*
 * Provider that builds a new ServiceImpl on each get call. It takes the context, executor, signal
 * provider and timed state from its four providers at that moment, not when it is constructed.
 */
package app.ads.client;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory2 implements Provider2 {
    public final Provider3<Context> contextProvider;
    public final Provider3<Executor> executorProvider;
    public final Provider3<SignalProvider> clockProvider;
    public final Provider3<TimedState> storeProvider;

    public ServiceFactory2(Provider3<Context> contextProvider, Provider3<Executor> executorProvider, Provider3<SignalProvider> clockProvider, Provider3<TimedState> storeProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        // Because get reads from each provider on every call, changes in what the providers return
        // show up in later instances.
        return new ServiceImpl(this.contextProvider.get(), this.executorProvider.get(), this.clockProvider.get(), this.storeProvider.get());
    }
}
