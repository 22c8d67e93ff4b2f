/*
 * Factory whose get builds a new ComponentProvider from the provider's Config on each call; create
 * is a static shorthand for the constructor.
 */
package app.ads.client;

public final class HolderFactory implements Factory {

    public final Provider3<Config> provider;

    public HolderFactory(final Provider3<Config> provider) {
        this.provider = provider;
    }

    public static HolderFactory create(final Provider3<Config> provider) {
        return new HolderFactory(provider);
    }

    @Override
    public final Object get() {
        return new ComponentProvider(provider.get());
    }
}
