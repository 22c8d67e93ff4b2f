/*
 * Builds the object graph for a banner ad request. The constructor creates provider objects in
 * dependency order and feeds each one providers made before it: request parameters and context
 * lead to about two dozen signal sources, a collected signal bundle, the request parcel and
 * response futures, a response-action handler, a keyed set of renderers and finally the banner-ad
 * future. Listener and callback providers from the event, viewability, reporting, latency, quality
 * and executor modules are gathered into sets that feed emitters and dispatchers. Static access
 * methods hand single providers to the session and task components, which the two create methods
 * build around this module.
 */
package app.ads.client;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.ViewGroup;

import app.ads.api.clicks.AdClickCallback;
import app.ads.api.events.AppEventHandler;
import app.ads.api.publisher.PublisherEventListener;
import app.ads.api.web.listeners.WebEventListener;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Dependency graph for banner requests: wires the providers for signals, request
 * pipeline, renderers and the listener sets handed to session and task components.
 */
public final class RendererModule extends Request {
  public final AppComponent component;
  /**
   * Holds the ExecutorModule under the name config; getAdLoadCallbacks reads it after
   * construction, and it is the same module the constructor passes to every Module*Listeners
   * factory as executorModule.
   */
  public ExecutorModule config;
  /**
   * These three modules are kept on the instance so that the static accessors can return them, and
   * so that eventModule and backendModule can also be wrapped as providers for the recursive
   * renderer.
   */
  public EventModule eventModule;
  public AdRequestModule adRequestModule;
  public BackendModule backendModule;
  public Provider3<String> adUnitIdProvider;
  public Provider3<RequestParams> requestParamsProvider;
  public Provider3<Context> contextProvider;
  public Provider3<AdTargeting> targetingProvider;
  public Provider3<RequestEnvironment> requestEnvironmentProvider;
  /**
   * One of the four single entries in adEventListenersProvider; the reporting, latency and quality
   * event listener entries declared below are the other three.
   */
  public Provider3<ListenerEntry<AdEventListener>> requestEventListenerProvider;
  public Provider3<String> packageNameProvider;
  public Provider3<String> requestIdProvider;
  public Provider3<AdReporter> reporterProvider;
  public Provider3<ReportingListener> reportingListenerProvider;
  public Provider3<ListenerEntry<AdEventListener>> reportingEventListenerProvider;
  public Provider3<Context> appContextProvider;
  public Provider3<PerformanceLogger> performanceLoggerProvider;
  public Provider3<TimeSource> timeSourceProvider;
  public Provider3<AdLoadTracker> loadTrackerProvider;
  public Provider3<AdRequestInfo> adRequestInfoProvider;
  public Provider3<ViewabilityChecker> viewabilityCheckerProvider;
  public Provider3<ViewabilityListener> viewabilityListenerProvider;
  public Provider3<String> slotIdProvider;
  public Provider3<AdLoadMonitor> loadMonitorProvider;
  public Provider3<LatencyTracker> latencyTrackerProvider;
  public Provider3<ListenerEntry<AdEventListener>> latencyEventListenerProvider;
  public Provider3<ListenerCollection> listenerCollectionProvider;
  /**
   * The module-level and event-module listener sets are the two collection entries mixed into
   * adEventListenersProvider next to the single entries.
   */
  public Provider3<Set<ListenerEntry<AdEventListener>>> moduleEventListenersProvider;
  public Provider3<Set<ListenerEntry<AdEventListener>>> eventModuleListenersProvider;
  public Provider3<StageReporter> signalsStageReporterProvider;
  public Provider3<StageReporter> rendererStageReporterProvider;
  /**
   * Keyed by RequestStage with exactly two entries, SIGNALS and RENDERER, so any other stage has
   * no reporter in this map.
   */
  public Provider3<Map<RequestStage, StageReporter>> stageReporterMapProvider;
  public Provider3<StageTracker> stageTrackerProvider;
  public Provider3<Set<ListenerEntry<RequestStageListener>>> stageListenersProvider;
  /**
   * Raw Provider3 because the constructor stores a ProviderSetFactory here and reads it back
   * through a cast; the same raw typing applies to the other untyped provider fields.
   */
  public Provider3 traceLabelsProvider;
  public Provider3<TraceLogger> traceLoggerProvider;
  public Provider3<ListenerEntry<RequestStageListener>> traceListenerProvider;
  public Provider3<Set<ListenerEntry<RequestStageListener>>> moduleStageListenersProvider;
  public Provider3<QualityState> qualityStateProvider;
  public Provider3<QualityRecorder> qualityRecorderProvider;
  public Provider3<ListenerEntry<RequestStageListener>> qualityListenerProvider;
  public Provider3<Set<ListenerEntry<RequestStageListener>>> requestStageListenersProvider;
  public Provider3 stageDispatcherProvider;
  public Provider3<RequestPipeline> pipelineProvider;
  public Provider3<ViewGroup> viewGroupProvider;
  public Provider3<ViewSignalSource> viewSignalSourceProvider;
  public Provider3<SignalSource<ViewSignals>> viewSignalsProvider;
  public Provider3<SlotSignalSource> slotSignalSourceProvider;
  public Provider3<DeviceSignalSource> deviceSignalSourceProvider;
  public Provider3<RequestInfoSignalSource> requestInfoSignalSourceProvider;
  public Provider3<RequestConfigSignalSource> requestConfigSignalSourceProvider;
  public Provider3<Set<String>> sdkFlagsProvider;
  public Provider3<FlagSignalSource> flagSignalSourceProvider;
  public Provider3<AppContextSignalSource> appContextSignalSourceProvider;
  public Provider3 flagSetSignalSourceProvider;
  public Provider3<Bundle> requestExtrasProvider;
  public Provider3<ExtrasSignalSource> extrasSignalSourceProvider;
  public Provider3<ContextSignalSource> contextSignalSourceProvider;
  public Provider3<ApplicationInfo> applicationInfoProvider;
  public Provider3<PackageInfo> packageInfoProvider;
  public Provider3<PackageSignalSource> packageSignalSourceProvider;
  public Provider3<AdUnitSignalSource> adUnitSignalSourceProvider;
  public Provider3<EnvironmentSignalSource> environmentSignalSourceProvider;
  public Provider3<AdTargetInfo> adTargetInfoProvider;
  public Provider3<FutureValue<String>> asyncStringFutureProvider;
  public Provider3<AsyncStringSignalSource> asyncStringSignalSourceProvider;
  public Provider3<DisplaySignalSource> displaySignalSourceProvider;
  public Provider3<SystemSignalSource> systemSignalSourceProvider;
  public Provider3<TimeSignalSource> timeSignalSourceProvider;
  public Provider3<LocaleSignalSource> localeSignalSourceProvider;
  public Provider3<MemorySignalSource> memorySignalSourceProvider;
  public Provider3<SettingsSignalSource> settingsSignalSourceProvider;
  public Provider3<ConsentSignalSource> consentSignalSourceProvider;
  public Provider3<SdkSignalSource> sdkSignalSourceProvider;
  /**
   * Holds the set of 24 signal sources that the signal collector draws from.
   */
  public Provider3<Set<SignalSource<? extends Signal<Bundle>>>> signalSourcesProvider;
  public Provider3<SignalCollector<Bundle>> signalCollectorProvider;
  public Provider3<FutureValue<Bundle>> signalBundleFutureProvider;
  public Provider3<QualityOptions> qualityOptionsProvider;
  public Provider3<QualityClient> qualityClientProvider;
  public Provider3<QualitySignalsFetcher> qualitySignalsFetcherProvider;
  public Provider3<QualityMonitor> qualityMonitorProvider;
  public Provider3<ListenerEntry<AdEventListener>> qualityEventListenerProvider;
  public Provider3<Set<ListenerEntry<AdEventListener>>> adEventListenersProvider;
  public Provider3<AdEventEmitter> adEventEmitterProvider;
  public Provider3<ListenerEntry<ImpressionListener>> viewabilityImpressionListenerProvider;
  public Provider3<ListenerEntry<ImpressionListener>> reportingImpressionListenerProvider;
  public Provider3<RequestOptions> requestOptionsProvider;
  public Provider3<ImpressionReporter> impressionReporterProvider;
  public Provider3<ListenerEntry<ImpressionListener>> reporterImpressionListenerProvider;
  public Provider3<ListenerEntry<ImpressionListener>> latencyImpressionListenerProvider;
  public Provider3<Set<ListenerEntry<ImpressionListener>>> moduleImpressionListenersProvider;
  public Provider3 impressionLoggerProvider;
  public Provider3<ListenerEntry<ImpressionListener>> loggerImpressionListenerProvider;
  public Provider3<Set<ListenerEntry<ImpressionListener>>> impressionListenersProvider;
  public Provider3<ImpressionDispatcher> impressionDispatcherProvider;
  public Provider3<ApplicationSignals> applicationSignalsProvider;
  public Provider3<RequestSettings> requestSettingsProvider;
  public Provider3<AdRequestBuilder> adRequestBuilderProvider;
  public Provider3<AdResponseLoader> adResponseLoaderProvider;
  public Provider3<ResponseParser> responseParserProvider;
  public Provider3<FutureValue<String>> requestStringFutureProvider;
  public Provider3<FutureValue<AdRequestParcel>> requestParcelFutureProvider;
  public Provider3<FutureValue<AdResponse>> adResponseFutureProvider;
  public Provider3<SetCookieAction> setCookieActionProvider;
  public Provider3<RenderInBrowserAction> renderInBrowserActionProvider;
  public Provider3<StoreSettingAction> storeSettingActionProvider;
  public Provider3<ContentUrlOptOutAction> contentUrlOptOutActionProvider;
  public Provider3<ContentVerticalOptOutAction> contentVerticalOptOutActionProvider;
  /**
   * Maps response action names, as written in the constructor, to the action providers that the
   * response action handler receives.
   */
  public Provider3<Map<String, ResponseAction>> responseActionsProvider;
  public Provider3<ResponseActionHandler> responseActionHandlerProvider;
  /**
   * Wraps this module itself, so that renderer and adapter factories built later in the
   * constructor can reach it.
   */
  public Provider3<Request> selfProvider;
  public Provider3<RtbAdapterLoader> rtbAdapterLoaderProvider;
  public Provider3<RendererConfig> rendererConfigProvider;
  public Provider3<BannerRenderer<BannerAd>> rtbBannerRendererProvider;
  public Provider3<AdViewSettings> adViewSettingsProvider;
  public Provider3<AdWebViewFactory> adWebViewFactoryProvider;
  public Provider3<Transformer<AdSlot, SignalsHolder>> adSlotTransformerProvider;
  public Provider3<FirstPartyRendererDelegate> firstPartyRendererDelegateProvider;
  public Provider3<DelayedBannerRenderer> delayedBannerRendererProvider;
  public Provider3<BannerRenderer<BannerAd>> firstPartyBannerRendererProvider;
  public Provider3<Boolean> recursionFlagProvider;
  public Provider3<AdRequestModule.Options> adRequestOptionsProvider;
  public Provider3<CustomRenderingModule> customRenderingModuleProvider;
  public Provider3<EventModule> eventModuleProvider;
  public Provider3<BackendModule> backendModuleProvider;
  public Provider3<RecursiveBannerRenderer> recursiveBannerRendererProvider;
  public Provider3<ThirdPartyAdapterLoader> thirdPartyAdapterLoaderProvider;
  public Provider3<MediationRenderer<BannerAd, AdapterWrapper, AdapterListener>> mediationRendererProvider;
  public Provider3<BannerRenderer<BannerAd>> recursiveRendererSwitcherProvider;
  public Provider3<CustomRenderingHandler> customRenderingHandlerProvider;
  public Provider3<CustomBannerRenderer> customBannerRendererProvider;
  /**
   * Maps renderer names to renderer providers; it has seven entries and is the only input to the
   * renderer set.
   */
  public Provider3<Map<String, BannerRenderer<BannerAd>>> rendererMapProvider;
  public Provider3<RendererSet<BannerAd>> rendererSetProvider;
  public Provider3<BannerLoader<BannerAd>> bannerLoaderProvider;
  public Provider3<FutureValue<BannerAd>> bannerAdFutureProvider;
  public Provider3<Set<ListenerEntry<ClickListener>>> moduleClickListenersProvider;
  public Provider3<Set<ListenerEntry<ClickListener>>> eventModuleClickListenersProvider;
  public Provider3<ListenerEntry<AdOpenedListener>> viewabilityOpenedListenerProvider;
  public Provider3<Set<ListenerEntry<AdOpenedListener>>> moduleOpenedListenersProvider;
  public Provider3<Set<ListenerEntry<AdOpenedListener>>> eventModuleOpenedListenersProvider;
  public Provider3<ListenerEntry<VideoEventListener>> viewabilityVideoListenerProvider;
  public Provider3<ListenerEntry<VideoEventListener>> reportingVideoListenerProvider;
  public Provider3<Set<ListenerEntry<VideoEventListener>>> moduleVideoListenersProvider;
  public Provider3<Set<ListenerEntry<VideoEventListener>>> eventModuleVideoListenersProvider;
  public Provider3<ListenerEntry<AdLoadedCallback>> viewabilityLoadedCallbackProvider;
  public Provider3<ListenerEntry<AdLoadedCallback>> reportingLoadedCallbackProvider;
  public Provider3<Set<ListenerEntry<AdLoadedCallback>>> moduleLoadedCallbacksProvider;
  public Provider3<Set<ListenerEntry<AdLoadedCallback>>> eventModuleLoadedCallbacksProvider;
  public Provider3<Set<ListenerEntry<ContextListener>>> contextListenersProvider;
  public Provider3<ListenerEntry<AdLoadErrorCallback>> viewabilityErrorCallbackProvider;
  public Provider3<ListenerEntry<AdLoadErrorCallback>> reportingErrorCallbackProvider;
  public Provider3<ListenerEntry<AdLoadErrorCallback>> latencyErrorCallbackProvider;
  public Provider3<ListenerEntry<AdLoadErrorCallback>> qualityErrorCallbackProvider;
  public Provider3<Set<ListenerEntry<AppEventHandler>>> moduleAppEventListenersProvider;
  public Provider3<Set<ListenerEntry<AppEventHandler>>> eventModuleAppEventListenersProvider;
  public Provider3<Set<ListenerEntry<AppEventHandler>>> appEventListenersProvider;
  public Provider3<AppEventDispatcher> appEventDispatcherProvider;
  public Provider3<Set<ListenerEntry<WebEventListener>>> webEventListenersProvider;
  public Provider3<Set<ListenerEntry<PublisherEventListener>>> publisherEventListenersProvider;
  public Provider3<BackendClient> backendClientProvider;
  public Provider3<BackendContext> backendContextProvider;
  public Provider3<Set<ListenerEntry<AdLoadErrorCallback>>> moduleErrorCallbacksProvider;
  public Provider3<Set<ListenerEntry<AdLoadErrorCallback>>> eventModuleErrorCallbacksProvider;
  public Provider3<Set<ListenerEntry<AdLoadErrorCallback>>> eventModuleFailureCallbacksProvider;
  public Provider3<Set<ListenerEntry<AdClickCallback>>> clickCallbacksProvider;
  public Provider3<Set<ListenerEntry<AdClickCallback>>> clickCallbackSetProvider;
  public Provider3<AdClickDispatcher> clickDispatcherProvider;
  public Provider3<Set<ListenerEntry<RewardListener>>> rewardListenersProvider;
  public Provider3<Set<ListenerEntry<MuteThisAdListener>>> muteListenersProvider;

