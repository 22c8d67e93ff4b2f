/*
 * Factory that wraps the injected WebViewAdSession in a ProvidedValue paired with
 * CacheMapper.DIRECT_EXECUTOR, pulling the session from its provider on every get call.
 */
package app.ads.client;

public final class ConfigProvider3 implements Factory {
    public final CacheModule cacheModule;
    public final InjectedProvider<WebViewAdSession> webViewAdSessionProvider;

    public ConfigProvider3(CacheModule cacheModule, InjectedProvider<WebViewAdSession> webViewAdSessionProvider) {
        this.cacheModule = cacheModule;
        this.webViewAdSessionProvider = webViewAdSessionProvider;
    }

    public static ProvidedValue<AdLoadedCallback> provideAdLoadedCallback(CacheModule cacheModule, WebViewAdSession webViewAdSession) {
        // A new ProvidedValue is built on each call and passed through the non-null check, whose
        // message names the non-@Nullable @Provides contract.
        return NullChecks.requireNonNullWithMessage(new ProvidedValue<>(webViewAdSession, CacheMapper.DIRECT_EXECUTOR), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        return provideAdLoadedCallback(this.cacheModule, this.webViewAdSessionProvider.get());
    }
}
