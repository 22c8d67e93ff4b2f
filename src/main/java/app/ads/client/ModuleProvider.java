/*
 * Provider that builds its value through ComponentFactory.create on every get call.
 */
package app.ads.client;

import ads.util.availability.components.ComponentFactory;

public final class ModuleProvider implements Provider2 {
    public final ProviderModule module;

    public ModuleProvider(ProviderModule module) {
        this.module = module;
    }

    @Override // app.ads.client.Provider2
    public final Object get() {
        // The factory result passes through Preconditions.requireNonNullWithMessage with this
        // message before it is returned, so null is not the intended result.
        return Preconditions.requireNonNullWithMessage(ComponentFactory.create(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
