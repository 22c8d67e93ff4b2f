package app.ads.client;

import android.content.Context;

/**
 * Provider2 that creates a new BundleInfoSupplier on each get, combining a Context with a
 * ListeningExecutor.
 */
public final class ContextFactory implements Provider2 {
    public final Provider3<Context> contextProvider;
    public final Provider3<ListeningExecutor> configProvider;

    public ContextFactory(Provider3<Context> provider, Provider3<ListeningExecutor> provider2) {
        this.contextProvider = provider;
        this.configProvider = provider2;
    }

    public static ContextFactory create(Provider3<Context> provider, Provider3<ListeningExecutor> provider2) {
        return new ContextFactory(provider, provider2);
    }

    /**
     * Both providers are read on each call rather than once at construction, so the supplier uses
     * their current values.
     */
    @Override
    public final Object get() {
        return new BundleInfoSupplier(this.contextProvider.get(), this.configProvider.get());
    }
}
