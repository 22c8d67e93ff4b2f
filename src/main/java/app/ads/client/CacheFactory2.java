/*
 * Provider whose get call takes CacheDependencies from the injected provider and wraps them in a
 * new CacheTaskHandler on every call, returned after a non-null check as a TaskHandler.
 */
package app.ads.client;

public final class CacheFactory2 implements Provider2 {
    public final CacheModule module;
    public final InjectedProvider<CacheDependencies> provider;

    public CacheFactory2(CacheModule module, InjectedProvider<CacheDependencies> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        CacheDependencies value = provider.get();
        return (TaskHandler<TaskEvent, TaskResult>) NullChecks.requireNonNullWithMessage(new CacheTaskHandler(value), "Cannot return null from a non-@Nullable @Provides method");
    }
}
