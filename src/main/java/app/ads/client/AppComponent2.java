/*
 * Wires the object graph for one ad session from a renderer module, a request module and a cache
 * module. The constructor builds a chain of providers in dependency order, and each factory
 * receives the providers built before it. Listener providers from the renderer module are merged
 * with listeners this component creates into one set per listener type. Those listeners include
 * the event recorder, the impression and visibility trackers and the session event source. The
 * overridden getters resolve those sets on demand, while getPresenter and getAdEventListeners
 * assemble their results directly on each call.
 */
package app.ads.client;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import app.ads.base.activity.ActivityHolder;
import app.ads.base.overlay.WebViewSettings;
import app.ads.base.overlay.listener.AdMetadataListener;

public final class AppComponent2 extends SessionComponent {
    /**
     * Renderer module, kept after construction because the getters still read its context,
     * executors, settings and listener providers.
     */
    public final RendererModule moduleHolder;
    /**
     * The cache module under this name; most per-view providers are built over it, and
     * getPresenter and getAdEventListeners pass it to their provide calls.
     */
    public CacheModule navigator;
    /**
     * The request module; getPresenter and getAdEventListeners read response info, request info
     * and the ad unit id from it.
     */
    public Module configStore;
    /**
     * Each component creates its own instances of these three holders: the store goes to the
     * metadata listener, the bus to the web view settings and the session holder to the web view
     * loader.
     */
    public EventStoreHolder store;
    public EventBusHolder eventBus;
    public SessionHolder sessionStore;
    public InjectedProvider<ClientInfo> clientInfoProvider;
    public InjectedProvider<RequestInfo> requestInfoProvider;
    public InjectedProvider<JSONObject> requestJsonProvider;
    public InjectedProvider<AdSession> adSessionProvider;
    public InjectedProvider<SessionTracker> sessionTrackerProvider;
    public InjectedProvider<SessionMonitor> sessionMonitorProvider;
    public InjectedProvider<SessionEventSource> sessionEventSourceProvider;
    public InjectedProvider<Set<ProvidedValue<LoadListener>>> sessionLoadListenersProvider;
    /**
     * Merged load listener set that feeds loadListenerSetProvider; sessionLoadListenersProvider is
     * one of its three collections.
     */
    public InjectedProvider<Set<ProvidedValue<LoadListener>>> loadListenersProvider;
    public InjectedProvider<LoadListenerSet> loadListenerSetProvider;
    public InjectedProvider<ResponseInfo> responseInfoProvider;
    public InjectedProvider<EventRecorder> eventRecorderProvider;
    public InjectedProvider<ProvidedValue<ClickListener>> recorderClickListenerProvider;
    public InjectedProvider<Set<ProvidedValue<ClickListener>>> clickListenersProvider;
    public InjectedProvider<ClickListenerSet> clickListenerSetProvider;
    public InjectedProvider<ProvidedValue<AppEventListener>> recorderAppEventListenerProvider;
    public InjectedProvider<Set<ProvidedValue<AppEventListener>>> appEventListenersProvider;
    public InjectedProvider<AppEventListenerSet> appEventListenerSetProvider;
    public InjectedProvider<AdFrame> adFrameProvider;
    public InjectedProvider<ImpressionTracker> impressionTrackerProvider;
    public InjectedProvider<ProvidedValue<ImpressionListener>> trackerImpressionListenerProvider;
    public InjectedProvider<ProvidedValue<ImpressionListener>> recorderImpressionListenerProvider;
    public InjectedProvider<Set<ProvidedValue<ImpressionListener>>> sessionImpressionListenersProvider;
    public InjectedProvider<Set<ProvidedValue<ImpressionListener>>> impressionListenersProvider;
    public InjectedProvider<ImpressionListenerSet> impressionListenerSetProvider;
    public InjectedProvider<RewardRecorder> rewardRecorderProvider;
    public InjectedProvider<ProvidedValue<RewardListener>> recorderRewardListenerProvider;
    public InjectedProvider<Set<ProvidedValue<RewardListener>>> rewardListenersProvider;
    public InjectedProvider<RewardListenerSet> rewardListenerSetProvider;
    public InjectedProvider<VisibilityTracker> visibilityTrackerProvider;
    public InjectedProvider<ClickHandler> clickHandlerProvider;
    public InjectedProvider<ProvidedValue<AdMetadataListener>> metadataListenerProvider;
    public InjectedProvider<Set<ProvidedValue<AdMetadataListener>>> metadataListenersProvider;
    public InjectedProvider<AdMetadataListenerSet> metadataListenerSetProvider;
    public InjectedProvider<Set<ProvidedValue<ActivityHolder>>> activityListenersProvider;
    public InjectedProvider<ActivityListenerSet> activityListenerSetProvider;
    public InjectedProvider<AdConfiguration> adConfigurationProvider;
    public InjectedProvider<View> adViewProvider;
    public InjectedProvider<AdSize> adSizeProvider;
    public InjectedProvider<OverlayController> overlayControllerProvider;
    public InjectedProvider<Set<ProvidedValue<AdEventListener>>> visibilityEventListenersProvider;
    public InjectedProvider<ProvidedValue<AdEventListener>> impressionEventListenerProvider;
    public InjectedProvider<ProvidedValue<AdEventListener>> webViewEventListenerProvider;
    public InjectedProvider<ProvidedValue<AdEventListener>> recorderEventListenerProvider;
    public InjectedProvider<Set<ProvidedValue<AdEventListener>>> adEventListenersProvider;
    public InjectedProvider<AdEventListenerSet> adEventListenerSetProvider;
    public InjectedProvider<String> adUnitIdProvider;
    /**
     * Raw-typed because it holds the AdPresenterFactory built in the constructor, which is cast
     * back there before being passed to AdPresenterProvider.
     */
    public InjectedProvider presenterFactoryProvider;
    public InjectedProvider<AdPresenter> presenterProvider;
    public InjectedProvider<Set<ProvidedValue<VideoListener>>> visibilityVideoListenersProvider;
    public InjectedProvider<VideoSource> videoSourceProvider;
    public InjectedProvider<VideoController> videoControllerProvider;
    public InjectedProvider<ProvidedValue<VideoListener>> controllerVideoListenerProvider;
    public InjectedProvider<Set<ProvidedValue<VideoListener>>> sessionVideoListenersProvider;
    public InjectedProvider<Set<ProvidedValue<VideoListener>>> videoListenersProvider;
    public InjectedProvider<VideoListenerSet> videoListenerSetProvider;
    public InjectedProvider<WebViewLoader> webViewLoaderProvider;
    public InjectedProvider<WebViewSettings> webViewSettingsProvider;
    public InjectedProvider<ProvidedValue<ShowListener>> showListenerProvider;
    public InjectedProvider<Set<ProvidedValue<ShowListener>>> showListenersProvider;
    public InjectedProvider<ShowListenerSet> showListenerSetProvider;
    public InjectedProvider<AdLoader> adLoaderProvider;

