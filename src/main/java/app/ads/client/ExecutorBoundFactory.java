/*
 * Provider that builds a fresh ExecutorBound on each get, pairing the AdCacheController from its
 * provider with the fixed CacheMapper.EXECUTOR.
 */
package app.ads.client;

public final  class ExecutorBoundFactory implements Provider2 {

    public final Placeholder2 module;

    public final Provider3<AdCacheController> adCacheControllerProvider;



    public ExecutorBoundFactory(Placeholder2 module, Provider3<AdCacheController> adCacheControllerProvider) {
        this.module = module;
        this.adCacheControllerProvider = adCacheControllerProvider;
    }

    /**
     * Static shortcut that does the same as calling the constructor.
     */
    public  static ExecutorBoundFactory create(
            Placeholder2 module, Provider3<AdCacheController> adCacheControllerProvider) {
        return new ExecutorBoundFactory(module, adCacheControllerProvider);
    }

    @Override
    public final Object get() {
        // The controller provider is read again on every call, so what each result holds depends
        // on that provider; the wrapper passes the given message to the null check.
        return (ExecutorBound)
                Preconditions.requireNonNullWithMessage(
                        new ExecutorBound<>(adCacheControllerProvider.get(), CacheMapper.EXECUTOR), "Cannot return null from a non-@Nullable @Provides method");
    }

}
