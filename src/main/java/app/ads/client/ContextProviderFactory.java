/*
 * Provider that, on each get, pulls a Context from the wrapped provider and returns it in a new
 * ContextHolder; create is a static shortcut for the constructor.
 */
package app.ads.client;

import android.content.Context;

public final class ContextProviderFactory implements Provider2 {
    public final Provider3<Context> contextProvider;

    public ContextProviderFactory(Provider3<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextProviderFactory create(Provider3<Context> contextProvider) {
        return new ContextProviderFactory(contextProvider);
    }

    @Override
    public final Object get() {
        return new ContextHolder(this.contextProvider.get());
    }
}