    /**
     * Statement order is dependency order: every provider field is assigned before a later factory
     * takes it, because a factory handed a field that is still null would keep that null. Some
     * fields are assigned inside the argument list of the first call that needs them, such as
     * requestInfoProvider inside the RequestJsonFactory call.
     */
    public AppComponent2(RendererModule rendererModule, Module module, CacheModule cacheModule) {
        super();
        this.moduleHolder = rendererModule;
        this.navigator = cacheModule;
        this.configStore = module;
        this.store = new EventStoreHolder();
        this.eventBus = new EventBusHolder();
        this.sessionStore = new SessionHolder();
        // Client info comes from a source held by the parent component, reached through
        // rendererModule.component.
        this.clientInfoProvider = Providers.wrap(ClientInfoFactory.create(AppComponent.getClientInfoSource(rendererModule.component)));
        // requestInfoProvider is assigned inline so the next statement can pass it to
        // AdSessionFactory; the request JSON is derived from that request info.
        this.requestJsonProvider = Providers.wrap(RequestJsonFactory.create(this.requestInfoProvider = RequestInfoFactory.create(module)));
        // The ad session combines request info, request JSON, a background executor and a clock;
        // the session tracker and session monitor below both read this one provider.
        this.adSessionProvider = Providers.wrap(AdSessionFactory.create(this.requestInfoProvider, AppComponent.getBackgroundExecutor(rendererModule.component), this.requestJsonProvider, ClockFactory.create()));
        this.sessionTrackerProvider = Providers.wrap(SessionTrackerFactory.create(RendererModule.getSessionClock(rendererModule), this.adSessionProvider));
        this.sessionMonitorProvider = Providers.wrap(SessionMonitorFactory.create(this.adSessionProvider, this.clientInfoProvider));
        // sessionEventSourceProvider is assigned inside this call and reused by the session
        // impression and video listeners and by the ad loader, so this statement must stay ahead
        // of them.
        this.sessionLoadListenersProvider = Providers.wrap(SessionLoadListenersFactory.create(this.sessionEventSourceProvider = Providers.wrap(SessionEventSourceFactory.create(this.clientInfoProvider, this.sessionTrackerProvider, AppComponent.getExecutor(rendererModule.component), this.sessionMonitorProvider,
                AppComponent.getSessionSettings(rendererModule.component))), (InjectedProvider) ConstantsHolder2.create(), this.requestJsonProvider));
        // In every SetBuilder chain in this constructor, the first builder argument equals the
        // number of addProvider calls and the second equals the number of addCollection calls.
        // Here (0, 3) means no single providers and three collections, so keep that match when
        // extending a chain.
        this.loadListenerSetProvider = Providers.wrap(LoadListenerSetFactory.create(this.loadListenersProvider = SetBuilder.builder(0, 3).addCollection(RendererModule.getLoadListeners(rendererModule)).addCollection(RendererModule.getExtraLoadListeners(rendererModule))
                .addCollection(this.sessionLoadListenersProvider).build()));
        // eventRecorderProvider and responseInfoProvider are assigned inside this call; the one
        // recorder built here also backs the app event, impression and ad event recorder listeners
        // and getAdEventListeners.
        this.recorderClickListenerProvider = EventRecorderClickFactory.create(this.eventRecorderProvider = Providers.wrap(EventRecorderFactory.create(this.responseInfoProvider = ResponseInfoFactory.create(module), this.requestInfoProvider, RendererModule.getEventReporter(rendererModule))),
                (InjectedProvider) ConstantsHolder2.create());
        // builder(2, 2): the renderer's single click listener and the recorder listener, plus two
        // renderer collections; the finished set later feeds clickHandlerProvider and the ad
        // loader.
        this.clickListenerSetProvider = Providers.wrap(ClickListenerSetFactory.create(this.clickListenersProvider = SetBuilder.builder(2, 2).addProvider(RendererModule.getClickListener(rendererModule)).addCollection(RendererModule.getClickListeners(rendererModule))
                .addCollection(RendererModule.getExtraClickListeners(rendererModule)).addProvider(this.recorderClickListenerProvider).build()));
        this.recorderAppEventListenerProvider = EventRecorderAppEventFactory.create(this.eventRecorderProvider, (InjectedProvider) ConstantsHolder2.create());
        // builder(3, 2): two single renderer listeners plus the recorder listener, and two
        // renderer collections.
        this.appEventListenerSetProvider = Providers.wrap(AppEventListenerSetFactory.create(this.appEventListenersProvider = SetBuilder.builder(3, 2).addProvider(RendererModule.getAppEventListener(rendererModule)).addProvider(RendererModule.getSecondAppEventListener(rendererModule))
                .addCollection(RendererModule.getAppEventListeners(rendererModule)).addCollection(RendererModule.getExtraAppEventListeners(rendererModule)).addProvider(this.recorderAppEventListenerProvider).build()));
        this.adFrameProvider = new AdFrameProvider(cacheModule);
        InjectedProvider sessionClock = RendererModule.getSessionClock(rendererModule);
        InjectedProvider<AdFrame> adFrame = this.adFrameProvider;
        InjectedProvider<RequestInfo> requestInfo = this.requestInfoProvider;
        InjectedProvider backgroundExecutor = AppComponent.getBackgroundExecutor(rendererModule.component);
        // The impression tracker takes the session clock, ad frame, request info and background
        // executor; the impression listener below, the impression ad event listener and
        // getAdEventListeners all read this one provider.
        InjectedProvider impressionTracker = this.impressionTrackerProvider = Providers.wrap(new ImpressionTrackerProvider(sessionClock, adFrame, requestInfo, backgroundExecutor));
        this.trackerImpressionListenerProvider = new ImpressionListenerProvider(cacheModule, impressionTracker);
        this.recorderImpressionListenerProvider = EventRecorderImpressionFactory.create(this.eventRecorderProvider, (InjectedProvider) ConstantsHolder2.create());
        // Reuses sessionEventSourceProvider, which is why this line must come after the load
        // listener statement that assigns it.
        this.sessionImpressionListenersProvider = Providers.wrap(SessionImpressionListenersFactory.create(this.sessionEventSourceProvider, (InjectedProvider) ConstantsHolder2.create(), this.requestJsonProvider));
        // builder(4, 3): two single renderer listeners, the tracker listener and the recorder
        // listener, plus two renderer collections and the session collection.
        this.impressionListenerSetProvider = Providers.wrap(ImpressionListenerSetFactory.create(this.impressionListenersProvider = SetBuilder.builder(4, 3).addProvider(RendererModule.getImpressionListener(rendererModule)).addProvider(RendererModule.getSecondImpressionListener(rendererModule))
                .addCollection(RendererModule.getImpressionListeners(rendererModule)).addCollection(RendererModule.getExtraImpressionListeners(rendererModule)).addProvider(this.trackerImpressionListenerProvider).addProvider(this.recorderImpressionListenerProvider).addCollection(this.sessionImpressionListenersProvider)
                .build()));
        // Rewards use their own recorder, built only from request info and the event reporter
        // rather than from eventRecorderProvider.
        this.recorderRewardListenerProvider = RewardRecorderListenerFactory.create(this.rewardRecorderProvider = Providers.wrap(RewardRecorderFactory.create(this.requestInfoProvider, RendererModule.getEventReporter(rendererModule))), (InjectedProvider) ConstantsHolder2.create());
        this.rewardListenerSetProvider = Providers.wrap(RewardListenerSetFactory.create(this.rewardListenersProvider = SetBuilder.builder(1, 1).addCollection(RendererModule.getRewardListeners(rendererModule)).addProvider(this.recorderRewardListenerProvider).build()));
        InjectedProvider<RequestInfo> visibilityRequestInfo = this.requestInfoProvider;
        InjectedProvider<ImpressionListenerSet> visibilityImpressionListeners = this.impressionListenerSetProvider;
        // The visibility tracker takes the finished impression listener set, so it can only be
        // built after that set. It then feeds both the visibility ad event listeners and the
        // visibility video listeners.
        this.visibilityTrackerProvider = Providers.wrap(new VisibilityTrackerProvider(visibilityRequestInfo, visibilityImpressionListeners));
        // The click handler wraps the finished click listener set, and the metadata listener pairs
        // it with this component's store.
        InjectedProvider clickHandler = this.clickHandlerProvider = Providers.wrap(ClickHandlerFactory.create(this.clickListenerSetProvider));
        this.metadataListenerProvider = MetadataListenerFactory.create(this.store, clickHandler);
        this.metadataListenerSetProvider = Providers.wrap(AdMetadataListenerSetFactory.create(this.metadataListenersProvider = SetBuilder.builder(1, 1).addCollection(RendererModule.getMetadataListeners(rendererModule)).addProvider(this.metadataListenerProvider).build()));
        // builder(0, 1): the activity set holds only the renderer's collection and adds no
        // listener of its own.
        this.activityListenerSetProvider = Providers.wrap(ActivityListenerSetFactory.create(this.activityListenersProvider = SetBuilder.builder(0, 1).addCollection(RendererModule.getActivityListeners(rendererModule)).build()));
        this.adConfigurationProvider = new AdConfigurationProvider(cacheModule);
        this.adViewProvider = new AdViewProvider(cacheModule);
        this.adSizeProvider = new AdSizeProvider(cacheModule);
        // Starts with no target because the presenter and the overlay controller each need the
        // other. This placeholder is handed to the presenter factory first and receives its
        // delegate once presenterProvider exists.
        this.overlayControllerProvider = new DelegateProvider<>();
        InjectedProvider<VisibilityTracker> visibilityTracker = this.visibilityTrackerProvider;
        this.visibilityEventListenersProvider = new VisibilityEventListenersProvider(cacheModule, visibilityTracker);
        InjectedProvider<ImpressionTracker> eventImpressionTracker = this.impressionTrackerProvider;
        this.impressionEventListenerProvider = new ImpressionEventListenerProvider(cacheModule, eventImpressionTracker);
        InjectedProvider webViewContext = RendererModule.getContext(rendererModule);
        InjectedProvider webViewExecutor = AppComponent.getBackgroundExecutor(rendererModule.component);
        InjectedProvider<RequestInfo> webViewRequestInfo = this.requestInfoProvider;
        InjectedProvider webViewScheduler = RendererModule.getScheduler(rendererModule);
        this.webViewEventListenerProvider = new WebViewEventListenerProvider(cacheModule, webViewContext, webViewExecutor, webViewRequestInfo, webViewScheduler);
        this.recorderEventListenerProvider = EventRecorderAdEventFactory.create(this.eventRecorderProvider, (InjectedProvider) ConstantsHolder2.create());
        // builder(7, 4): seven single providers, namely four from the renderer plus the
        // impression, web view and recorder listeners. It also takes four collections: three from
        // the renderer plus the visibility listeners.
        SetBuilder adEventListeners = (SetBuilder) (this.adEventListenersProvider = SetBuilder.builder(7, 4).addProvider(RendererModule.getAdEventListener(rendererModule)).addProvider(RendererModule.getSecondAdEventListener(rendererModule))
                .addProvider(RendererModule.getThirdAdEventListener(rendererModule)).addCollection(RendererModule.getAdEventListeners(rendererModule)).addCollection(RendererModule.getExtraAdEventListeners(rendererModule)).addCollection(RendererModule.getMoreAdEventListeners(rendererModule))
                .addProvider(RendererModule.getFourthAdEventListener(rendererModule)).addCollection(this.visibilityEventListenersProvider).addProvider(this.impressionEventListenerProvider).addProvider(this.webViewEventListenerProvider).addProvider(this.recorderEventListenerProvider).build());
        // The per-view ad event listener set combines the cache module with the merged set above,
        // and the presenter factory takes it.
        this.adEventListenerSetProvider = new AdEventListenerSetProvider(cacheModule, adEventListeners);
        this.adUnitIdProvider = AdUnitIdFactory.create(module);
        InjectedProvider presenterContext = RendererModule.getContext(rendererModule);
        InjectedProvider<AdConfiguration> presenterConfiguration = this.adConfigurationProvider;
        InjectedProvider<View> presenterView = this.adViewProvider;
        InjectedProvider<AdFrame> presenterFrame = this.adFrameProvider;
        InjectedProvider<AdSize> presenterSize = this.adSizeProvider;
        InjectedProvider presenterSettings = RendererModule.getAdSettings(rendererModule);
        InjectedProvider<RewardListenerSet> presenterRewardListeners = this.rewardListenerSetProvider;
        InjectedProvider<OverlayController> presenterOverlay = this.overlayControllerProvider;
        InjectedProvider presenterExecutor = AppComponent.getExecutor(rendererModule.component);
        InjectedProvider<ResponseInfo> presenterResponseInfo = this.responseInfoProvider;
        InjectedProvider<RequestInfo> presenterRequestInfo = this.requestInfoProvider;
        InjectedProvider<LoadListenerSet> presenterLoadListeners = this.loadListenerSetProvider;
        InjectedProvider<AdEventListenerSet> presenterEventListeners = this.adEventListenerSetProvider;
        InjectedProvider<String> presenterAdUnitId = this.adUnitIdProvider;
        // The factory takes fourteen providers, including the overlay placeholder, and is then
        // wrapped per view by AdPresenterProvider.
        AdPresenterFactory presenterFactory = (AdPresenterFactory) (this.presenterFactoryProvider = new AdPresenterFactory(presenterContext, presenterConfiguration, presenterView, presenterFrame, presenterSize, presenterSettings, presenterRewardListeners, presenterOverlay,
                presenterExecutor, presenterResponseInfo, presenterRequestInfo, presenterLoadListeners, presenterEventListeners, presenterAdUnitId));
        this.presenterProvider = new AdPresenterProvider(cacheModule, presenterFactory);
        InjectedProvider<OverlayController> overlayDelegate = this.overlayControllerProvider;
        InjectedProvider overlayContext = RendererModule.getContext(rendererModule);
        InjectedProvider overlaySettings = RendererModule.getOverlaySettings(rendererModule);
        InjectedProvider overlayScheduler = RendererModule.getScheduler(rendererModule);
        InjectedProvider<AdPresenter> overlayPresenter = this.presenterProvider;
        // Closes the presenter–overlay cycle; this must run after presenterProvider is assigned,
        // or overlayPresenter would be null.
        DelegateProvider.setDelegate(overlayDelegate, new OverlayControllerFactory(overlayContext, overlaySettings, overlayScheduler, overlayPresenter));
        InjectedProvider<VisibilityTracker> videoVisibilityTracker = this.visibilityTrackerProvider;
        // Video visibility listeners reuse the same visibility tracker as the ad event listeners.
        this.visibilityVideoListenersProvider = new VisibilityVideoListenersProvider(cacheModule, videoVisibilityTracker);
        InjectedProvider videoClock = RendererModule.getSessionClock(rendererModule);
        InjectedProvider videoScheduler = RendererModule.getScheduler(rendererModule);
        // The video source is built over the cache module with the session clock and scheduler;
        // the wrapped video controller is built from it, and the controller's listener joins the
        // video set.
        VideoSourceProvider videoSource = (VideoSourceProvider) (this.videoSourceProvider = new VideoSourceProvider(cacheModule, videoClock, videoScheduler));
        InjectedProvider videoController = this.videoControllerProvider = Providers.wrap(new VideoControllerFactory(videoSource));
        ConstantsHolder2 executorFactory = ConstantsHolder2.create();
        this.controllerVideoListenerProvider = new VideoControllerListenerProvider(cacheModule, videoController, (InjectedProvider) executorFactory);
        this.sessionVideoListenersProvider = Providers.wrap(SessionVideoListenersFactory.create(this.sessionEventSourceProvider, (InjectedProvider) ConstantsHolder2.create(), this.requestJsonProvider));
        // builder(1, 3): the controller listener alone, plus the renderer, visibility and session
        // collections; the set factory on the next line adds context and request info.
        this.videoListenersProvider = SetBuilder.builder(1, 3).addCollection(RendererModule.getVideoListeners(rendererModule)).addCollection(this.visibilityVideoListenersProvider).addProvider(this.controllerVideoListenerProvider).addCollection(this.sessionVideoListenersProvider).build();
        this.videoListenerSetProvider = Providers.wrap(VideoListenerSetFactory.create(RendererModule.getContext(rendererModule), this.videoListenersProvider, this.requestInfoProvider));
        // The web view loader gets this component's sessionStore and a web view cache from the
        // parent component.
        this.webViewLoaderProvider = Providers.wrap(WebViewLoaderFactory.create(this.sessionStore, RendererModule.getContext(rendererModule), AppComponent.getBackgroundExecutor(rendererModule.component), this.requestInfoProvider,
                AppComponent.getWebViewCache(rendererModule.component)));
        // Settings depend on the loader provider, so this line must follow it.
        this.webViewSettingsProvider = Providers.wrap(WebViewSettingsFactory.create(this.eventBus, RendererModule.getContext(rendererModule), this.webViewLoaderProvider));
        InjectedProvider showSettings = RendererModule.getShowSettings(rendererModule);
        this.showListenerProvider = new ShowListenerProvider(cacheModule, showSettings);
        // builder(1, 1): the renderer's show listener collection plus one listener built from the
        // show settings.
        this.showListenerSetProvider = Providers.wrap(ShowListenerSetFactory.create(this.showListenersProvider = SetBuilder.builder(1, 1).addCollection(RendererModule.getShowListeners(rendererModule)).addProvider(this.showListenerProvider).build()));
        // Built last because its thirteen inputs include nearly every set above: app event, click,
        // metadata, video, load and show listeners, the session event source, and the web view
        // settings and loader.
        this.adLoaderProvider = Providers.wrap(AdLoaderFactory.create(this.appEventListenerSetProvider, this.clickListenerSetProvider, RendererModule.getLoaderSettings(rendererModule), this.metadataListenerSetProvider, RendererModule.getNetworkListeners(rendererModule),
                AppComponent.getExecutor(rendererModule.component), this.videoListenerSetProvider, this.sessionEventSourceProvider, this.webViewSettingsProvider, this.loadListenerSetProvider, this.webViewLoaderProvider, RendererModule.getLoaderCallback(rendererModule), this.showListenerSetProvider));
    }