  /**
   * Wires every provider in one pass, and the statement order is the dependency order: each
   * factory receives field values assigned on earlier lines, and a field read before its own
   * assignment would still be null, because Java instance fields start out null. Assignments
   * nested inside argument lists set fields as a side effect, and Java evaluates arguments left to
   * right, so the inner field is set before the outer factory call uses it.
   */
  public RendererModule(AppComponent appComponent, EventModule eventModule,
      RequestEventModule requestEventModule, RequestParamsModule requestParamsModule,
      AdRequestModule adRequestModule, ExecutorModule executorModule, AdViewModule adViewModule,
      ViewabilityModule viewabilityModule, ImpressionModule impressionModule,
      AdViewSettingsModule adViewSettingsModule, CustomRenderingModule customRenderingModule,
      BackendModule backendModule) {
    super();
    component = appComponent;
    config = executorModule;
    this.eventModule = eventModule;
    this.adRequestModule = adRequestModule;
    this.backendModule = backendModule;
    // Created first because requestParamsProvider on the next statement takes the ad unit id
    // provider as an input.
    adUnitIdProvider = AdUnitIdFactory.create(adRequestModule);
    // requestParamsProvider is assigned inside this argument, from the app component's request
    // defaults and the ad unit id, before contextProvider is derived from it; both fields are set
    // once this statement finishes.
    contextProvider = RequestContextFactory.create(requestParamsModule,
        requestParamsProvider = CachedProvider.of(RequestParamsFactory.create(requestParamsModule,
            AppComponent.accessRequestDefaults(appComponent), adUnitIdProvider)));
    // The assignment's value is cast to TargetingFactory so that the concrete type can be passed
    // at the next statement; the cast throws ClassCastException if create ever returns a different
    // Provider3 type.
    TargetingFactory targetingFactory = (TargetingFactory) (targetingProvider =
        TargetingFactory.create(requestParamsModule, requestParamsProvider));
    // The request environment is built from context and targeting, stored in its own field for the
    // slot signal source, and also handed to the request event listener factory.
    requestEventListenerProvider = RequestEventListenerFactory.create(requestEventModule,
        requestEnvironmentProvider = CachedProvider.of(RequestEnvironmentFactory.create(contextProvider,
            targetingFactory)));
    packageNameProvider = PackageNameFactory.create(contextProvider);
    // The same request id provider feeds the reporter here and the request parcel future later, so
    // both receive the same provider object.
    requestIdProvider = CachedProvider.of(RequestIdFactory.create());
    // Three nested levels are built inside out: the reporter (application context, package name,
    // version info, system time, request id), then the reporting listener wrapping it, then the
    // reporting event listener entry. reportingListenerProvider is reused later for the
    // impression, video, loaded and error reporting entries.
    reportingEventListenerProvider = CachedProvider.of(ReportingEventListenerFactory.create(
        reportingListenerProvider = CachedProvider.of(ReportingListenerFactory.create(
            reporterProvider = CachedProvider.of(ReporterFactory.create(
                AppComponent.accessApplicationContext(appComponent), packageNameProvider,
                AppComponent.accessVersionInfo(appComponent), SystemTimeFactory.create(),
                requestIdProvider)))),
        (Provider3) Providers.instance()));
    // appContextProvider is assigned inline from adRequestModule and contextProvider; many later
    // factories read it, so this statement must stay ahead of them.
    performanceLoggerProvider = CachedProvider.of(PerformanceLoggerFactory.create(
        appContextProvider = CachedProvider.of(AppContextFactory.create(adRequestModule, contextProvider)),
        packageNameProvider));
    // Wrapped with LazyProvider, unlike the CachedProvider wrappers used around it, and read by
    // the load monitor below.
    timeSourceProvider = LazyProvider.of(TimeSourceFactory.create(AppComponent.accessClock(appComponent)));
    // The load tracker built from eventModule and the app scheduler is passed to the load monitor
    // and later to the banner loader.
    loadTrackerProvider = CachedProvider.of(LoadTrackerFactory.create(eventModule,
        AppComponent.accessScheduler(appComponent)));
    adRequestInfoProvider = AdRequestInfoFactory.create(adRequestModule);
    viewabilityCheckerProvider = CachedProvider.of(ViewabilityCheckerFactory.create(
        AppComponent.accessScheduler(appComponent), targetingProvider, adRequestInfoProvider));
    // viewabilityListenerProvider is assigned inside this argument; it then backs the slot signal
    // source and each viewability entry for impressions, opened, video, loaded and error events.
    slotIdProvider = SlotIdFactory.create(adRequestModule,
        viewabilityListenerProvider = CachedProvider.of(ViewabilityListenerFactory.create(
            AppComponent.accessScheduler(appComponent), viewabilityCheckerProvider)));
    // The local loadMonitor is an untyped alias of the object stored in loadMonitorProvider; the
    // latency tracker takes the alias, and the banner loader later takes the field.
    Provider3 loadMonitor = loadMonitorProvider = CachedProvider.of(LoadMonitorFactory.create(
        (Provider3) Providers.instance(), timeSourceProvider, loadTrackerProvider,
        AppComponent.accessVersionInfo(appComponent), slotIdProvider,
        AppComponent.accessRequestTracker(appComponent), appContextProvider,
        AppComponent.accessScheduler(appComponent)));
    // The latency tracker is built from the performance logger and the load monitor; the same
    // latencyTrackerProvider later backs the latency impression listener and the latency error
    // callback.
    latencyEventListenerProvider = CachedProvider.of(LatencyEventListenerFactory.create(
        latencyTrackerProvider = CachedProvider.of(LatencyTrackerFactory.create(performanceLoggerProvider,
            loadMonitor)),
        (Provider3) Providers.instance()));
    // listenerCollectionProvider, built from the listener registry and the UI handler, is shared
    // by every Module*Listeners factory below, by moduleErrorCallbacksProvider and by
    // getAdLoadCallbacks, each paired with executorModule.
    moduleEventListenersProvider = ModuleEventListenersFactory.create(executorModule,
        listenerCollectionProvider = CachedProvider.of(ListenerCollectionFactory.create(
            AppComponent.accessListenerRegistry(appComponent), AppComponent.accessUiHandler(appComponent))),
        (Provider3) Providers.instance());
    eventModuleListenersProvider = EventModuleListenersFactory.create(eventModule);
    signalsStageReporterProvider = CachedProvider.of(SignalsStageReporterFactory.create());
    rendererStageReporterProvider = CachedProvider.of(RendererStageReporterFactory.create());
    // The builder argument 2 matches the two put calls; the cast gives the concrete map factory
    // that StageTrackerFactory receives.
    ProviderMapFactory stageReporterMap = (ProviderMapFactory) (stageReporterMapProvider =
        ProviderMapFactory.builder(2).put(RequestStage.SIGNALS, signalsStageReporterProvider)
            .put(RequestStage.RENDERER, rendererStageReporterProvider).build());
    // The stage tracker combines the reporter with the two-entry stage reporter map.
    stageTrackerProvider = StageTrackerFactory.create(reporterProvider, stageReporterMap);
    stageListenersProvider = CachedProvider.of(StageListenersFactory.create((Provider3) Providers.instance(),
        stageTrackerProvider));
    // In every ProviderSetFactory builder here, the first number equals the count of addProvider
    // calls and the second equals the count of addCollectionProvider calls; here that is one label
    // provider and no collections.
    ProviderSetFactory traceLabels = (ProviderSetFactory) (traceLabelsProvider =
        ProviderSetFactory.builder(1, 0).addProvider(TraceLabelFactory.create()).build());
    // The trace logger takes the performance logger, the trace labels and the scheduler, and is
    // then wrapped as a stage listener entry.
    traceListenerProvider = CachedProvider.of(TraceListenerFactory.create(
        traceLoggerProvider = CachedProvider.of(TraceLoggerFactory.create(performanceLoggerProvider, traceLabels,
            AppComponent.accessScheduler(appComponent))),
        (Provider3) Providers.instance()));
    moduleStageListenersProvider = ModuleStageListenersFactory.create(executorModule, listenerCollectionProvider,
        (Provider3) Providers.instance());
    // qualityStateProvider is created here and reused by the quality signals fetcher and the ad
    // response loader, so all three receive the same provider object.
    qualityListenerProvider = CachedProvider.of(QualityListenerFactory.create(
        qualityRecorderProvider = QualityRecorderFactory.create(
            qualityStateProvider = CachedProvider.of(QualityStateFactory.create())),
        (Provider3) Providers.instance()));
    // The stage listener set has two collections (stage listeners and module stage listeners) and
    // two singles (trace and quality), which matches builder(2, 2); the dispatcher built from it
    // drives the request pipeline.
    stageDispatcherProvider = StageDispatcherFactory.create(requestStageListenersProvider =
        ProviderSetFactory.builder(2, 2).addCollectionProvider(stageListenersProvider)
            .addProvider(traceListenerProvider).addCollectionProvider(moduleStageListenersProvider)
            .addProvider(qualityListenerProvider).build());
    // pipelineProvider is reused by the signal bundle future, the request string, parcel and
    // response futures, the RTB, mediation and custom renderers, the banner loader and the banner
    // ad future.
    pipelineProvider = CachedProvider.of(RequestPipelineFactory.create(Providers.instance(),
        AppComponent.accessScheduledExecutor(appComponent), stageDispatcherProvider));
    // The view group comes from adViewModule and is shared by the view signal source and the
    // recursive banner renderer.
    viewGroupProvider = new ViewGroupProvider(adViewModule);
    ViewSignalSourceFactory viewSignalSourceFactory = (ViewSignalSourceFactory) (viewSignalSourceProvider =
        new ViewSignalSourceFactory(AppComponent.accessRendererRegistry(appComponent), contextProvider,
            adRequestInfoProvider, viewGroupProvider));
    // The delayed wrapper, built with the scheduled executor, is what enters the signal set; the
    // unwrapped view signal source goes only into this wrapper.
    viewSignalsProvider = CachedProvider.of(new DelayedViewSignalsFactory(viewSignalSourceFactory,
        AppComponent.accessScheduledExecutor(appComponent)));
    slotSignalSourceProvider = SlotSignalSourceFactory.create(slotIdProvider,
        AppComponent.accessRequestTracker(appComponent), viewabilityListenerProvider, requestEnvironmentProvider,
        adRequestInfoProvider);
    // This device source is built from the component's device signal source, and that component
    // source is also added to the signal set directly, so both appear among the 24 entries.
    deviceSignalSourceProvider = DeviceSignalSourceFactory.create(
        AppComponent.accessDeviceSignalSource(appComponent), adRequestInfoProvider, contextProvider,
        AppComponent.accessConsentStore(appComponent));
    requestInfoSignalSourceProvider = RequestInfoSignalSourceFactory.create(adRequestInfoProvider);
    requestConfigSignalSourceProvider = RequestConfigSignalSourceFactory.create(Providers.instance(),
        adRequestInfoProvider);
    // A one-entry flag set that is shared by the flag signal source and the flag set signal
    // source; SdkFlagFactory.create() is called again separately for the SDK signal source.
    sdkFlagsProvider = ProviderSetFactory.builder(1, 0).addProvider(SdkFlagFactory.create()).build();
    flagSignalSourceProvider = FlagSignalSourceFactory.create(Providers.instance(), contextProvider,
        sdkFlagsProvider);
    appContextSignalSourceProvider = AppContextSignalSourceFactory.create(appContextProvider,
        Providers.instance());
    flagSetSignalSourceProvider = FlagSetSignalSourceFactory.create(sdkFlagsProvider);
    requestExtrasProvider = RequestExtrasFactory.create(adRequestModule);
    extrasSignalSourceProvider = ExtrasSignalSourceFactory.create(Providers.instance(), requestExtrasProvider);
    contextSignalSourceProvider = ContextSignalSourceFactory.create(contextProvider, Providers.instance());
    // The cast exposes the concrete application info factory that PackageInfoFactory takes on the
    // next statement.
    ApplicationInfoFactory applicationInfoFactory = (ApplicationInfoFactory) (applicationInfoProvider =
        ApplicationInfoFactory.create(appContextProvider));
    Provider3 packageInfo = packageInfoProvider = CachedProvider.of(PackageInfoFactory.create(appContextProvider,
        applicationInfoFactory));
    packageSignalSourceProvider = PackageSignalSourceFactory.create(applicationInfoProvider, packageInfo);
    adUnitSignalSourceProvider = AdUnitSignalSourceFactory.create(
        AppComponent.accessApplicationContext(appComponent), adUnitIdProvider);
    environmentSignalSourceProvider = EnvironmentSignalSourceFactory.create(Providers.instance(),
        contextProvider);
    // adTargetInfoProvider is assigned inline from the request params; the web view factory and
    // the accessAdTargetInfo accessor later read the same field.
    asyncStringSignalSourceProvider = AsyncStringSignalSourceFactory.create(
        asyncStringFutureProvider = CachedProvider.of(AsyncStringFactory.create(
            adTargetInfoProvider = AdTargetInfoFactory.create(requestParamsModule, requestParamsProvider),
            contextProvider, Providers.instance())),
        (Provider3) Providers.instance());
    displaySignalSourceProvider = DisplaySignalSourceFactory.create(Providers.instance(), contextProvider,
        AppComponent.accessVersionInfo(appComponent));
    systemSignalSourceProvider = SystemSignalSourceFactory.create(Providers.instance(), contextProvider);
    timeSignalSourceProvider = TimeSignalSourceFactory.create(Providers.instance());
    localeSignalSourceProvider = LocaleSignalSourceFactory.create(AppComponent.accessNetworkState(appComponent),
        Providers.instance(), contextProvider);
    memorySignalSourceProvider = MemorySignalSourceFactory.create(Providers.instance());
    settingsSignalSourceProvider = SettingsSignalSourceFactory.create(Providers.instance(),
        AppComponent.accessSettingsStore(appComponent));
    consentSignalSourceProvider = ConsentSignalSourceFactory.create((Provider3) Providers.instance(),
        AppComponent.accessConsentStore(appComponent));
    sdkSignalSourceProvider = SdkSignalSourceFactory.create(Providers.instance(),
        AppComponent.accessScheduledExecutor(appComponent), SdkFlagFactory.create(),
        AppComponent.accessSdkInfo(appComponent), appContextProvider, adRequestInfoProvider);
    // 24 addProvider calls match builder(24, 0); two of them (device and app signal sources) come
    // straight from the app component rather than from fields of this module.
    signalSourcesProvider = ProviderSetFactory.builder(24, 0).addProvider(viewSignalsProvider)
        .addProvider(slotSignalSourceProvider).addProvider(deviceSignalSourceProvider)
        .addProvider(requestInfoSignalSourceProvider).addProvider(requestConfigSignalSourceProvider)
        .addProvider(flagSignalSourceProvider).addProvider(appContextSignalSourceProvider)
        .addProvider(flagSetSignalSourceProvider).addProvider(extrasSignalSourceProvider)
        .addProvider(contextSignalSourceProvider).addProvider(packageSignalSourceProvider)
        .addProvider(adUnitSignalSourceProvider).addProvider(environmentSignalSourceProvider)
        .addProvider(asyncStringSignalSourceProvider).addProvider(displaySignalSourceProvider)
        .addProvider(AppComponent.accessDeviceSignalSource(appComponent)).addProvider(systemSignalSourceProvider)
        .addProvider(AppComponent.accessAppSignalSource(appComponent)).addProvider(timeSignalSourceProvider)
        .addProvider(localeSignalSourceProvider).addProvider(memorySignalSourceProvider)
        .addProvider(settingsSignalSourceProvider).addProvider(consentSignalSourceProvider)
        .addProvider(sdkSignalSourceProvider).build();
    // The executor provider is cast through the raw Provider3 type, an unchecked conversion that
    // erasure leaves unverified at run time.
    SignalCollectorFactory signalCollectorFactory = (SignalCollectorFactory) (signalCollectorProvider =
        SignalCollectorFactory.create((Provider3<Executor>) (Provider3) Providers.instance(),
            signalSourcesProvider));
    // The signal bundle future joins the pipeline with the collector; the quality signals fetcher
    // and the request parcel future both consume it.
    signalBundleFutureProvider = CachedProvider.of(SignalBundleFutureFactory.create(pipelineProvider,
        signalCollectorFactory));
    // The quality client is built from quality options derived from context and from the app's
    // quality store, and the cast exposes its concrete factory for the fetcher.
    QualityClientFactory qualityClientFactory = (QualityClientFactory) (qualityClientProvider =
        QualityClientFactory.create(qualityOptionsProvider = QualityOptionsFactory.create(contextProvider),
            AppComponent.accessQualityStore(appComponent)));
    // The chain runs fetcher, then monitor, then event listener entry; qualityMonitorProvider is
    // also reused later for the quality error callback.
    qualityEventListenerProvider = CachedProvider.of(QualityEventListenerFactory.create(
        qualityMonitorProvider = CachedProvider.of(QualityMonitorFactory.create(
            qualitySignalsFetcherProvider = QualitySignalsFetcherFactory.create(contextProvider,
                signalBundleFutureProvider, qualityStateProvider, qualityClientFactory))),
        (Provider3) Providers.instance()));
    // builder(4, 2) matches four singles (request, reporting, latency, quality) and two
    // collections (module and event-module listeners); the emitter built from it serves the
    // delayed renderer, the banner loader and getAdEventEmitter.
    this.adEventEmitterProvider = CachedProvider.of(AdEventEmitterFactory.create(eventModule,
        adEventListenersProvider = ProviderSetFactory.builder(4, 2).addProvider(requestEventListenerProvider)
            .addProvider(reportingEventListenerProvider).addProvider(latencyEventListenerProvider)
            .addCollectionProvider(moduleEventListenersProvider)
            .addCollectionProvider(eventModuleListenersProvider).addProvider(qualityEventListenerProvider)
            .build()));
    viewabilityImpressionListenerProvider = ViewabilityImpressionListenerFactory.create(viewabilityModule,
        viewabilityListenerProvider);
    reportingImpressionListenerProvider = CachedProvider.of(ReportingImpressionListenerFactory.create(
        reportingListenerProvider, (Provider3) Providers.instance()));
    // Request options derived from the request params feed the impression reporter, the request
    // parcel future and three of the response actions.
    requestOptionsProvider = RequestOptionsFactory.create(requestParamsModule, requestParamsProvider);
    // The impression reporter draws on context, ad request info, version info, request options and
    // the impression tracker, and impressionModule turns it into a listener entry.
    reporterImpressionListenerProvider = CachedProvider.of(ReporterImpressionListenerFactory.create(
        impressionModule,
        impressionReporterProvider = CachedProvider.of(ImpressionReporterFactory.create(contextProvider,
            adRequestInfoProvider, AppComponent.accessVersionInfo(appComponent), requestOptionsProvider,
            AppComponent.accessImpressionTracker(appComponent)))));
    latencyImpressionListenerProvider = CachedProvider.of(LatencyImpressionListenerFactory.create(
        latencyTrackerProvider, (Provider3) Providers.instance()));
    moduleImpressionListenersProvider = ModuleImpressionListenersFactory.create(executorModule,
        listenerCollectionProvider, (Provider3) Providers.instance());
    loggerImpressionListenerProvider = CachedProvider.of(LoggerImpressionListenerFactory.create(
        impressionLoggerProvider = ImpressionLoggerFactory.create(contextProvider,
            AppComponent.accessNetworkState(appComponent)),
        (Provider3) Providers.instance()));
    // builder(5, 1) matches five singles (viewability, reporting, reporter, latency, logger) and
    // one collection (module listeners); the resulting dispatcher is handed to the ad response
    // loader.
    impressionDispatcherProvider = ImpressionDispatcherFactory.create(impressionListenersProvider =
        ProviderSetFactory.builder(5, 1).addProvider(viewabilityImpressionListenerProvider)
            .addProvider(reportingImpressionListenerProvider).addProvider(reporterImpressionListenerProvider)
            .addProvider(latencyImpressionListenerProvider)
            .addCollectionProvider(moduleImpressionListenersProvider)
            .addProvider(loggerImpressionListenerProvider).build());
    applicationSignalsProvider = ApplicationSignalsFactory.create(appContextProvider);
    // Request settings merge the application context, renderer options, settings defaults, request
    // overrides and global settings from the app component.
    requestSettingsProvider = RequestSettingsFactory.create(AppComponent.accessApplicationContext(appComponent),
        AppComponent.accessRendererOptions(appComponent), SettingsDefaultsFactory.create(),
        AppComponent.accessRequestOverrides(appComponent), AppComponent.accessGlobalSettings(appComponent));
    // The cast exposes the concrete request builder factory that AdResponseLoaderFactory takes
    // next.
    AdRequestBuilderFactory adRequestBuilderFactory = (AdRequestBuilderFactory) (adRequestBuilderProvider =
        AdRequestBuilderFactory.create(TimestampFactory.create(), Providers.instance(),
            applicationSignalsProvider, requestSettingsProvider));
    // The response loader receives the impression dispatcher, so impression listeners are
    // reachable from the response loading step, along with the shared quality state.
    adResponseLoaderProvider = AdResponseLoaderFactory.create(impressionDispatcherProvider, adRequestInfoProvider,
        adRequestBuilderFactory, Providers.instance(), AppComponent.accessScheduledExecutor(appComponent),
        qualityStateProvider);
    responseParserProvider = ResponseParserFactory.create(contextProvider,
        AppComponent.accessVersionInfo(appComponent), adRequestInfoProvider, (Provider3) Providers.instance());
    // The request string future, built from the pipeline and the app context, is one of the ten
    // inputs to the parcel future below.
    requestStringFutureProvider = CachedProvider.of(RequestStringFutureFactory.create(pipelineProvider,
        appContextProvider));
    // The parcel future gathers the signal bundle, version, application and package info, package
    // name, parcel defaults, request string, options and request id; requestParcelFuture is an
    // untyped alias used at the next statement.
    Provider3 requestParcelFuture = requestParcelFutureProvider = CachedProvider.of(
        RequestParcelFutureFactory.create(pipelineProvider, signalBundleFutureProvider,
            AppComponent.accessVersionInfo(appComponent), applicationInfoProvider, packageNameProvider,
            ParcelDefaultsFactory.create(), packageInfoProvider, requestStringFutureProvider,
            requestOptionsProvider, requestIdProvider));
    // The ad response future links the loader, the parser and the parcel future on the pipeline;
    // the banner ad future consumes it.
    this.adResponseFutureProvider = CachedProvider.of(AdResponseFutureFactory.create(pipelineProvider,
        adResponseLoaderProvider, responseParserProvider, requestParcelFuture, adRequestInfoProvider));
    setCookieActionProvider = SetCookieActionFactory.create(appContextProvider);
    renderInBrowserActionProvider = RenderInBrowserActionFactory.create(
        AppComponent.accessSettingsStore(appComponent));
    storeSettingActionProvider = StoreSettingActionFactory.create(requestOptionsProvider);
    contentUrlOptOutActionProvider = CachedProvider.of(ContentUrlOptOutActionFactory.create(requestOptionsProvider));
    contentVerticalOptOutActionProvider = ContentVerticalOptOutActionFactory.create(requestOptionsProvider);
    // builder(5) matches five put calls; each string key selects which action provider is stored
    // under it, so renaming a key changes which name maps to which action.
    this.responseActionHandlerProvider = ResponseActionHandlerFactory.create(responseActionsProvider =
        ProviderMapFactory.builder(5).put("setCookie", setCookieActionProvider)
            .put("setRenderInBrowser", renderInBrowserActionProvider)
            .put("storeSetting", storeSettingActionProvider)
            .put("contentUrlOptedOutSetting", contentUrlOptOutActionProvider)
            .put("contentVerticalOptedOutSetting", contentVerticalOptOutActionProvider).build());
    // The wrapper is created before the renderer and adapter factories that take it, and at that
    // point the fields assigned below it are still unset.
    BoundProvider selfInstance = (BoundProvider) (this.selfProvider = InstanceProvider.of(this));
    this.rtbAdapterLoaderProvider = new RtbAdapterLoaderFactory(appContextProvider, selfInstance);
    this.rendererConfigProvider = RendererConfigFactory.create(AppComponent.accessRendererSwitch(appComponent));
    // The RTB banner renderer combines the pipeline, the renderer registry, the RTB adapter loader
    // and the renderer config.
    rtbBannerRendererProvider = new RtbBannerRendererFactory(pipelineProvider,
        AppComponent.accessRendererRegistry(appComponent), this.rtbAdapterLoaderProvider,
        this.rendererConfigProvider);
    this.adViewSettingsProvider = new AdViewSettingsFactory(adViewSettingsModule);
    // The web view factory reads renderer flags, app context, request and target info, version
    // info, the web view cache, the reporter and the ad view settings.
    this.adWebViewFactoryProvider = CachedProvider.of(AdWebViewFactoryProvider.create(RendererFlagsFactory.create(),
        appContextProvider, adRequestInfoProvider, adTargetInfoProvider, AppComponent.accessVersionInfo(appComponent),
        AppComponent.accessWebViewCache(appComponent), reporterProvider, this.adViewSettingsProvider));
    this.adSlotTransformerProvider = CachedProvider.of(new AdSlotTransformerFactory(appContextProvider,
        AppComponent.accessVersionInfo(appComponent), adRequestInfoProvider));
    // The first-party delegate depends on selfProvider, the web view factory and the ad slot
    // transformer; both the delayed renderer and the first-party banner renderer receive it.
    FirstPartyRendererDelegateFactory delegateFactory = (FirstPartyRendererDelegateFactory)
        (this.firstPartyRendererDelegateProvider = new FirstPartyRendererDelegateFactory(this.selfProvider,
            appContextProvider, AppComponent.accessRendererOptions(appComponent), this.adWebViewFactoryProvider,
            adRequestInfoProvider, this.adSlotTransformerProvider));
    // The delayed renderer wraps the same delegate together with the ad event emitter and the
    // scheduled executor.
    DelayedBannerRendererFactory delayedRendererFactory = (DelayedBannerRendererFactory)
        (delayedBannerRendererProvider = new DelayedBannerRendererFactory(this.selfProvider, delegateFactory,
            this.adEventEmitterProvider, AppComponent.accessScheduledExecutor(appComponent),
            Providers.instance()));
    firstPartyBannerRendererProvider = new FirstPartyBannerRendererFactory(adRequestInfoProvider,
        delayedRendererFactory, this.firstPartyRendererDelegateProvider);
    // The recursion flag, derived from ad request info, is consumed only by the renderer switcher.
    this.recursionFlagProvider = new RecursionFlagFactory(adRequestInfoProvider);
    // These four statements wrap module instances as providers, in the form
    // RecursiveBannerRendererFactory takes.
    this.adRequestOptionsProvider = AdRequestOptionsFactory.create(adRequestModule);
    this.customRenderingModuleProvider = CustomRenderingModuleFactory.create(customRenderingModule);
    this.eventModuleProvider = EventModuleFactory.create(eventModule);
    this.backendModuleProvider = BackendModuleFactory.create(backendModule);
    this.recursiveBannerRendererProvider = new RecursiveBannerRendererFactory(
        AppComponent.accessUiHandler(appComponent), this.adRequestOptionsProvider,
        this.customRenderingModuleProvider, this.eventModuleProvider, this.backendModuleProvider,
        this.adViewSettingsProvider, viewGroupProvider);
    thirdPartyAdapterLoaderProvider = new ThirdPartyAdapterLoaderFactory(appContextProvider,
        AppComponent.accessVersionInfo(appComponent), this.selfProvider);
    MediationRendererFactory mediationRendererFactory = (MediationRendererFactory) (mediationRendererProvider =
        MediationRendererFactory.create(pipelineProvider, AppComponent.accessRendererRegistry(appComponent),
            AppComponent.accessMediationConfig(appComponent), thirdPartyAdapterLoaderProvider));
    // The switcher takes the recursion flag, the recursive renderer and the mediation renderer, so
    // the recursive renderer provider is reachable both through this switcher and directly under
    // its own key in the renderer map.
    recursiveRendererSwitcherProvider = new RecursiveRendererSwitcherFactory(this.recursionFlagProvider,
        this.recursiveBannerRendererProvider, mediationRendererFactory);
    this.customRenderingHandlerProvider = CustomRenderingHandlerFactory.create(customRenderingModule);
    customBannerRendererProvider = new CustomBannerRendererFactory(appContextProvider, this.selfProvider,
        pipelineProvider, AppComponent.accessRendererRegistry(appComponent), this.customRenderingHandlerProvider);
    // builder(7) matches seven puts; the set built from this map is stored in rendererSetProvider,
    // returned by getRendererSource, and passed through the untyped alias rendererSet to the
    // banner loader.
    Provider3 rendererSet = rendererSetProvider = CachedProvider.of(RendererSetFactory.create(rendererMapProvider =
        ProviderMapFactory.builder(7).put("RtbRendererBanner", rtbBannerRendererProvider)
            .put("FirstPartyRendererBanner", firstPartyBannerRendererProvider)
            .put("RecursiveRendererSwitcher", recursiveRendererSwitcherProvider)
            .put("ThirdPartyRendererBanner", mediationRendererProvider)
            .put("FirstPartyDelayBannerRenderer", delayedBannerRendererProvider)
            .put("CustomRenderer", customBannerRendererProvider)
            .put("RecursiveRendererBanner", this.recursiveBannerRendererProvider).build()));
    // The banner loader ties the pipeline, the load tracker, the emitter, the load monitor and the
    // renderer set to two executors.
    BannerLoaderFactory bannerLoaderFactory = (BannerLoaderFactory) (bannerLoaderProvider =
        BannerLoaderFactory.create(pipelineProvider, loadTrackerProvider, this.adEventEmitterProvider,
            loadMonitorProvider, rendererSet, (Provider3<Executor>) (Provider3) Providers.instance(),
            AppComponent.accessScheduledExecutor(appComponent)));
    // The banner ad future is the end of the request chain: it joins the ad response future, the
    // response action handler and the banner loader, and getBannerAdFuture resolves it.
    bannerAdFutureProvider = CachedProvider.of(new BannerAdFutureFactory(pipelineProvider,
        this.adResponseFutureProvider, this.responseActionHandlerProvider, bannerLoaderFactory));
    // Click, opened, video and loaded listeners each follow the same pattern: a module set from
    // executorModule and listenerCollectionProvider, plus a set from eventModule, and for most of
    // them viewability and reporting single entries.
    moduleClickListenersProvider = ModuleClickListenersFactory.create(executorModule, listenerCollectionProvider,
        (Provider3) Providers.instance());
    eventModuleClickListenersProvider = EventModuleClickListenersFactory.create(eventModule);
    viewabilityOpenedListenerProvider = ViewabilityOpenedListenerFactory.create(viewabilityModule,
        viewabilityListenerProvider);
    moduleOpenedListenersProvider = ModuleOpenedListenersFactory.create(executorModule, listenerCollectionProvider,
        (Provider3) Providers.instance());
    eventModuleOpenedListenersProvider = EventModuleOpenedListenersFactory.create(eventModule);
    viewabilityVideoListenerProvider = ViewabilityVideoListenerFactory.create(viewabilityModule,
        viewabilityListenerProvider);
    reportingVideoListenerProvider = CachedProvider.of(ReportingVideoListenerFactory.create(
        reportingListenerProvider, (Provider3) Providers.instance()));
    moduleVideoListenersProvider = ModuleVideoListenersFactory.create(executorModule, listenerCollectionProvider,
        (Provider3) Providers.instance());
    eventModuleVideoListenersProvider = EventModuleVideoListenersFactory.create(eventModule);
    viewabilityLoadedCallbackProvider = ViewabilityLoadedCallbackFactory.create(viewabilityModule,
        viewabilityListenerProvider);
    reportingLoadedCallbackProvider = CachedProvider.of(ReportingLoadedCallbackFactory.create(
        reportingListenerProvider, (Provider3) Providers.instance()));
    moduleLoadedCallbacksProvider = ModuleLoadedCallbacksFactory.create(executorModule, listenerCollectionProvider,
        (Provider3) Providers.instance());
    eventModuleLoadedCallbacksProvider = EventModuleLoadedCallbacksFactory.create(eventModule);
    contextListenersProvider = ContextListenersFactory.create(eventModule);
    // The four error callback entries (viewability, reporting, latency, quality) are not combined
    // into a set here; each is handed out through its own accessor.
    viewabilityErrorCallbackProvider = CachedProvider.of(ViewabilityErrorCallbackFactory.create(viewabilityModule,
        viewabilityListenerProvider));
    reportingErrorCallbackProvider = CachedProvider.of(ReportingErrorCallbackFactory.create(
        reportingListenerProvider, (Provider3) Providers.instance()));
    latencyErrorCallbackProvider = CachedProvider.of(LatencyErrorCallbackFactory.create(latencyTrackerProvider,
        (Provider3) Providers.instance()));
    qualityErrorCallbackProvider = CachedProvider.of(QualityErrorCallbackFactory.create(qualityMonitorProvider,
        (Provider3) Providers.instance()));
    moduleAppEventListenersProvider = ModuleAppEventListenersFactory.create(executorModule,
        listenerCollectionProvider, (Provider3) Providers.instance());
    eventModuleAppEventListenersProvider = EventModuleAppEventListenersFactory.create(eventModule);
    // builder(0, 2) matches the two collection providers, module and event-module app event
    // listeners, with no single entries.
    appEventDispatcherProvider = CachedProvider.of(AppEventDispatcherFactory.create(appEventListenersProvider =
        ProviderSetFactory.builder(0, 2).addCollectionProvider(moduleAppEventListenersProvider)
            .addCollectionProvider(eventModuleAppEventListenersProvider).build()));
    webEventListenersProvider = WebEventListenersFactory.create(eventModule);
    publisherEventListenersProvider = PublisherEventListenersFactory.create(eventModule);
    backendClientProvider = new BackendClientFactory(backendModule);
    backendContextProvider = BackendContextFactory.create(backendModule);
    // Built with the same executorModule and listener collection that getAdLoadCallbacks passes to
    // ListenerSetProvider.provide.
    moduleErrorCallbacksProvider = ListenerSetProvider.create(executorModule, listenerCollectionProvider,
        (Provider3) Providers.instance());
    eventModuleErrorCallbacksProvider = EventModuleErrorCallbacksFactory.create(eventModule);
    eventModuleFailureCallbacksProvider = EventModuleFailureCallbacksFactory.create(eventModule);
    clickCallbacksProvider = ClickCallbacksFactory.create(eventModule);
    // builder(0, 1) wraps the single click callback collection from eventModule; the dispatcher is
    // exposed through accessClickDispatcher.
    clickDispatcherProvider = CachedProvider.of(ClickDispatcherFactory.create(clickCallbackSetProvider =
        ProviderSetFactory.builder(0, 1).addCollectionProvider(clickCallbacksProvider).build()));
    // Reward and mute listener sets come straight from eventModule and are exposed only through
    // their accessors.
    rewardListenersProvider = RewardListenersFactory.create(eventModule);
    muteListenersProvider = MuteListenersFactory.create(eventModule);
  }

