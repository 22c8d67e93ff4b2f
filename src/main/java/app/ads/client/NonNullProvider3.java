/*
 * Provider that takes the module from the module provider, passes it through a non-null check with
 * a fixed message, and casts it to AppModule.
 */
package app.ads.client;

import app.config.AppModule;

public final class NonNullProvider3 implements ProviderFactory {

    public final ModuleProvider moduleProvider;

    public NonNullProvider3(ModuleProvider moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    @Override
    public final Object get() {
        return (AppModule) NullChecks.requireNonNullWithMessage(this.moduleProvider.provide(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
