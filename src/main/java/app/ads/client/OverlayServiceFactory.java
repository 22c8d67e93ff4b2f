/*
 * Builds a new AdView from sixteen injected providers each time get() is called. Each field holds
 * one provider, and get() passes the resolved values to the AdView constructor by position, in
 * field order. Adding or reordering a dependency therefore means changing the fields, the
 * constructor parameters and the argument list together.
 */
package app.ads.client;

import android.content.Context;

import org.json.JSONObject;

import app.util.availability.AdSignalsComponent;

public final class OverlayServiceFactory implements Factory {
    public final InjectedProvider<Context> context;
    public final InjectedProvider<AdContext> requestInfoProvider;
    public final InjectedProvider<JSONObject> configJson;
    public final InjectedProvider<SignalsProvider> signalsProvider;
    /**
     * Despite its name, networkFactory supplies a NetworkConfig value, not a factory.
     */
    public final InjectedProvider<NetworkConfig> networkFactory;
    public final InjectedProvider<Clock2> clockProvider;
    /**
     * adListener supplies an ImpressionNotifier, the same type that AdOpenedListener reports
     * impressions through.
     */
    public final InjectedProvider<ImpressionNotifier> adListener;
    public final InjectedProvider<EventBus2> eventBus;
    public final InjectedProvider<AdRequest> adRequestBundle;
    /**
     * Several names describe something other than the supplied type: executorService yields an
     * AdListener, webViewBridge an AdConfig, sessionStore a WebViewTracker and lifecycleTracker an
     * EventDispatcher. When wiring, go by the generic type.
     */
    public final InjectedProvider<AdListener> executorService;
    public final InjectedProvider<AdConfig> webViewBridge;
    public final InjectedProvider<AdSizeProvider> adSizeProvider;
    public final InjectedProvider<TaskScheduler> scheduler;
    public final InjectedProvider<AdSignalsComponent> mediationConfig;
    public final InjectedProvider<WebViewTracker> sessionStore;
    public final InjectedProvider<EventDispatcher> lifecycleTracker;

    public OverlayServiceFactory(InjectedProvider<Context> context,
                                 InjectedProvider<AdContext> requestInfoProvider,
                                 InjectedProvider<JSONObject> configJson,
                                 InjectedProvider<SignalsProvider> signalsProvider,
                                 InjectedProvider<NetworkConfig> networkFactory,
                                 InjectedProvider<Clock2> clockProvider,
                                 InjectedProvider<ImpressionNotifier> adListener,
                                 InjectedProvider<EventBus2> eventBus,
                                 InjectedProvider<AdRequest> adRequestBundle,
                                 InjectedProvider<AdListener> executorService,
                                 InjectedProvider<AdConfig> webViewBridge,
                                 InjectedProvider<AdSizeProvider> adSizeProvider,
                                 InjectedProvider<TaskScheduler> scheduler,
                                 InjectedProvider<AdSignalsComponent> mediationConfig,
                                 InjectedProvider<WebViewTracker> sessionStore,
                                 InjectedProvider<EventDispatcher> lifecycleTracker) {
        this.context = context;
        this.requestInfoProvider = requestInfoProvider;
        this.configJson = configJson;
        this.signalsProvider = signalsProvider;
        this.networkFactory = networkFactory;
        this.clockProvider = clockProvider;
        this.adListener = adListener;
        this.eventBus = eventBus;
        this.adRequestBundle = adRequestBundle;
        this.executorService = executorService;
        this.webViewBridge = webViewBridge;
        this.adSizeProvider = adSizeProvider;
        this.scheduler = scheduler;
        this.mediationConfig = mediationConfig;
        this.sessionStore = sessionStore;
        this.lifecycleTracker = lifecycleTracker;
    }

    /**
     * Each call queries every provider exactly once, left to right as Java evaluates arguments,
     * and returns a fresh AdView. Nothing is cached here, so the providers decide whether any
     * dependency is shared between views.
     */
    @Override
    public Object get() {
        return new AdView(context.get(), requestInfoProvider.get(),configJson.get(),signalsProvider.get(),networkFactory.get(),clockProvider.get(),adListener.get(),
                eventBus.get(),adRequestBundle.get(),executorService.get(),webViewBridge.get(),adSizeProvider.get(),scheduler.get(),mediationConfig.get(),sessionStore.get(),lifecycleTracker.get());
    }
}