  // Accessors used by the session and task components.
  public static Provider3 accessEventModuleFailureCallbacks(RendererModule module) {
    return module.eventModuleFailureCallbacksProvider;
  }

  /**
   * Returns the provider derived from adRequestModule and context, which is distinct from the
   * plain context provider that accessContext returns.
   */
  public static Provider3 accessAppContext(RendererModule module) {
    return module.appContextProvider;
  }

  public static Provider3 accessPublisherEventListeners(RendererModule module) {
    return module.publisherEventListenersProvider;
  }

  public static Provider3 accessAdRequestInfo(RendererModule module) {
    return module.adRequestInfoProvider;
  }

  public static Provider3 accessEventModuleErrorCallbacks(RendererModule module) {
    return module.eventModuleErrorCallbacksProvider;
  }

  public static Provider3 accessModuleErrorCallbacks(RendererModule module) {
    return module.moduleErrorCallbacksProvider;
  }

  public static Provider3 accessBackendClient(RendererModule module) {
    return module.backendClientProvider;
  }

  public static Provider3 accessBackendContext(RendererModule module) {
    return module.backendContextProvider;
  }

  public static Provider3 accessRewardListeners(RendererModule module) {
    return module.rewardListenersProvider;
  }

  public static Provider3 accessAdViewSettings(RendererModule module) {
    return module.adViewSettingsProvider;
  }

