/*
 * Builds the provider graph for one ad component and returns its dispatchers through the
 * ConfigBundle accessors. The constructor starts from an app-level RendererComponent, an
 * AdapterConfig, a ConfigHolder and an AdRequestModule. It builds request and settings sources
 * first, then one listener set and dispatcher per event kind (context, lifecycle, click,
 * impression, callback, load, overlay, app, state), then the ad view, reporting, reward handling
 * and the ad controller. Each listener set merges contributions from appModule with bindings made
 * here around the shared adEventListener provider. The accessors only call get on providers
 * assigned in the constructor.
 */
package app.ads.client;

import java.util.Set;

import org.json.JSONObject;

import app.events.AppEventListener;
import app.overlay.OverlayListener;

public final class AdComponent extends ConfigBundle {
    /**
     * Kept after construction because createEventForwarder and getMetrics still reach per-call
     * providers through RendererComponent's static accessors on it.
     */
    public final RendererComponent appModule;
    /**
     * Set by a field initialiser, so it already exists when the constructor hands it to
     * OverlayBindingFactory for the overlay listener binding.
     */
    public ConstantsHolder2 consentBridge = new ConstantsHolder2();
    /**
     * Source of bannerLoader through ProviderFactory.create; TrackingSetterFactory also takes it,
     * and getMetrics reads it again through ProviderFactory.provide.
     */
    public ConfigHolder adEventHub;
    /**
     * The request module feeds request JSON, config reading, signals, the impression reporter
     * binding and the result provider, and getMetrics reuses it.
     */
    public AdRequestModule adViewer;
    public Provider3<AdServiceExecutor> serviceExecutor;
    public Provider3<AdRequestInfo> adSource;
    public Provider3<JSONObject> adRequestHandler;
    public Provider3<AdSettings> adSettings;
    public Provider3<AdConfigReader> fullscreenHandler;
    public Provider3<JSONObject> interstitialHandler;
    public Provider3<AdRequestInfo4> adLoader;
    public Provider3<AdRuntime> adReporter;
    public Provider3<AdTrackingInfo> adTracker;
    public Provider3<AdMetadata> adMetadata;
    public Provider3<Set<ExecutorBound<ContextListener>>> metadataContextListeners;
    public Provider3<Set<ExecutorBound<ContextListener>>> contextListeners;
    public Provider3<ContextEventDispatcher> eventHub;
    public Provider3<AdLoadedEvent> loadedEvent;
    public Provider3<AdEventListener> adEventListener;
    public Provider3<ExecutorBound<AdEventListener5>> adEventListenerBinding;
    public Provider3<Set<ExecutorBound<AdEventListener5>>> adEventListeners;
    public Provider3<AdLifecycleDispatcher> adEventsStream;
    public Provider3<ExecutorBound<ClickListener2>> clickListenerBinding;
    public Provider3<Set<ExecutorBound<ClickListener2>>> clickListeners;
    public Provider3<EventBus2> adFormatStream;
    public Provider3<Set<ExecutorBound<ImpressionListener>>> metadataImpressionListeners;
    public Provider3<ExecutorBound<ImpressionListener>> impressionListenerBinding;
    public Provider3<AdRequest2> bannerLoader;
    public Provider3<ImpressionReporter> bannerSession;
    public Provider3<ExecutorBound<ImpressionListener>> reporterImpressionBinding;
    public Provider3<Set<ExecutorBound<ImpressionListener>>> impressionListeners;
    public Provider3<ImpressionNotifier> adSignals;
    public Provider3<TaskCompletionCallback> clickTracker2;
    public Provider3<ExecutorBound<Callback5>> callbackBinding;
    public Provider3<Set<ExecutorBound<Callback5>>> callbacks;
    public Provider3<ListenerBroadcaster3> viewTracker;
    public Provider3<ExecutorBound<AdLoadListener2>> loadListenerBinding;
    public Provider3<Set<ExecutorBound<AdLoadListener2>>> loadListeners;
    public Provider3<LoadEventDispatcher> eventSink;
    public Provider3<LifecycleForwarder> lifecycleForwarder;
    public Provider3<ExecutorBound<OverlayListener>> overlayListenerBinding;
    public Provider3<Set<ExecutorBound<OverlayListener>>> overlayListeners;
    public Provider3<AppLifecycleDispatcher> renderer;
    public Provider3<Set<ExecutorBound<AppEventListener>>> appEventListeners;
    public Provider3<VideoEventDispatcher> mediaSession;
    public Provider3<SignalsProvider> signalsProvider;
    public Provider3<SignalsService> signalsService;
    public Provider3<Set<ExecutorBound<AdStateListener>>> metadataStateListeners;
    public Provider3<Set<ExecutorBound<AdStateListener>>> stateListeners;
    public Provider3<StateDispatcher> stateDispatcher;
    public Provider3<AdView> adView;
    public Provider3<Storage> stateMachine;
    public Provider3<AdRequestInfo4> reportDispatcher;
    public Provider3<TimeSource> scheduler;
    public Provider3<AdInfo3> adInfo;
    public Provider3<RewardHandler> rewardHandler;
    public Provider3<String> token;
    public Provider3<AdController> adController;
    public Provider3<NativeAdWrapper> nativeAdWrapper;
    public Provider3<BannerAdWrapper> bannerAdWrapper;
    public Provider3<RewardedAdWrapper> rewardedAdWrapper;
    public Provider3<InterstitialAdWrapper> interstitialAdWrapper;
    public Provider3<AdAssetInfo> adAssetInfo;
    public Provider3<TrackingSetter> trackingSetter;
    public Provider3<ComponentBundle> adReporterQueue;
    public Provider3<StateDispatcher> contextStateDispatcher;
    public Provider3<SessionManager3> adLifecycle;