    /**
     * Each listener set getter only resolves the provider assembled in the constructor, so its
     * contents come from the chains built there.
     */
    @Override
    public final VideoListenerSet getVideoListeners() {
        return this.videoListenerSetProvider.get();
    }

    @Override
    public final LoadListenerSet getLoadListeners() {
        return this.loadListenerSetProvider.get();
    }

    @Override
    public final ClickListenerSet getClickListeners() {
        return this.clickListenerSetProvider.get();
    }

    @Override
    public final AppEventListenerSet getAppEventListeners() {
        return this.appEventListenerSetProvider.get();
    }

    @Override
    public final ImpressionListenerSet getImpressionListeners() {
        return this.impressionListenerSetProvider.get();
    }

    @Override
    public final AdEventForwarder2 getEventForwarder() {
        // A new forwarder is built on every call from seven listener sets; the ad event set comes
        // from getAdEventListeners, and the renderer's network listener provider result is cast to
        // NetworkListenerSet.
        return new AdEventForwarder2(this.appEventListenerSetProvider.get(), this.impressionListenerSetProvider.get(), this.clickListenerSetProvider.get(), getAdEventListeners(), (NetworkListenerSet) RendererModule.getNetworkListeners(this.moduleHolder).get(),
                this.metadataListenerSetProvider.get(), this.activityListenerSetProvider.get());
    }