  public static Provider3 accessClickDispatcher(RendererModule module) {
    return module.clickDispatcherProvider;
  }

  public static Provider3 accessMuteListeners(RendererModule module) {
    return module.muteListenersProvider;
  }

  public static Provider3 accessAppEventDispatcher(RendererModule module) {
    return module.appEventDispatcherProvider;
  }

  /**
   * Unlike the other accessors, this one builds a set on each call through getAdLoadCallbacks
   * instead of returning a stored provider.
   */
  public static Set accessAdLoadCallbacks(RendererModule module) {
    return module.getAdLoadCallbacks();
  }

  /**
   * Returns the module instance itself rather than a provider, as accessEventModule and
   * accessBackendModule also do.
   */
  public static AdRequestModule accessAdRequestModule(RendererModule module) {
    return module.adRequestModule;
  }

  public static Provider3 accessAdTargetInfo(RendererModule module) {
    return module.adTargetInfoProvider;
  }

  public static Provider3 accessQualityErrorCallback(RendererModule module) {
    return module.qualityErrorCallbackProvider;
  }

  public static EventModule accessEventModule(RendererModule module) {
    return module.eventModule;
  }

  public static Provider3 accessReportingErrorCallback(RendererModule module) {
    return module.reportingErrorCallbackProvider;
  }

