/*
 * On each get(), resolves its context and listening executor providers and builds a new
 * ContextExecutorProvider from the two values.
 */
package app.ads.client;

import android.content.Context;

public final class ContextDepsFactory implements Factory {
    public final InjectedProvider<Context> contextProvider;
    public final InjectedProvider<ListeningExecutor> depsProvider;

    public ContextDepsFactory(InjectedProvider<Context> injectedProvider, InjectedProvider<ListeningExecutor> injectedProvider2) {
        this.contextProvider = injectedProvider;
        this.depsProvider = injectedProvider2;
    }

    public static ContextDepsFactory create(InjectedProvider<Context> injectedProvider, InjectedProvider<ListeningExecutor> injectedProvider2) {
        return new ContextDepsFactory(injectedProvider, injectedProvider2);
    }

    @Override
    public final Object get() {
        // Both providers are read only here, so construction needs just the providers and each
        // call gets a new instance.
        return new ContextExecutorProvider(this.contextProvider.get(), this.depsProvider.get());
    }
}