    public AdComponent(RendererComponent appModule, AdapterConfig app, ConfigHolder adEventHub, AdRequestModule am) {
        this.appModule = appModule;
        this.adEventHub = adEventHub;
        this.adViewer = am;

        // Every later assignment reads fields set above it, because Java passes a field's current
        // value at call time; moving a line above the assignment of one of its inputs would pass
        // null to that factory.
        serviceExecutor = SingletonProvider.of(ServiceProvider5.create(AppComponent.getAlarmProvider(appModule.module)));
        adSource = HeaderProvider.create(app);

        // One SignalJsonProvider instance is both adRequestHandler and the second input of
        // adSettings, so both read the same source.
        SignalJsonProvider requestJson = new SignalJsonProvider(am);
        adRequestHandler = requestJson;
        adSettings = SingletonProvider.of(new DualProviderFactory(adSource, requestJson));
        // configReader is also shared: it becomes fullscreenHandler and the input of
        // interstitialHandler, and it takes adSettings, so adSettings must be built first.
        NonNullProvider2 configReader = new NonNullProvider2(am, adSettings);
        fullscreenHandler = configReader;
        interstitialHandler = SingletonProvider.of(new ConfigJsonProvider(am, configReader));

        // adLoader combines the ad source, storage, the interstitial JSON and a clock; adReporter
        // and adTracker build on it, and adMetadata builds on those two.
        adLoader = SingletonProvider.of(SessionProvider2.create(adSource, AppComponent.getStorageProvider(appModule.module),
                interstitialHandler, ClockProviderFactory.getInstance()));
        adReporter = SingletonProvider.of(RuntimeFactory.create(RendererComponent.getAppContext(appModule), adLoader));
        adTracker = SingletonProvider.of(AdTrackingFactory.create(adLoader, serviceExecutor));
        adMetadata = SingletonProvider.of(StoreFactory.create(serviceExecutor, adReporter,
                AppComponent.getExecutorProvider(appModule.module), adTracker,
                AppComponent.getSettingsProvider(appModule.module)));
        // This metadata-derived set is the only context listener contribution made here; the other
        // two sets come from appModule.
        metadataContextListeners = SingletonProvider.of(JsonSignalSetProvider.create(adMetadata,
                (Provider3) DefaultConfigFactory.getInstance(), interstitialHandler));
        // In each chain the two builder arguments equal the number of addProvider and
        // addSetProvider calls, here zero providers and three sets; adding or removing a
        // contributor means updating the matching count.
        contextListeners = ProviderSets.builder(0, 3)
                .addSetProvider(RendererComponent.getContextListenersA(appModule))
                .addSetProvider(RendererComponent.getContextListenersB(appModule))
                .addSetProvider(metadataContextListeners).build();
        eventHub = SingletonProvider.of(ContextEventDispatcherFactory.create(contextListeners));

        loadedEvent = LoadedEventFactory.create(app);
        // The same adEventListener provider backs the ad event, click, impression and load
        // bindings below, all through DefaultConfigFactory's instance.
        adEventListener = SingletonProvider.of(AnalyticsFactory.create(loadedEvent, adSource,
                RendererComponent.getEventReporter(appModule)));
        adEventListenerBinding = AdEventBindingFactory.create(adEventListener,
                (Provider3) DefaultConfigFactory.getInstance());
        // Two single providers and two sets, matching builder(2, 2); adEventListenerBinding is the
        // contribution made in this class.
        adEventListeners = ProviderSets.builder(2, 2)
                .addProvider(RendererComponent.getAdEventListener(appModule))
                .addSetProvider(RendererComponent.getAdEventListenersA(appModule))
                .addSetProvider(RendererComponent.getAdEventListenersB(appModule))
                .addProvider(adEventListenerBinding).build();
        adEventsStream = SingletonProvider.of(ListenerSetFactory.create(adEventListeners));

        clickListenerBinding = ClickBindingFactory.create(adEventListener, (Provider3) DefaultConfigFactory.getInstance());
        // Three single providers and two sets, matching builder(3, 2).
        clickListeners = ProviderSets.builder(3, 2)
                .addProvider(RendererComponent.getClickListener(appModule))
                .addProvider(RendererComponent.getClickListenerB(appModule))
                .addSetProvider(RendererComponent.getClickListenersA(appModule))
                .addSetProvider(RendererComponent.getClickListenersB(appModule))
                .addProvider(clickListenerBinding).build();
        adFormatStream = SingletonProvider.of(ListenerSetProvider4.create(clickListeners));

        metadataImpressionListeners = SingletonProvider.of(ImpressionListenerSetFactory.create(adMetadata,
                (Provider3) DefaultConfigFactory.getInstance(), interstitialHandler));
        impressionListenerBinding = ImpressionBindingFactory.create(adEventListener,
                (Provider3) DefaultConfigFactory.getInstance());
        // requestSource doubles as bannerLoader, which the impression reporter, ad view, reward
        // handler, wrappers, asset info and controller all read.
        ProviderFactory requestSource = ProviderFactory.create(adEventHub);
        bannerLoader = requestSource;
        bannerSession = SingletonProvider.of(new ImpressionReporterFactory(requestSource, fullscreenHandler));
        // Ties the impression reporter to the request module, so reporter impressions join
        // impressionListeners next to appModule's listeners and the analytics binding.
        reporterImpressionBinding = new ImpressionReporterBinder(am, bannerSession);
        // Four single providers and three sets; metadataImpressionListeners and both bindings must
        // already be assigned here.
        impressionListeners = ProviderSets.builder(4, 3)
                .addProvider(RendererComponent.getImpressionListener(appModule))
                .addProvider(RendererComponent.getImpressionListenerB(appModule))
                .addSetProvider(RendererComponent.getImpressionListenersA(appModule))
                .addSetProvider(RendererComponent.getImpressionListenersB(appModule))
                .addSetProvider(metadataImpressionListeners)
                .addProvider(impressionListenerBinding)
                .addProvider(reporterImpressionBinding).build();
        adSignals = SingletonProvider.of(ImpressionNotifierFactory.create(impressionListeners));

        // Callbacks get their own TaskCompletionCallback built from the ad source and the event
        // reporter, not from adEventListener.
        clickTracker2 = SingletonProvider.of(TaskCompletionCallbackFactory.create(adSource,
                RendererComponent.getEventReporter(appModule)));
        callbackBinding = CallbackBindingFactory.create(clickTracker2, (Provider3) DefaultConfigFactory.getInstance());
        callbacks = ProviderSets.builder(1, 1)
                .addSetProvider(RendererComponent.getCallbacks(appModule))
                .addProvider(callbackBinding).build();
        viewTracker = SingletonProvider.of(ListenerBroadcasterFactory.create(callbacks));

        loadListenerBinding = LoadListenerBindingFactory.create(adEventListener,
                (Provider3) DefaultConfigFactory.getInstance());
        // Five single providers and three sets, the largest merge in this constructor.
        loadListeners = ProviderSets.builder(5, 3)
                .addProvider(RendererComponent.getLoadListenerA(appModule))
                .addProvider(RendererComponent.getLoadListenerB(appModule))
                .addProvider(RendererComponent.getLoadListenerC(appModule))
                .addSetProvider(RendererComponent.getLoadListenersA(appModule))
                .addSetProvider(RendererComponent.getLoadListenersB(appModule))
                .addSetProvider(RendererComponent.getLoadListenersC(appModule))
                .addProvider(RendererComponent.getLoadListenerD(appModule))
                .addProvider(loadListenerBinding).build();
        eventSink = SingletonProvider.of(LoadEventDispatcherFactory.create(loadListeners));

        // lifecycleForwarder reads adEventsStream, so overlay events forward into the same
        // lifecycle dispatcher that getLifecycleDispatcher returns.
        lifecycleForwarder = SingletonProvider.of(LifecycleForwarderFactory.create(adEventsStream));
        overlayListenerBinding = OverlayBindingFactory.create(consentBridge, lifecycleForwarder);
        overlayListeners = ProviderSets.builder(1, 1)
                .addSetProvider(RendererComponent.getOverlayListeners(appModule))
                .addProvider(overlayListenerBinding).build();
        renderer = SingletonProvider.of(AppLifecycleDispatcherFactory.create(overlayListeners));

        // Only appModule contributes app event listeners, so the builder holds a single set and no
        // providers.
        appEventListeners = ProviderSets.builder(0, 1)
                .addSetProvider(RendererComponent.getAppEventListeners(appModule)).build();
        mediaSession = SingletonProvider.of(VideoEventDispatcherFactory.create(appEventListeners));

        // signalsSource is both signalsProvider and the input of signalsService, and later also
        // feeds adView and adInfo.
        SignalsProviderFactory signalsSource = new SignalsProviderFactory(am);
        signalsProvider = signalsSource;
        signalsService = SingletonProvider.of(new SignalsServiceFactory(signalsSource,
                AppComponent.getSettingsProvider(appModule.module)));

        metadataStateListeners = SingletonProvider.of(StateListenerSetFactory.create(adMetadata,
                (Provider3) DefaultConfigFactory.getInstance(), interstitialHandler));
        stateListeners = ProviderSets.builder(0, 2)
                .addSetProvider(RendererComponent.getStateListeners(appModule))
                .addSetProvider(metadataStateListeners).build();
        stateDispatcher = SingletonProvider.of(StateDispatcherFactory.create(
                RendererComponent.getContextProvider(appModule), stateListeners, adSource));

        // The ad view draws on most of the graph above, including request JSON, signals, the
        // impression and click dispatchers and the state dispatcher; it must be assigned before
        // stateMachine wraps it.
        adView = SingletonProvider.of(new OverlayServiceFactory(
                RendererComponent.getContextProvider(appModule),
                RendererComponent.getRequestOptions(appModule),
                adRequestHandler,
                signalsProvider,
                bannerLoader,
                RendererComponent.getAdOptions(appModule),
                adSignals,
                adFormatStream,
                adSource,
                AppComponent.getStorageProvider(appModule.module),
                RendererComponent.getSdkSettings(appModule),
                adMetadata,
                signalsService,
                AppComponent.getSettingsProvider(appModule.module),
                stateDispatcher,
                RendererComponent.getEventReporter(appModule)));
        // stateMachine wraps adView together with the request module; adInfo and the controller
        // both read it.
        stateMachine = new ResultProvider(am, adView);

        // reportDispatcher feeds the transport stored as scheduler, which adInfo and adLifecycle
        // both take.
        reportDispatcher = SingletonProvider.of(new RequestProvider(AppComponent.getStorageProvider(appModule.module),
                ClockProviderFactory.getInstance()));
        scheduler = SingletonProvider.of(new TransportFactory(reportDispatcher,
                AppComponent.getExecutorProvider(appModule.module),
                RendererComponent.getContextProvider(appModule),
                AppComponent.getSettingsProvider(appModule.module)));

        adInfo = new AdInfoFactory(RendererComponent.getContextProvider(appModule),
                RendererComponent.getAdPreferences(appModule), signalsProvider, scheduler, stateMachine);

        rewardHandler = RewardHandlerFactory.create(
                RendererComponent.getContextProvider(appModule),
                RendererComponent.getRewardConfig(appModule),
                RendererComponent.getSdkSettings(appModule),
                fullscreenHandler,
                bannerLoader,
                adInfo,
                AppComponent.getExecutorProvider(appModule.module),
                (Provider3) DefaultConfigFactory.getInstance());

        token = TokenProvider.create(app);

        // The controller is wired in later because the ad wrappers below depend on it.
        DelegatingProvider<AdController> controllerDelegate = new DelegatingProvider<>();
        adController = controllerDelegate;
        nativeAdWrapper = SingletonProvider.of(NativeAdWrapperFactory.create(token, controllerDelegate, bannerLoader));
        bannerAdWrapper = SingletonProvider.of(BannerAdWrapperFactory.create(token, adController, bannerLoader));
        rewardedAdWrapper = SingletonProvider.of(RewardedAdWrapperFactory.create(token, adController, bannerLoader));
        interstitialAdWrapper = SingletonProvider.of(InterstitialAdWrapperFactory.create(adController, bannerLoader));
        adAssetInfo = SingletonProvider.of(AdAssetInfoFactory.create(RendererComponent.getAppContext(appModule),
                bannerLoader, rewardHandler, adController));
        trackingSetter = TrackingSetterFactory.create(adEventHub, RendererComponent.getAppContext(appModule),
                RendererComponent.getSdkSettings(appModule));
        // Until this call, controllerDelegate has no target, yet the wrappers and getAdController
        // already hold it; the call must stay after the wrappers are built and before any accessor
        // runs.
        DelegatingProvider.setDelegate(adController,
                SingletonProvider.of(AdControllerFactory.create(
                        AppComponent.getExecutorProvider(appModule.module),
                        bannerLoader,
                        stateMachine,
                        rewardHandler,
                        fullscreenHandler,
                        RendererComponent.getRequestOptions(appModule),
                        nativeAdWrapper,
                        bannerAdWrapper,
                        rewardedAdWrapper,
                        interstitialAdWrapper,
                        adAssetInfo,
                        trackingSetter,
                        RendererComponent.getAdOptions(appModule),
                        AppComponent.getStorageProvider(appModule.module),
                        RendererComponent.getAppContext(appModule),
                        loadedEvent,
                        adSource,
                        eventHub,
                        eventSink,
                        token)));

        // Bundles the click stream, lifecycle stream, view config, overlay dispatcher and app
        // event dispatcher; getDataStore returns it.
        adReporterQueue = SingletonProvider.of(new ComponentBundleFactory(adFormatStream, adEventsStream,
                RendererComponent.getViewConfig(appModule), renderer,
                RendererComponent.getAppEventDispatcher(appModule)));

        // A second state dispatcher built only from context and ad source and used by adLifecycle;
        // unlike stateDispatcher it takes no state listeners.
        this.contextStateDispatcher = SingletonProvider.of(new ContextStateDispatcherFactory(
                RendererComponent.getContextProvider(appModule), adSource));
        adLifecycle = SingletonProvider.of(new SessionManagerFactory(AppComponent.getExecutorProvider(appModule.module),
                scheduler, this.contextStateDispatcher));
    }