  public static Provider3 accessLatencyErrorCallback(RendererModule module) {
    return module.latencyErrorCallbackProvider;
  }

  public static Provider3 accessViewabilityErrorCallback(RendererModule module) {
    return module.viewabilityErrorCallbackProvider;
  }

  public static Provider3 accessContext(RendererModule module) {
    return module.contextProvider;
  }

  public static BackendModule accessBackendModule(RendererModule module) {
    return module.backendModule;
  }

  public static Provider3 accessEventModuleClickListeners(RendererModule module) {
    return module.eventModuleClickListenersProvider;
  }

  public static Provider3 accessModuleClickListeners(RendererModule module) {
    return module.moduleClickListenersProvider;
  }

  public static Provider3 accessReportingLoadedCallback(RendererModule module) {
    return module.reportingLoadedCallbackProvider;
  }

  public static Provider3 accessViewabilityOpenedListener(RendererModule module) {
    return module.viewabilityOpenedListenerProvider;
  }

  public static Provider3 accessLoadMonitor(RendererModule module) {
    return module.loadMonitorProvider;
  }

  public static Provider3 accessEventModuleOpenedListeners(RendererModule module) {
    return module.eventModuleOpenedListenersProvider;
  }

  public static Provider3 accessModuleOpenedListeners(RendererModule module) {
    return module.moduleOpenedListenersProvider;
  }

