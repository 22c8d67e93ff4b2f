/*
 * Provider that wraps the AdEventHandler from its dependency in an ExecutorBound tied to
 * Schedulers.defaultExecutor, building a new wrapper on each get call.
 */
package app.ads.client;

public final class ListenerProvider implements Provider2 {
    public final Provider3<AdEventHandler> dependencyProvider;
    public final WebAdPresenter module;

    public ListenerProvider(WebAdPresenter module, Provider3<AdEventHandler> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        AdEventHandler handler = this.dependencyProvider.get();
        // The handler is fetched fresh on every call, so the wrapper follows whatever scope the
        // dependency provider has.
        return (ExecutorBound) Preconditions.checkNotNull(new ExecutorBound<>(handler, Schedulers.defaultExecutor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