    @Override
    public final ComponentBundle getDataStore() {
        // Like the other accessors, only reads a provider that the constructor assigned.
        return adReporterQueue.get();
    }

    @Override
    public final ContextEventDispatcher getContextEventDispatcher() {
        return eventHub.get();
    }

    @Override
    public final AdLifecycleDispatcher getLifecycleDispatcher() {
        return adEventsStream.get();
    }

    @Override
    public final EventBus2 getEventBus() {
        return adFormatStream.get();
    }

    @Override
    public final ImpressionNotifier getImpressionNotifier() {
        return adSignals.get();
    }

    @Override
    public final AdEventForwarder2 createEventForwarder() {
        // Builds a new forwarder on every call from seven current dispatchers; the appModule
        // dispatcher is cast to AppEventDispatcher, which throws ClassCastException if it supplies
        // another type.
        return new AdEventForwarder2(adFormatStream.get(),
                adSignals.get(),
                adEventsStream.get(),
                eventSink.get(),
                (AppEventDispatcher) RendererComponent.getAppEventDispatcher(appModule).get(),
                renderer.get(),
                mediaSession.get());
    }

    @Override
    public final ListenerBroadcaster3 getListenerBroadcaster() {
        return viewTracker.get();
    }

    @Override
    public final AdController getAdController() {
        // Resolves through controllerDelegate, so it depends on the setDelegate call in the
        // constructor.
        return adController.get();
    }

    @Override
    public final NativeAdClickListener getMetrics() {
        // Builds a new listener on every call; adAssetInfo goes through SingletonProvider.lazy,
        // while the other three arguments come from static provide helpers.
        return new NativeAdClickListener(
                NonNullProvider.provideNonNull(RendererComponent.getAdConfig(appModule)),
                ProviderFactory.provide(adEventHub),
                SignalsProviderFactory.provide(adViewer),
                SingletonProvider.lazy(adAssetInfo));
    }

    @Override
    public final SessionManager3 getSender() {
        return adLifecycle.get();
    }
}
