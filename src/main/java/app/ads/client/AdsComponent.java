/*
 * Builds the per-ad object graph and hands out its parts through the overridden getters. The
 * constructor creates each listener set by merging listeners from the RendererComponent with one
 * listener bound here. It then wraps each set in a dispatcher, and it wires request data from the
 * ResultBundle and ConfigHolder into the ad pipeline. Several sets share one AdEventListener
 * source, so the assignments have to run in constructor order. The pipeline provider starts empty
 * and only gets its real source in the last step. Because of that, getAdPipeline depends on the
 * constructor having finished.
 */
package app.ads.client;

import java.util.Set;

public final class AdsComponent extends AdOverlayBase {
    /**
     * Kept after construction because createEventForwarder reads the ad event monitor from it on
     * every call.
     */
    public final RendererComponent module;
    /**
     * Passed only to AppLifecycleListenerFactory when the app lifecycle listener is bound.
     */
    public ConstantsHolder2 guard;
    /**
     * Despite its name, this supplies the ContextReceiverDispatcher built over
     * contextReceiverSetProvider. The pipeline receives it as well.
     */
    public Provider3<ContextReceiverDispatcher> settingsProvider;
    public Provider3<Set<ExecutorBound<ContextReceiver>>> contextReceiverSetProvider;
    public Provider3<AdLoadedEvent> adLoadedEventProvider;
    public Provider3<AdRequestInfo> adRequestInfoProvider;
    /**
     * Assigned inside the expression that creates boundAdEventListenerProvider. It is later reused
     * to bind the bus, impression and ad load listeners, so one AdEventListener source feeds four
     * listener sets.
     */
    public Provider3<AdEventListener> adEventListenerProvider;
    public Provider3<ExecutorBound<AdEventListener5>> boundAdEventListenerProvider;
    public Provider3<Set<ExecutorBound<AdEventListener5>>> adEventListenerSetProvider;
    public Provider3<AdLifecycleDispatcher> adLifecycleDispatcherProvider;
    public Provider3<ExecutorBound<BusEventListener>> boundBusEventListenerProvider;
    public Provider3<Set<ExecutorBound<BusEventListener>>> busEventListenerSetProvider;
    public Provider3<EventBus2> eventBusProvider;
    public Provider3<ExecutorBound<ImpressionListener>> boundImpressionListenerProvider;
    public Provider3<Set<ExecutorBound<ImpressionListener>>> impressionListenerSetProvider;
    public Provider3<ImpressionNotifier> impressionNotifierProvider;
    public Provider3<TaskCompletionCallback> taskCompletionCallbackProvider;
    public Provider3<ExecutorBound<Callback5>> boundCallbackProvider;
    public Provider3<Set<ExecutorBound<Callback5>>> callbackSetProvider;
    public Provider3<ListenerBroadcaster3> callbackBroadcasterProvider;
    public Provider3<ExecutorBound<AdLoadListener2>> boundAdLoadListenerProvider;
    public Provider3<Set<ExecutorBound<AdLoadListener2>>> adLoadListenerSetProvider;
    public Provider3<ListenerBroadcaster> listenerBroadcasterProvider;
    public Provider3<AdLifecycleObserver> adLifecycleObserverProvider;
    public Provider3<ExecutorBound<app.ads.sdk.lifecycle.events.AppLifecycleListener>> boundAppLifecycleListenerProvider;
    public Provider3<Set<ExecutorBound<app.ads.sdk.lifecycle.events.AppLifecycleListener>>> appLifecycleListenerSetProvider;
    public Provider3<AppLifecycleDispatcher> appLifecycleDispatcherProvider;
    public Provider3<AdRequest2> adRequestProvider;
    public Provider3<AdRequestReader> adRequestReaderProvider;
    public Provider3<ExecutorBound<app.ads.sdk.video.VideoEventListener>> boundVideoEventListenerProvider;
    public Provider3<Set<ExecutorBound<app.ads.sdk.video.VideoEventListener>>> videoEventListenerSetProvider;
    public Provider3<VideoEventDispatcher> videoEventDispatcherProvider;
    public Provider3<AdOverlayApi> adOverlayApiProvider;

