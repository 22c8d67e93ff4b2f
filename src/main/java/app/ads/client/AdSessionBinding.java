/*
 * Supplies the WebViewAdSession from the injected provider, paired with Schedulers.DEFAULT in a
 * new ExecutorBound on each get call.
 */
package app.ads.client;

public final class AdSessionBinding implements Provider2 {
    public final CacheModule module;

    public final Provider3<WebViewAdSession> provider;

    public AdSessionBinding(CacheModule cacheModule, Provider3<WebViewAdSession> provider3) {
        this.module = cacheModule;
        this.provider = provider3;
    }

    @Override
    public final Object get() {
        WebViewAdSession session = this.provider.get();
        // The non-null check cannot fail here, because a newly constructed object is always passed
        // to it.
        return (ExecutorBound) Preconditions.requireNonNullWithMessage(new ExecutorBound<>(session, Schedulers.DEFAULT), "Cannot return null from a non-@Nullable @Provides method");
    }
}