  public static Provider3 accessEventModuleVideoListeners(RendererModule module) {
    return module.eventModuleVideoListenersProvider;
  }

  public static Provider3 accessModuleVideoListeners(RendererModule module) {
    return module.moduleVideoListenersProvider;
  }

  public static Provider3 accessViewabilityVideoListener(RendererModule module) {
    return module.viewabilityVideoListenerProvider;
  }

  public static Provider3 accessReportingVideoListener(RendererModule module) {
    return module.reportingVideoListenerProvider;
  }

  public static Provider3 accessEventModuleLoadedCallbacks(RendererModule module) {
    return module.eventModuleLoadedCallbacksProvider;
  }

  public static Provider3 accessModuleLoadedCallbacks(RendererModule module) {
    return module.moduleLoadedCallbacksProvider;
  }

  public static Provider3 accessContextListeners(RendererModule module) {
    return module.contextListenersProvider;
  }

  public static Provider3 accessViewabilityLoadedCallback(RendererModule module) {
    return module.viewabilityLoadedCallbackProvider;
  }

  public static Provider3 accessWebEventListeners(RendererModule module) {
    return module.webEventListenersProvider;
  }

  @Override
  public final SessionComponent createSessionComponent(ActivityBundleWriter activityBundleWriter,
      SessionModule sessionModule) {
    // Both arguments are checked through NullChecks before the session is built around this
    // module; null is passed as the final constructor argument.
    NullChecks.requireNonNull(activityBundleWriter);
    NullChecks.requireNonNull(sessionModule);
    return new RendererSession(this, activityBundleWriter, sessionModule, null);
  }

