/*
 * Provider that returns the AdView from its dependency as Storage, rejecting a null view with the
 * given message. A non-Storage value fails the cast with ClassCastException.
 */
package app.ads.client;

public final class ResultProvider implements Provider2 {
    public final Provider3<AdView> provider;
    public final ResultModule module;

    public ResultProvider(ResultModule module, Provider3<AdView> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return (Storage) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