    public Provider3<AdResponseInterface> adResponseProvider;
    public Provider3<NativeAdBridge> nativeAdBridgeProvider;
    public Provider3<AdStateAggregator> adStateAggregatorProvider;
    public Provider3<Storage> storageProvider;
    public Provider3<AdConfigReader> adConfigReaderProvider;
    public Provider3<AdInfo3> adInfoProvider;
    public Provider3<SignalsService> signalsServiceProvider;
    /**
     * Built from the AdapterConfig and shared by the native wrapper, both token handlers and the
     * pipeline.
     */
    public Provider3<String> stringProvider;
    /**
     * A DelegateProvider whose target is set at the end of the constructor. This lets handlers
     * that the pipeline itself needs hold a reference to it before it exists.
     */
    public Provider3<AdPipeline> adPipelineProvider;
    public Provider3<NativeAdWrapper> nativeAdWrapperProvider;
    public Provider3<TokenRequestHandler> tokenRequestHandlerProvider;
    public Provider3<TokenResponseHandler> tokenResponseHandlerProvider;
    public Provider3<PipelineRequestHandler> pipelineRequestHandlerProvider;
    public Provider3<AdAssetInfo> adAssetInfoProvider;
    public Provider3<TrackingSetter> trackingSetterProvider;

    @Override
    public final ContextReceiverDispatcher getContextReceiverDispatcher() {
        return settingsProvider.get();
    }

    @Override
    public final AdLifecycleDispatcher getAdLifecycleDispatcher() {
        return adLifecycleDispatcherProvider.get();
    }

    @Override
    public final EventBus2 getEventBus() {
        return eventBusProvider.get();
    }

    @Override
    public final ImpressionNotifier getImpressionNotifier() {
        return impressionNotifierProvider.get();
    }

    @Override
    public final ListenerBroadcaster3 getListenerBroadcaster() {
        return callbackBroadcasterProvider.get();
    }

    /**
     * Builds a new AdEventForwarder2 on each call. It bundles the bus, impression, lifecycle, ad
     * load, monitor, app lifecycle and video dispatchers.
     */
    @Override
    public final AdEventForwarder2 createEventForwarder() {
        // The ad event monitor comes from the RendererComponent rather than from a field of this
        // component, so it is cast to AdEventMonitor here.
        return new AdEventForwarder2(eventBusProvider.get(), impressionNotifierProvider.get(), adLifecycleDispatcherProvider.get(),
                listenerBroadcasterProvider.get(), (AdEventMonitor) RendererComponent.getAdEventMonitor(module).get(),
                appLifecycleDispatcherProvider.get(), videoEventDispatcherProvider.get());
    }

    @Override
    public final AdPipeline getAdPipeline() {
        return adPipelineProvider.get();
    }

