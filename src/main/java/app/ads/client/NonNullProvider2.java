/*
 * Supplies the AdConfigReader from the wrapped provider. A null result fails through Preconditions
 * with a fixed message, and a value of another type fails on the cast.
 */
package app.ads.client;

public final class NonNullProvider2 implements Provider2 {
    public final AdModule module;
    public final Provider3<ConfigSource> provider;

    public NonNullProvider2(AdModule module, Provider3<ConfigSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return (AdConfigReader) Preconditions.requireNonNullWithMessage(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
