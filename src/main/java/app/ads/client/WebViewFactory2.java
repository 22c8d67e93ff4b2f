/*
 * A provider that assembles a DefaultAdRequestLoader from four injected providers, reading each
 * one afresh on every get() call.
 */
package app.ads.client;

public final class WebViewFactory2 implements Provider2 {
    public final Provider3<AppInfo> appInfoProvider;
    public final Provider3<HandlerFactory> clockProvider;
    public final Provider3<ListeningExecutor> deviceInfoProvider;
    public final Provider3<MediaRequestLoader> settingsProvider;

    public WebViewFactory2(Provider3<AppInfo> appInfoProvider2, Provider3<ListeningExecutor> deviceInfoProvider2, Provider3<MediaRequestLoader> settingsProvider2, Provider3<HandlerFactory> clockProvider2) {
        this.appInfoProvider = appInfoProvider2;
        this.deviceInfoProvider = deviceInfoProvider2;
        this.settingsProvider = settingsProvider2;
        this.clockProvider = clockProvider2;
    }

    @Override
    public final Object get() {
        // Each provider is read once per call. The loader takes appInfo, deviceInfo, clock and
        // settings in that order, which differs from this constructor's parameter order.
        AppInfo appInfo = this.appInfoProvider.get();
        ListeningExecutor deviceInfo = this.deviceInfoProvider.get();
        MediaRequestLoader settings = this.settingsProvider.get();
        HandlerFactory clock = this.clockProvider.get();
        // The new loader is passed through Preconditions.requireNonNullWithMessage and cast to
        // AdRequestLoader before being returned as a plain Object.
        return (AdRequestLoader) Preconditions.requireNonNullWithMessage(new DefaultAdRequestLoader<>(appInfo, deviceInfo, clock, settings), "Cannot return null from a non-@Nullable @Provides method");
    }
}
