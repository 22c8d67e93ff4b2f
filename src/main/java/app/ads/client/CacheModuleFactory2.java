/*
 * Provider that builds a new AppSettings from the current Context and SdkConfig on each get call
 * and fails with the injection framework's standard message if the result is null.
 */
package app.ads.client;

import android.content.Context;

import app.config.AppSettings;

public final class CacheModuleFactory2 implements Provider2 {
    public final Provider3<Context> contextProvider;
    public final Provider3<SdkConfig> configProvider;
    public final CacheMarker module;

    public CacheModuleFactory2(CacheMarker module, Provider3<Context> contextProvider, Provider3<SdkConfig> configProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    public static CacheModuleFactory2 create(CacheMarker module, Provider3<Context> contextProvider, Provider3<SdkConfig> configProvider) {
        return new CacheModuleFactory2(module, contextProvider, configProvider);
    }

    @Override
    public Object get() {
        // Both providers are queried on every call, so each get passes in whatever Context and
        // SdkConfig they return at that moment.
        return NullChecks.requireNonNullWithMessage(new AppSettings(this.contextProvider.get(), this.configProvider.get(), null), "Cannot return null from a non-@Nullable @Provides method");
    }
}
