package app.ads.client;

import java.util.Set;

/**
 * Provider2 that wraps the current string set from its provider in a new StringSetValue on each
 * get.
 */
public final class StringSetFactory implements Provider2 {
    public final Provider3<Set<String>> provider;

    public StringSetFactory(Provider3<Set<String>> provider) {
        this.provider = provider;
    }

    public static StringSetFactory create(Provider3<Set<String>> provider) {
        return new StringSetFactory(provider);
    }

    @Override
    public final Object get() {
        // The set is read on every call rather than captured at construction.
        return new StringSetValue(this.provider.get());
    }
}
