/*
 * Provider2 that returns either the view loader factory or the fallback adapter loader, depending
 * on the boolean from its flag provider.
 */
package app.ads.client;

/**
 * 视图加载选择器
 */
public final class SelectorFactory implements Provider2 {
    public final Provider3<Boolean> flagProvider;
    public final Provider3<ViewLoaderFactory> primaryProvider;
    public final Provider3<AdapterAdLoader<ViewState, AdServiceBinder, AdapterCallback>> fallbackProvider;

    public SelectorFactory(Provider3<Boolean> provider, Provider3<ViewLoaderFactory> provider2,
                           Provider3<AdapterAdLoader<ViewState, AdServiceBinder, AdapterCallback>> provider3) {
        this.flagProvider = provider;
        this.primaryProvider = provider2;
        this.fallbackProvider = provider3;
    }

    @Override
    public final Object get() {
        // All three providers are resolved before the choice is made, so the unused one is still
        // created on every call.
        boolean booleanValue = this.flagProvider.get().booleanValue();
        Object primary = primaryProvider.get();
        AdapterAdLoader<ViewState, AdServiceBinder, AdapterCallback> fallback = fallbackProvider.get();
        Object obj;
        if (booleanValue) {
            obj = primary;
        } else {
            obj = fallback;
        }
        // The chosen object is cast to AdLoader, so both candidates must implement it. It goes
        // through NullChecks with the standard provider message first.
        return (AdLoader) NullChecks.requireNonNullWithMessage(obj, "Cannot return null from a non-@Nullable @Provides method");
    }
}
