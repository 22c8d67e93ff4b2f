/*
 * Factory that builds an AdLoadedListener from a context, device state, request info and view
 * context, and wraps it with CacheMapper.mapper in a ProvidedValue. Each get() call pulls a fresh
 * value from every injected provider and passes them to the static provideCache, which can also be
 * called directly without providers.
 */
package app.ads.client;

import android.content.Context;

public final class CacheProvider implements Factory {
    public final CacheModule module;
    public final InjectedProvider<Context> contextProvider;
    public final InjectedProvider<DeviceState> clockProvider;
    public final InjectedProvider<AdRequestInfo> hostProvider;
    public final InjectedProvider<ViewContext> storeProvider;

    public CacheProvider(CacheModule module, InjectedProvider<Context> contextProvider,
                         InjectedProvider<DeviceState> clockProvider,
                         InjectedProvider<AdRequestInfo> hostProvider,
                         InjectedProvider<ViewContext> storeProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.hostProvider = hostProvider;
        this.storeProvider = storeProvider;
    }

    /**
     * Resolves the four providers in field order on every call, so no result is cached between
     * calls.
     */
    @Override
    public final Object get() {
        return provideCache(module,
                contextProvider.get(),
                clockProvider.get(),
                hostProvider.get(),
                storeProvider.get());
    }

    /**
     * The module argument is accepted but not read when building the value.
     */
    public static ProvidedValue<AdLoadListener2> provideCache(CacheModule module, Context context,
                                                              DeviceState device, AdRequestInfo host,
                                                              ViewContext store) {
        // The ProvidedValue is newly constructed, so this null check never throws; it only
        // enforces the provider's non-null contract.
        return Preconditions.requireNonNullWithMessage(
                new ProvidedValue<>(new AdLoadedListener(context, device, host, store), CacheMapper.mapper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