    @Override
    public final RewardListenerSet getRewardListeners() {
        return this.rewardListenerSetProvider.get();
    }

    /**
     * Builds the presenter's ViewState directly rather than through presenterFactoryProvider.
     * Constructor arguments are resolved first, five more values are injected, and then
     * AdPresenterProvider.provide attaches the state using the cache module.
     */
    @Override
    public final AdPresenter getPresenter() {
        CacheModule cacheModule = this.navigator;
        // The overlay controller goes in through Providers.lazy instead of being resolved here, in
        // line with the presenter–overlay cycle set up in the constructor.
        ViewState viewState = AdPresenterFactory.provide((Context) RendererModule.getContext(this.moduleHolder).get(), AdConfigurationProvider.provide(this.navigator), AdViewProvider.provide(this.navigator),
                this.navigator.getSlotSource(), AdSizeProvider.provide(this.navigator), DeviceInfoFactory.provide(RendererModule.getDeviceSettings(this.moduleHolder)), this.rewardListenerSetProvider.get(),
                Providers.lazy(this.overlayControllerProvider), (Executor) AppComponent.getExecutor(this.moduleHolder.component).get());
        // Injection follows construction; response info, request info and the ad unit id are read
        // from the request module at call time.
        ViewStateInjector.injectResponseInfo(viewState, ResponseInfoFactory.provide(this.configStore));
        ViewStateInjector.injectRequestInfo(viewState, RequestInfoFactory.provide(this.configStore));
        ViewStateInjector.injectLoadListeners(viewState, this.loadListenerSetProvider.get());
        // getAdEventListeners assembles a fresh set here rather than using
        // adEventListenerSetProvider.
        ViewStateInjector.injectAdEventListeners(viewState, getAdEventListeners());
        ViewStateInjector.injectAdUnitId(viewState, AdUnitIdFactory.provide(this.configStore));
        // cacheModule is the same navigator captured at the start of the method.
        return AdPresenterProvider.provide(cacheModule, viewState);
    }