  @Override
  public final TaskComponent createTaskComponent(ActivityBundleWriter activityBundleWriter,
      TaskExecutor taskExecutor) {
    // Same checks as the session path, applied to the writer and the task executor before the task
    // component is built.
    NullChecks.requireNonNull(activityBundleWriter);
    NullChecks.requireNonNull(taskExecutor);
    return new RendererTask(this, activityBundleWriter, taskExecutor, null);
  }

  @Override
  public final AdEventEmitter getAdEventEmitter() {
    // Resolves through the provider on each call; the same emitter provider was handed to the
    // delayed renderer and the banner loader.
    return adEventEmitterProvider.get();
  }

  @Override
  public final FutureValue<BannerAd> getBannerAdFuture() {
    return bannerAdFutureProvider.get();
  }

  @Override
  public final RendererSource<BannerAd> getRendererSource() {
    // The renderer set is built from the seven-entry renderer map and is the same provider passed
    // to the banner loader.
    return rendererSetProvider.get();
  }

  public final Set<ListenerEntry<AdLoadErrorCallback>> getAdLoadCallbacks() {
    // Builds the error-callback set directly from config and the resolved listener collection,
    // using Providers.executor(), whereas moduleErrorCallbacksProvider wraps the same inputs with
    // Providers.instance().
    return ListenerSetProvider.provide(config, listenerCollectionProvider.get(), Providers.executor());
  }

  /**
   * The marker parameter is never read; every other argument is forwarded unchanged to the
   * twelve-parameter constructor, which does all the wiring.
   */
  public RendererModule(AppComponent appComponent, EventModule eventModule,
      RequestEventModule requestEventModule, RequestParamsModule requestParamsModule,
      AdRequestModule adRequestModule, ExecutorModule executorModule, AdViewModule adViewModule,
      ViewabilityModule viewabilityModule, ImpressionModule impressionModule,
      AdViewSettingsModule adViewSettingsModule, CustomRenderingModule customRenderingModule,
      BackendModule backendModule, InitMarker marker) {
    this(appComponent, eventModule, requestEventModule, requestParamsModule, adRequestModule, executorModule,
        adViewModule, viewabilityModule, impressionModule, adViewSettingsModule, customRenderingModule,
        backendModule);
  }
}
