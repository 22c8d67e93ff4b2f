/*
 * A provider that builds a new ContextAdRequest on each get. It uses the Context and
 * AdRequestFactory supplied by its two providers, so neither is resolved until a request is built.
 */
package app.ads.client;

import android.content.Context;

public final class ContextAdRequestFactory implements Provider2 {
    public final Provider3<Context> contextProvider;
    public final Provider3<AdRequestFactory> requestFactoryProvider;

    public ContextAdRequestFactory(
            Provider3<Context> contextProvider,
            Provider3<AdRequestFactory> requestFactoryProvider) {
        this.contextProvider = contextProvider;
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public final Object get() {
        return new ContextAdRequest(this.contextProvider.get(), this.requestFactoryProvider.get());
    }
}