    @Override
    public final AdLoader getAdLoader() {
        return this.adLoaderProvider.get();
    }

    @Override
    public final ListenerBundle getListenerBundle() {
        // All five values are resolved at call time, so each bundle reflects whatever the
        // providers return for that call.
        return ListenerBundleFactory.create(this.appEventListenerSetProvider.get(), this.impressionListenerSetProvider.get(), this.rewardListenerSetProvider.get(), this.videoListenerSetProvider.get(), this.sessionEventSourceProvider.get());
    }

    /**
     * Resolves every provider now and builds the set on each call. It follows the shape of the
     * constructor's chain: three single renderer listeners and base listeners first, then the two
     * native-config lists and the fourth listener. Visibility listeners come next, then the
     * impression, web view and recorder listeners.
     */
    public final AdEventListenerSet getAdEventListeners() {
        // withCapacity(11) equals the eleven add and addAll calls in this chain. The web view
        // listener here is built from context, version info, request info and screen info.
        return AdEventListenerSetProvider.provide(this.navigator,
                ValueSetBuilder.withCapacity(11).add((ProvidedValue) RendererModule.getAdEventListener(this.moduleHolder).get()).add((ProvidedValue) RendererModule.getSecondAdEventListener(this.moduleHolder).get())
                .add((ProvidedValue) RendererModule.getThirdAdEventListener(this.moduleHolder).get()).addAll(RendererModule.getBaseAdEventListeners(this.moduleHolder))
                .addAll(PrimaryEventListenersFactory.provide(RendererModule.getNativeAdConfig(this.moduleHolder))).addAll(SecondaryEventListenersFactory.provide(RendererModule.getNativeAdConfig(this.moduleHolder)))
                .add((ProvidedValue) RendererModule.getFourthAdEventListener(this.moduleHolder).get()).addAll(VisibilityEventListenersProvider.provide(this.navigator, this.visibilityTrackerProvider.get()))
                .add(ImpressionEventListenerProvider.provide(this.navigator, this.impressionTrackerProvider.get()))
                .add(WebViewEventListenerProvider.provide(this.navigator, (Context) RendererModule.getContext(this.moduleHolder).get(), VersionInfoFactory.provide(AppComponent.getVersionSource(this.moduleHolder.component)),
                RequestInfoFactory.provide(this.configStore), ScreenInfoFactory.provide(RendererModule.getScreenSettings(this.moduleHolder)))).add(EventRecorderAdEventFactory.provide(this.eventRecorderProvider.get(), ConstantsHolder2.provide()))
                .build());
    }

    /**
     * The marker argument is not used; construction delegates to the three-argument constructor.
     */
    public AppComponent2(RendererModule rendererModule, Module module, CacheModule cacheModule, ConstructorMarker marker) {
        this(rendererModule, module, cacheModule);
    }
}
