/*
 * Provider that builds a new MobileAdsManager on each get, taking one value from each of six
 * injected providers and passing them in constructor order.
 */
package app.ads.client;

import android.content.Context;

public final class MobileAdsManagerFactory implements Provider2 {

    public final Provider3<Context> contextProvider;

    public final Provider3<DeviceState> adListenerProvider;

    public final Provider3<VersionValidator> apiVersionProvider;

    public final Provider3<CallbackToTaskListener<AdServiceBinder, BinderResult>> appVisibilityChangeListener;

    public final Provider3<ApplicationExitListener> applicationExitListenerProvider;

    public final Provider3<RemoteConfigManager> remoteConfigManagerProvider;

    /**
     * Parameter names differ from the fields they fill, and the mapping is positional: provider to
     * contextProvider, appEventListener to adListenerProvider, versionValidator to
     * apiVersionProvider, callbackToTaskListener to appVisibilityChangeListener, versionProvider
     * to applicationExitListenerProvider, rtbBundle to remoteConfigManagerProvider.
     */
    public MobileAdsManagerFactory(
            Provider3<Context> provider,
            Provider3<DeviceState> appEventListener,
            Provider3<VersionValidator> versionValidator,
            Provider3<CallbackToTaskListener<AdServiceBinder, BinderResult>> callbackToTaskListener,
            Provider3<ApplicationExitListener> versionProvider,
            Provider3<RemoteConfigManager> rtbBundle
    ) {
        this.contextProvider = provider;
        this.adListenerProvider = appEventListener;
        this.apiVersionProvider = versionValidator;
        this.appVisibilityChangeListener = callbackToTaskListener;
        this.applicationExitListenerProvider = versionProvider;
        this.remoteConfigManagerProvider = rtbBundle;
    }

    @Override
    public final Object get() {
        // Every get resolves all six providers again, so whether managers share dependencies
        // depends on how those providers are scoped.
        return new MobileAdsManager(this.contextProvider.get(), this.adListenerProvider.get(), this.apiVersionProvider.get(), this.appVisibilityChangeListener.get(), this.applicationExitListenerProvider.get(), this.remoteConfigManagerProvider.get());
    }
}
