/*
 * Supplies the module's context, passed through a non-null check that carries the standard
 * @Provides message.
 */
package app.ads.client;

public final class ContextProvider2 implements Factory {
    public final ContextModule module;

    public ContextProvider2(ContextModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return ProviderChecks.requireNonNullWithMessage(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
