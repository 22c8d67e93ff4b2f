/*
 * Factory that returns the module's listener set.
 */
package app.ads.client;

public final class ProvidesSetFactory implements Factory
{
    public final ModuleDependency module;
    
    public ProvidesSetFactory(ModuleDependency setModule) {
        this.module = setModule;
    }
    
    public static ProvidesSetFactory create(final ModuleDependency module) {
        return new ProvidesSetFactory(module);
    }
    
    @Override
    public final Object get() {
        // The module is asked again on every get. A null result fails with the fixed message
        // instead of being returned.
        return NullChecks.requireNonNullWithMessage(this.module.provideListeners(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