    /**
     * The assignment order matters: each provider must be assigned before a later factory call
     * captures it.
     */
    public AdsComponent(RendererComponent rendererComponent, AdapterConfig adapterConfig, ConfigHolder configHolder
            , ResultBundle result) {
        guard = new ConstantsHolder2();
        module = rendererComponent;
        // In ProviderSets.builder the first argument counts addProvider calls and the second
        // counts addCollectionProvider calls. Here that is (0, 2) for two collection sources and
        // no single ones.
        Provider3<Set<ExecutorBound<ContextReceiver>>> buildholder = ProviderSets.builder(0, 2).addCollectionProvider(RendererComponent.getPrimaryContextReceivers(rendererComponent)).addCollectionProvider(RendererComponent.getSecondaryContextReceivers(rendererComponent)).build();
        contextReceiverSetProvider = buildholder;
        settingsProvider = CachedProvider.of(ContextReceiverDispatcherFactory.create(buildholder));
        adLoadedEventProvider = AdLoadedEventFactory.create(adapterConfig);
        adRequestInfoProvider = CacheEntryProvider.create(adapterConfig);
        // Binds the AdEventListener built from the loaded event, the request info and the
        // renderer's event dispatcher to the default executor config. This same bound listener is
        // then added to the ad event listener set.
        boundAdEventListenerProvider = ListenerExecutorFactory.create(
                adEventListenerProvider = CachedProvider.of(AnalyticsFactory.create(
                        adLoadedEventProvider
                        , adRequestInfoProvider
                        , RendererComponent.getEventDispatcher(rendererComponent))),
                DefaultConfigFactory.getInstance());
        // Two single providers and two collections make up builder(2, 2). The listener bound in
        // this component is added last.
        adEventListenerSetProvider = ProviderSets.builder(2, 2).addProvider(RendererComponent.getAdEventListener(rendererComponent)).addCollectionProvider(RendererComponent.getPrimaryAdEventListeners(rendererComponent)).addCollectionProvider(RendererComponent.getSecondaryAdEventListeners(rendererComponent)).addProvider(boundAdEventListenerProvider).build();
        adLifecycleDispatcherProvider = CachedProvider.of(ListenerSetFactory.create(adEventListenerSetProvider));
        // The bus listener bound here reuses adEventListenerProvider and is the last entry of the
        // builder(3, 2) set below.
        boundBusEventListenerProvider = BusEventListenerFactory.create(adEventListenerProvider, DefaultConfigFactory.getInstance());
        busEventListenerSetProvider = ProviderSets.builder(3, 2).addProvider(RendererComponent.getBusEventListener(rendererComponent))
                .addProvider(RendererComponent.getSecondaryBusEventListener(rendererComponent)).addCollectionProvider(RendererComponent.getSecondaryBusEventListeners(rendererComponent))
                .addCollectionProvider(RendererComponent.getPrimaryBusEventListeners(rendererComponent)).addProvider(boundBusEventListenerProvider).build();
        eventBusProvider = CachedProvider.of(ListenerSetProvider4.create(busEventListenerSetProvider));

        // The impression set follows the bus set's shape: three single providers including this
        // bound one, and two collections.
        boundImpressionListenerProvider = ImpressionListenerFactory.create(adEventListenerProvider, DefaultConfigFactory.getInstance());
        impressionListenerSetProvider = ProviderSets.builder(3, 2)
                .addProvider(RendererComponent.getImpressionListener(rendererComponent))
                .addProvider(RendererComponent.getSecondaryImpressionListener(rendererComponent))
                .addCollectionProvider(RendererComponent.getPrimaryImpressionListeners(rendererComponent))
                .addCollectionProvider(RendererComponent.getSecondaryImpressionListeners(rendererComponent))
                .addProvider(boundImpressionListenerProvider).build();
        impressionNotifierProvider = CachedProvider.of(ImpressionNotifierFactory.create(impressionListenerSetProvider));

        // The task completion callback takes the same request info and event dispatcher as the ad
        // event listener, but it feeds a separate callback broadcaster.
        taskCompletionCallbackProvider =CachedProvider.of(TaskCompletionCallbackFactory.create(adRequestInfoProvider, RendererComponent.getEventDispatcher(rendererComponent)));
        boundCallbackProvider = ExecutorFactory3.create(taskCompletionCallbackProvider, DefaultConfigFactory.getInstance());
        callbackSetProvider = ProviderSets.builder(1, 1)
                .addCollectionProvider(RendererComponent.getCallbacks(rendererComponent))
                .addProvider(boundCallbackProvider).build();
        callbackBroadcasterProvider = CachedProvider.of(CallbackBroadcasterFactory.create(callbackSetProvider));

        // Ad load listeners form the largest set. Five single providers (four from the renderer
        // plus this one) and three collections give builder(5, 3).
        boundAdLoadListenerProvider = ExecutorProvider.create(adEventListenerProvider, DefaultConfigFactory.getInstance());
        adLoadListenerSetProvider = ProviderSets.builder(5, 3)
                .addProvider(RendererComponent.getFirstAdLoadListener(rendererComponent))
                .addProvider(RendererComponent.getSecondAdLoadListener(rendererComponent))
                .addProvider(RendererComponent.getThirdAdLoadListener(rendererComponent))
                .addCollectionProvider(RendererComponent.getFirstAdLoadListeners(rendererComponent))
                .addCollectionProvider(RendererComponent.getSecondAdLoadListeners(rendererComponent))
                .addCollectionProvider(RendererComponent.getThirdAdLoadListeners(rendererComponent))
                .addProvider(RendererComponent.getFourthAdLoadListener(rendererComponent))
                .addProvider(boundAdLoadListenerProvider).build();
        listenerBroadcasterProvider = CachedProvider.of(SetProviderFactory.create(adLoadListenerSetProvider));
        // The observer wraps the ad lifecycle dispatcher, so app lifecycle listeners reach the
        // same ad event listener set through it.
        adLifecycleObserverProvider = CachedProvider.of(AdLifecycleObserverFactory.of(adLifecycleDispatcherProvider));

        boundAppLifecycleListenerProvider = AppLifecycleListenerFactory.create(guard, adLifecycleObserverProvider);
        appLifecycleListenerSetProvider = ProviderSets.builder(1, 1).addCollectionProvider(
                RendererComponent.getAppLifecycleListeners(rendererComponent)).addProvider(boundAppLifecycleListenerProvider).build();
        appLifecycleDispatcherProvider = CachedProvider.of(EventSetFactory.create(appLifecycleListenerSetProvider));

        // The AdRequest2 source comes from the ConfigHolder. The reader, video listener, signals
        // service, token handlers and pipeline all read from it.
        adRequestProvider = ProviderFactory.create(configHolder);
        adRequestReaderProvider = new AdRequestReaderImpl(adRequestProvider);

        // The video listener needs the ResultBundle, the request reader and the app-level executor
        // provider, so it is built directly rather than through a factory.
        boundVideoEventListenerProvider = new VideoEventListenerProvider(result, adRequestReaderProvider, AppComponent.getExecutorProvider(rendererComponent.appComponent));
        videoEventListenerSetProvider = ProviderSets.builder(1, 1)
                .addCollectionProvider(RendererComponent.getVideoEventListeners(rendererComponent)).addProvider(boundVideoEventListenerProvider).build();
        videoEventDispatcherProvider = CachedProvider.of(VideoEventDispatcherFactory.create(videoEventListenerSetProvider));

        // Overlay, response and native bridge providers all draw from the same ResultBundle. Their
        // results are combined into the state aggregator below.
        adOverlayApiProvider = new AdOverlayApiProvider(result);
        adResponseProvider =new AdResponseProvider(result);
        nativeAdBridgeProvider = new NativeAdBridgeProvider(result);
        adStateAggregatorProvider = CachedProvider.of(new AppComponentFactory(adOverlayApiProvider, adResponseProvider, nativeAdBridgeProvider, impressionNotifierProvider, eventBusProvider,
                RendererComponent.getContextProvider(rendererComponent), adRequestInfoProvider, AppComponent.getBackendProvider(rendererComponent.appComponent)
                , RendererComponent.getRequestSettings(rendererComponent)));
        // Storage depends on the state aggregator, so it can only be created after that
        // aggregator's provider exists.
        storageProvider = new StorageProvider(result, adStateAggregatorProvider);
        adConfigReaderProvider = CachedProvider.of(new AdConfigReaderFactory(adRequestInfoProvider));
        adInfoProvider = new AdInfoProvider(result);
        // Signals are gathered from renderer context, signal config and request settings, plus the
        // config reader, request and ad info.
        signalsServiceProvider = SignalsServiceFactory.create(RendererComponent.getContextProvider(rendererComponent),
                RendererComponent.getSignalConfig(rendererComponent), RendererComponent.getRequestSettings(rendererComponent),
                adConfigReaderProvider, adRequestProvider, adInfoProvider, AppComponent.getExecutorProvider(rendererComponent.appComponent),
                DefaultConfigFactory.getInstance());
        // The String source read by the token and wrapper handlers is created from the
        // AdapterConfig, not from the ConfigHolder.
        stringProvider = TokenProvider.create(adapterConfig);
        adPipelineProvider = new DelegateProvider<AdPipeline>();
        // These handlers capture adPipelineProvider while it still has no delegate. They must not
        // resolve it until the constructor reaches its final step.
        nativeAdWrapperProvider = CachedProvider.of(NativeAdWrapperFactory.create(stringProvider, adPipelineProvider, adRequestProvider));
        tokenRequestHandlerProvider = CachedProvider.of(TokenRequestHandlerFactory.create(stringProvider, adPipelineProvider, adRequestProvider));
        tokenResponseHandlerProvider = CachedProvider.of(TokenResponseHandlerFactory.create(stringProvider, adPipelineProvider, adRequestProvider));
        pipelineRequestHandlerProvider = CachedProvider.of(PipelineRequestHandlerFactory.create(adPipelineProvider, adRequestProvider));
        adAssetInfoProvider = CachedProvider.of(AdAssetInfoFactory.create(RendererComponent.getAppContext(rendererComponent), adRequestProvider
                , signalsServiceProvider, adPipelineProvider));
        trackingSetterProvider = TrackingSetterFactory.create(configHolder, RendererComponent.getAppContext(rendererComponent),
                RendererComponent.getRequestSettings(rendererComponent));
        // Closes the cycle by pointing the delegate at the real pipeline factory. That factory
        // takes the handlers above, which themselves hold the delegate, together with most other
        // providers of this component.
        DelegateProvider.setDelegate(adPipelineProvider, CachedProvider.of(AdPipelineFactory.create(AppComponent.getExecutorProvider(rendererComponent.appComponent)
                , adRequestProvider, storageProvider, signalsServiceProvider, adConfigReaderProvider, RendererComponent.getPipelineConfig(rendererComponent),
                nativeAdWrapperProvider, tokenRequestHandlerProvider, tokenResponseHandlerProvider, pipelineRequestHandlerProvider, adAssetInfoProvider, trackingSetterProvider,
                RendererComponent.getPipelineExtras(rendererComponent), AppComponent.getBackendProvider(rendererComponent.appComponent),
                RendererComponent.getAppContext(rendererComponent), adLoadedEventProvider, adRequestInfoProvider, settingsProvider,
                listenerBroadcasterProvider, stringProvider)));

    }

    /**
     * The extra access argument is ignored; this overload only forwards to the four-argument
     * constructor.
     */
    public AdsComponent(RendererComponent rendererComponent, AdapterConfig adapterConfig, ConfigHolder configHolder
            , ResultBundle result, AdsComponentAccess access) {
        this(rendererComponent, adapterConfig, configHolder, result);
    }
}
