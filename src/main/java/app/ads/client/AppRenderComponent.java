/*
 * Builds the object graph that loads and renders one rewarded ad. The constructor passes eight
 * modules to initialize, which assigns the provider fields in one pass, each before the lines that
 * read it. Configuration from the request module and the shared AppComponent feeds several groups:
 * error, result and lifecycle listeners, a 23-source signal collection, an ad slot built from
 * those signals, and a map of four named renderers. These groups meet in deferredAdProvider, which
 * combines the task runner, the ad slot, the message handler registry and the ad loader. The
 * overridden getters hand out values from the finished graph, newRewardedAdSubcomponent passes
 * this component into a child, and static accessors expose selected provider fields.
 */
package app.ads.client;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import OooO0Oo.OooO0o.OooO0O0.OooO00o.OooO0o0.OooO00o.bd1;
import OooO0Oo.OooO0o.OooO0O0.OooO00o.OooO0o0.OooO00o.dd1;
import OooO0Oo.OooO0o.OooO0O0.OooO00o.OooO0o0.OooO00o.ed1;
import OooO0Oo.OooO0o.OooO0O0.OooO00o.OooO0o0.OooO00o.hd1;
import OooO0Oo.OooO0o.OooO0O0.OooO00o.OooO0o0.OooO00o.jd1;
import OooO0Oo.OooO0o.OooO0O0.OooO00o.OooO0o0.OooO00o.md1;
import OooO0Oo.OooO0o.OooO0O0.OooO00o.OooO0o0.OooO00o.nd1;
import ads.mobile.sdk.internal.client.events.AdLifecycleListener;
import ads.mobile.sdk.internal.client.listeners.AdInteractionListener;
import ads.mobile.sdk.internal.client.messaging.AdMessageListener;
import ads.mobile.sdk.internal.client.overlay.ui.AppOverlayListener;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/** Component that wires the providers used to load and render rewarded ads. */
public final class AppRenderComponent extends RenderComponent {
  /**
   * The only final field. Every other provider field is public, is assigned once inside
   * initialize, and stays null until its assignment line has run.
   */
  public final AppComponent appComponent;
  public nd1<String> adUnitIdProvider;
  public nd1<AdSettings> adSettingsProvider;
  public nd1<Context> contextProvider;
  public nd1<SessionClient> sessionClientProvider;
  public nd1<SessionListenerHub> sessionListenerHubProvider;
  /**
   * One of four single error-listener entries. Together with two listener sets, they make up
   * adLoadErrorSetProvider3, which the AdLoadErrorEmitter is built on.
   */
  public nd1<ListenerEntry<AdLoadErrorListener>> adLoadErrorCallbackProvider;
  public nd1<String> adRequestStringProvider;
  /**
   * Both adRequestProvider and deferredAdSignalsProvider read this tag provider, so the request
   * and the ad signals take the tag from the same source.
   */
  public nd1<String> adRequestStringProvider2;
  public nd1<AdRequest> adRequestProvider;
  /**
   * Despite its name, this holds an AdEventReporter. Five reporter-backed entries are built on it:
   * an error listener, a result callback, an impression listener, a reward listener and a loaded
   * listener.
   */
  public nd1<AdEventReporter> adEventListenerProvider;
  public nd1<ListenerEntry<AdLoadErrorListener>> adLoadErrorCallbackProvider2;
  /**
   * A second Context provider, derived from the request module and contextProvider. Mediation,
   * RTB, first-party rendering, package info, cookies and the event logger read this one rather
   * than contextProvider.
   */
  public nd1<Context> contextProvider2;
  public nd1<EventLogger> eventLoggerProvider;
  public nd1<AdFormat> adFormatProvider;
  public nd1<LatencyTracker> latencyTrackerProvider;
  public nd1<AdConfig> adConfigProvider;
  public nd1<AdListenerBridge> listenerProvider;
  /**
   * Wraps listenerProvider. Every Dispatcher*Factory entry (result, event, impression, reward,
   * loaded) reads this dispatcher rather than the bridge, as do the request label and the quality
   * signals fetcher.
   */
  public nd1<AdListenerDispatcher> listenerDispatcherProvider;
  public nd1<String> stringProvider3;
  public nd1<AdLoadTracker> adLoadTrackerProvider;
  public nd1<LoadEventSource> loadEventSourceProvider;
  public nd1<ListenerEntry<AdLoadErrorListener>> adLoadErrorCallbackProvider3;
  public nd1<CustomListenerConfig> configProvider;
  public nd1<Set<ListenerEntry<AdLoadErrorListener>>> adLoadErrorSetProvider;
  public nd1<Set<ListenerEntry<AdLoadErrorListener>>> adLoadErrorSetProvider2;
  /**
   * Despite the Set in its name, this holds a single TaskTracker. It and signalRequestSetProvider2
   * are the two values of the TaskType-keyed map read by the task monitor.
   */
  public nd1<TaskTracker> signalRequestSetProvider;
  public nd1<TaskTracker> signalRequestSetProvider2;
  public nd1<Map<TaskType, TaskTracker>> signalRequestMapProvider;
  public nd1<TaskMonitor> taskMonitorProvider;
  public nd1<Set<ListenerEntry<ResultHandler>>> resultHandlerSetProvider;
  /**
   * Raw-typed provider built from one LatencyListenerFactory entry. Within this class only
   * latencyLoggerProvider reads it, so its name does not match its use here.
   */
  public nd1 unusedProvider;
  public nd1<LatencyLogger> latencyLoggerProvider;
  public nd1<ListenerEntry<ResultHandler>> resultHandlerProvider;
  public nd1<Set<ListenerEntry<ResultHandler>>> resultHandlerSetProvider2;
  public nd1<RenderTimer> renderTimerProvider;
  public nd1<RenderTimingListener> renderTimingListenerProvider;
  public nd1<ListenerEntry<ResultHandler>> resultHandlerProvider2;
  public nd1<Set<ListenerEntry<ResultHandler>>> resultHandlerSetProvider3;
  /**
   * Raw-typed aggregate over resultHandlerSetProvider3. Within this class only the task runner
   * reads it.
   */
  public nd1 unusedProvider2;
  public nd1<TaskRunner> taskRunnerProvider;
  public nd1<QualitySignalsFetcher> qualitySignalsFetcherProvider;
  public nd1<ConfigSignalSource> configSignalSourceProvider;
  public nd1<AdConfigSignalSource> adConfigSignalSourceProvider;
  public nd1<FormatSignalSource> formatSignalSourceProvider;
  public nd1<Set<String>> stringSetProvider;
  public nd1<ContextSignalSource> contextSignalSourceProvider;
  public nd1<AppContextSignalSource> appContextSignalSourceProvider;
  /**
   * Raw-typed signal source built on stringSetProvider. It is one of the 23 entries in
   * signalSourceSetProvider.
   */
  public nd1 unusedProvider3;
  public nd1<Bundle> bundleProvider;
  public nd1<BundleSignalSource> bundleSignalSourceProvider;
  public nd1<DeviceSignalSource> deviceSignalSourceProvider;
  public nd1<ApplicationInfo> applicationInfoProvider;
  public nd1<PackageInfo> packageInfoProvider;
  public nd1<PackageInfoSignalSource> packageInfoSignalSourceProvider;
  public nd1<AdUnitSignalSource> adUnitSignalSourceProvider;
  public nd1<ScreenSignalSource> screenSignalSourceProvider;
  public nd1<UserSettings> userSettingsProvider;
  public nd1<Deferred<String>> deferredStringProvider;
  public nd1<DeferredStringSignalSource> deferredStringSignalSourceProvider;
  public nd1<RuntimeInfoSignalSource> runtimeInfoProvider;
  public nd1<NetworkInfoSignalSource> networkInfoProvider;
  public nd1<ComponentSignalSource> componentProvider;
  public nd1<StorageSignalSource> storageSignalSourceProvider;
  public nd1<SystemSignalSource> systemSignalSourceProvider;
  public nd1<BrowserSignalSource> browserSignalSourceProvider;
  public nd1<SettingsSignalSource> settingsSignalSourceProvider;
  public nd1<BidCollector> bidCollectorProvider;
  public nd1<Set<SignalSource<? extends Signal<Bundle>>>> signalSourceSetProvider;
  public nd1<SignalCollector<Bundle>> signalCollectorProvider;
  public nd1<Deferred<Bundle>> bundleDeferredProvider;
  public nd1<DatabaseHelper> databaseHelperProvider;
  public nd1<DatabaseTask> databaseTaskProvider;
  public nd1<AdController> adControllerProvider;
  public nd1<AdLoadGate> adLoadGateProvider;
  public nd1<ListenerEntry<AdLoadErrorListener>> adLoadErrorCallbackProvider4;
  public nd1<Set<ListenerEntry<AdLoadErrorListener>>> adLoadErrorSetProvider3;
  /**
   * Despite its name, this holds the AdLoadErrorEmitter built over all ad-load error listeners.
   * getAdLoadErrorEmitter and the ad loader both read it.
   */
  public nd1<AdLoadErrorEmitter> signalSettingsProvider;
  public nd1<ListenerEntry<ResultCallback>> resultCallbackProvider;
  public nd1<ListenerEntry<ResultCallback>> resultCallbackProvider2;
  public nd1<EventBus> eventBusProvider;
  public nd1<AdCacheController> adCacheControllerProvider;
  public nd1<ListenerEntry<ResultCallback>> resultCallbackProvider3;
  public nd1<ListenerEntry<ResultCallback>> resultCallbackProvider4;
  public nd1<Set<ListenerEntry<ResultCallback>>> resultCallbackSetProvider;
  /**
   * Raw-typed storage tracker. Within this class only resultCallbackProvider5 reads it.
   */
  public nd1 unusedProvider4;
  public nd1<ListenerEntry<ResultCallback>> resultCallbackProvider5;
  public nd1<Set<ListenerEntry<ResultCallback>>> resultCallbackSetProvider2;
  public nd1<ResultCallbackEmitter> resultCallbackEmitterProvider;
  public nd1<AppContextInfo> appContextInfoProvider;
  public nd1<SdkEnvironment> sdkEnvironmentProvider;
  public nd1<RequestEnvironment> requestEnvironmentProvider;
  public nd1<AdSlotBuilder> adSlotBuilderProvider;
  public nd1<AdSlotValidator> adSlotValidatorProvider;
  public nd1<Deferred<String>> deferredStringProvider2;
  public nd1<Deferred<AdSignals>> deferredAdSignalsProvider;
  public nd1<Deferred<AdSlot>> deferredAdSlotProvider;
  public nd1<SetCookieHandler> setCookieHandlerProvider;
  public nd1<RenderInBrowserHandler> renderInBrowserHandlerProvider;
  public nd1<StoreSettingHandler> storeSettingHandlerProvider;
  public nd1<ContentUrlOptOutHandler> contentUrlOptOutHandlerProvider;
  public nd1<ContentVerticalOptOutHandler> contentVerticalOptOutHandlerProvider;
  public nd1<Map<String, MessageHandler>> mapProvider;
  public nd1<MessageHandlerRegistry> messageHandlerRegistryProvider;
  /**
   * Wraps this component itself. It is passed to the two mediation callback factory providers, the
   * RTB render helper provider and the first-party renderer provider.
   */
  public nd1<RenderComponent> renderComponentProvider;
  public nd1<MediationCallbackFactory> mediationCallbackFactoryProvider;
  public nd1<MediationAdapterLoader<RewardedAd, MediationAdapter, RewardedAdapterListener>> mediationAdapterLoaderProvider;
  public nd1<LegacyMediationCallbackFactory> legacyMediationCallbackFactoryProvider;
  public nd1<MediationAdapterLoader<RewardedAd, MediationAdapter, LegacyAdapterListener>> mediationAdapterLoaderProvider2;
  /**
   * Holds a renderer, not a loader. It is registered under the key ThirdPartyRenderer.
   */
  public nd1<AdRenderer<RewardedAd>> adRequestLoaderProvider;
  public nd1<RtbRenderHelper> adRequestHandlerProvider;
  public nd1<RtbCallbackHandler> handlerFactoryProvider;
  /**
   * Also a renderer, registered under the key RtbRendererRewarded.
   */
  public nd1<AdRenderer<RewardedAd>> adRequestLoaderProvider2;
  public nd1<DelayedTaskScheduler> delayedTaskSchedulerProvider;
  public nd1<AdViewCreator> adViewFactoryProvider;
  public nd1<FirstPartyRenderer> firstPartyRendererProvider;
  public nd1<AdRequestModule.RequestBuilder> adRequestBuilderProvider;
  public nd1<ListenerModule> moduleDependencyProvider;
  public nd1<RecursiveRenderer> recursiveRendererProvider;
  public nd1<Map<String, AdRenderer<RewardedAd>>> adRequestLoaderMapProvider;
  public nd1<RendererRegistry<RewardedAd>> rendererRegistryProvider;
  public nd1<AdLoader<RewardedAd>> adLoaderProvider;
  /**
   * The end of the load graph. getRewardedAd returns the value of this provider.
   */
  public nd1<Deferred<RewardedAd>> deferredAdProvider;
  public nd1<Set<ListenerEntry<AdLifecycleListener>>> adEventSetProvider;
  public nd1<Set<ListenerEntry<AdLifecycleListener>>> adEventSetProvider2;
  public nd1<AdLifecycleEmitter> adLifecycleEmitterProvider;
  public nd1<Set<ListenerEntry<ContextReceiver>>> contextReceiverSetProvider;
  public nd1<Set<ListenerEntry<ContextReceiver>>> contextReceiverSetProvider2;
  public nd1<ListenerEntry<AdEventListener>> adEventListener5Provider;
  public nd1<Set<ListenerEntry<AdEventListener>>> adEventListener5SetProvider;
  public nd1<Set<ListenerEntry<AdEventListener>>> adEventListener5SetProvider2;
  public nd1<AdStateTracker> adStateListenerProvider;
  public nd1<ListenerEntry<AdEventListener>> adEventListener5Provider2;
  public nd1<ListenerEntry<ImpressionListener>> impressionListenerProvider;
  public nd1<ListenerEntry<ImpressionListener>> impressionListenerProvider2;
  public nd1<Set<ListenerEntry<ImpressionListener>>> impressionListenerSetProvider;
  public nd1<Set<ListenerEntry<ImpressionListener>>> impressionListenerSetProvider2;
  public nd1<ListenerEntry<RewardListener>> rewardListenerProvider;
  public nd1<ListenerEntry<RewardListener>> rewardListenerProvider2;
  public nd1<Set<ListenerEntry<RewardListener>>> rewardListenerSetProvider;
  public nd1<Set<ListenerEntry<RewardListener>>> rewardListenerSetProvider2;
  public nd1<Set<ListenerEntry<AdStatusListener>>> statusListenerSetProvider;
  public nd1<ListenerEntry<AdLoadedListener>> adLoadedCallbackProvider;
  public nd1<ListenerEntry<AdLoadedListener>> adLoadedCallbackProvider2;
  public nd1<ListenerEntry<AdLoadedListener>> adLoadedCallbackProvider3;
  public nd1<Set<ListenerEntry<AdLoadedListener>>> adLoadedCallbackSetProvider;
  public nd1<Set<ListenerEntry<AdLoadedListener>>> adLoadedCallbackSetProvider2;
  public nd1<Set<ListenerEntry<AdLoadedListener>>> adLoadedCallbackSetProvider3;
  public nd1<ListenerEntry<AdLoadedListener>> adLoadedCallbackProvider4;
  public nd1<Set<ListenerEntry<AdInteractionListener>>> adEventListenerSetProvider;
  public nd1<Set<ListenerEntry<AdInteractionListener>>> adEventListenerSetProvider2;
  public nd1<Set<ListenerEntry<AdInteractionListener>>> adEventListenerSetProvider3;
  public nd1<InteractionEmitter> interactionEmitterProvider;
  public nd1<Set<ListenerEntry<AppOverlayListener>>> appOverlaySetProvider;
  public nd1<Set<ListenerEntry<AdMessageListener>>> messageListenerSetProvider;
  public nd1<Set<ListenerEntry<AdDisplayListener>>> displayListenerSetProvider;
  public nd1<Set<ListenerEntry<SdkEventListener>>> sdkEventListenerSetProvider;
  public nd1<Set<ListenerEntry<AdReportListener>>> reportListenerSetProvider;

  /**
   * Stores appComponent and then builds the graph. initialize reads its own parameters, not
   * this.appComponent, so only the order of steps inside initialize matters for correctness.
   */
  public AppRenderComponent(
      AppComponent appComponent,
      ListenerModule moduleDependency,
      ErrorListenerModule errorModule,
      ContextModule contextModule,
      AdRequestModule adRequestBuilderModule,
      SdkCoreModule sdkCoreModule,
      AdRenderContextModule adRenderContextModule,
      ResultProcessorModule adRenderContextResultProcessorModule) {
    this.appComponent = appComponent;
    initialize(
        appComponent,
        moduleDependency,
        errorModule,
        contextModule,
        adRequestBuilderModule,
        sdkCoreModule,
        adRenderContextModule,
        adRenderContextResultProcessorModule);
  }

  /**
   * Assigns every field except appComponent. Each factory receives provider fields, not values
   * taken from them; the only get calls in this class are in the three overridden getters. Moving
   * a line above the assignment of a field it reads would pass that field while it is still null.
   */
  private void initialize(
      AppComponent appComponent,
      ListenerModule moduleDependency,
      ErrorListenerModule errorModule,
      ContextModule contextModule,
      AdRequestModule adRequestBuilderModule,
      SdkCoreModule sdkCoreModule,
      AdRenderContextModule adRenderContextModule,
      ResultProcessorModule resultProcessorModule) {
    // The ad-unit id comes straight from the request module. adSettingsProvider and
    // adUnitSignalSourceProvider both build on it, so it is assigned first.
    this.adUnitIdProvider = AdUnitIdFactory.create(adRequestBuilderModule);
    // Combines the context module, the shared settings source and the ad-unit id. contextProvider,
    // sessionClientProvider, userSettingsProvider and eventBusProvider are each derived from the
    // context module plus this provider.
    this.adSettingsProvider =
        bd1.OooO00o(
            AdSettingsFactory.create(
                contextModule, AppComponent.getSettingsSourceProvider(appComponent), this.adUnitIdProvider));
    this.contextProvider = ContextFactory.create(contextModule, this.adSettingsProvider);
    this.sessionClientProvider = SessionClientFactory.create(contextModule, this.adSettingsProvider);
    // The session listener hub needs both the context and the session client. The first
    // error-listener entry and the quality signals fetcher are built on it.
    this.sessionListenerHubProvider =
        bd1.OooO00o(SessionListenerHubFactory.create(this.contextProvider, this.sessionClientProvider));
    this.adLoadErrorCallbackProvider = ErrorListenerFactory.create(errorModule, this.sessionListenerHubProvider);
    this.adRequestStringProvider = AdRequestStringFactory.create(this.contextProvider);
    this.adRequestStringProvider2 = bd1.OooO00o(RequestTagFactory.create());
    // The ad request combines the SDK version, the context-derived request string, the shared
    // clock, a request time and the request tag. The event reporter, the task monitor and the ad
    // view creator all read it.
    this.adRequestProvider =
        bd1.OooO00o(
            AdRequestFactory.create(
                AppComponent.getSdkVersionProvider(appComponent),
                this.adRequestStringProvider,
                AppComponent.getClockProvider(appComponent),
                RequestTimeFactory.create(),
                this.adRequestStringProvider2));
    this.adEventListenerProvider = bd1.OooO00o(AdEventReporterFactory.create(this.adRequestProvider));
    // The second error-listener entry pairs the reporter with an executor from ExecutorFactory.
    // Most single listener entries further down follow the same reporter-or-source plus executor
    // pattern.
    this.adLoadErrorCallbackProvider2 =
        bd1.OooO00o(ReporterErrorListenerFactory.create(this.adEventListenerProvider, (nd1) ExecutorFactory.create()));
    // Built from the request module and the first context provider. The event logger, load tracker
    // and later rendering providers read this value instead of contextProvider.
    this.contextProvider2 = bd1.OooO00o(RequestContextFactory.create(adRequestBuilderModule, this.contextProvider));
    this.eventLoggerProvider =
        bd1.OooO00o(EventLoggerFactory.create(this.contextProvider2, this.adRequestStringProvider));
    // Resolved from the shared format source through md1 rather than bd1. Only the load tracker
    // reads it.
    this.adFormatProvider = md1.OooO00o(FormatResolver.resolve(AppComponent.getFormatSource(appComponent)));
    // Combines the listener module with the shared event tracker. The load tracker and the ad
    // loader both read it.
    this.latencyTrackerProvider =
        bd1.OooO00o(LatencyTrackerFactory.create(moduleDependency, AppComponent.getEventTrackerProvider(appComponent)));
    // Taken from the request module with no further wrapper call. Many later providers read it:
    // the listener bridge, several signal sources, the bid collector, the cache controller, the
    // slot builder and validator, the renderers and the view creator.
    this.adConfigProvider = AdConfigFactory.create(adRequestBuilderModule);
    this.listenerProvider =
        bd1.OooO00o(
            AdListenerBridgeFactory.create(
                AppComponent.getEventTrackerProvider(appComponent), this.sessionClientProvider, this.adConfigProvider));
    this.listenerDispatcherProvider =
        bd1.OooO00o(
            AdListenerDispatcherFactory.create(
                AppComponent.getEventTrackerProvider(appComponent), this.listenerProvider));
    // A request label built from the request module and the dispatcher. It feeds both the load
    // tracker and the quality signals fetcher.
    this.stringProvider3 = RequestLabelFactory.create(adRequestBuilderModule, this.listenerDispatcherProvider);
    // Gathers format, latency tracker, clock, request label, connectivity, request context and
    // event tracker. The load event source, the ad loader and a static accessor all read it.
    this.adLoadTrackerProvider =
        bd1.OooO00o(
            AdLoadTrackerFactory.create(
                (nd1) ExecutorFactory.create(),
                this.adFormatProvider,
                this.latencyTrackerProvider,
                AppComponent.getClockProvider(appComponent),
                this.stringProvider3,
                AppComponent.getConnectivityProvider(appComponent),
                this.contextProvider2,
                AppComponent.getEventTrackerProvider(appComponent)));
    // Combines the event logger with the load tracker. Three entries derive from it: an error
    // listener, a result callback and a loaded listener.
    this.loadEventSourceProvider =
        bd1.OooO00o(LoadEventSourceFactory.create(this.eventLoggerProvider, this.adLoadTrackerProvider));
    this.adLoadErrorCallbackProvider3 =
        bd1.OooO00o(LoadEventErrorListenerFactory.create(this.loadEventSourceProvider, (nd1) ExecutorFactory.create()));
    // Built from the shared config source and settings store. Each Custom*Factory call below takes
    // sdkCoreModule, this provider and an executor to produce one listener set of one kind.
    this.configProvider =
        bd1.OooO00o(
            CustomListenerConfigFactory.create(
                AppComponent.getConfigSourceProvider(appComponent), AppComponent.getSettingsStoreProvider(appComponent)));
    // A set of configured error listeners. It joins the single entries through OooO0O0 in
    // adLoadErrorSetProvider3.
    this.adLoadErrorSetProvider =
        CustomErrorListenersFactory.create(sdkCoreModule, this.configProvider, (nd1) ExecutorFactory.create());
    this.adLoadErrorSetProvider2 = ModuleErrorListenersFactory.create(moduleDependency);
    this.signalRequestSetProvider = bd1.OooO00o(SignalsTaskTrackerFactory.create());
    this.signalRequestSetProvider2 = bd1.OooO00o(RendererTaskTrackerFactory.create());
    // The number passed to ed1.OooO00o matches the count of keyed entries that follow. Here that
    // is 2, keyed by TaskType.SIGNALS and TaskType.RENDERER, and the same holds for the other ed1
    // chains below.
    this.signalRequestMapProvider = ed1
        .OooO00o(2)
        .OooO00o(TaskType.SIGNALS, this.signalRequestSetProvider)
        .OooO00o(TaskType.RENDERER, this.signalRequestSetProvider2)
        .OooO0O0();
    // Reads the ad request and the TaskType map, so both must already be assigned.
    this.taskMonitorProvider = TaskMonitorFactory.create(this.adRequestProvider, this.signalRequestMapProvider);
    // A handler set, which is why the merge below adds it through OooO0O0 rather than OooO00o.
    this.resultHandlerSetProvider =
        bd1.OooO00o(TaskMonitorListenersFactory.create((nd1) ExecutorFactory.create(), this.taskMonitorProvider));
    // In every jd1 chain in this method, the first argument equals the number of OooO00o calls,
    // which take single-entry providers. The second equals the number of OooO0O0 calls, which take
    // set-typed providers. Here the arguments are (1, 0) with one OooO00o call, so an edit to a
    // chain keeps this match only if the arguments change with it.
    this.unusedProvider = jd1.OooO00o(1, 0).OooO00o(LatencyListenerFactory.create()).OooO0OO();
    this.latencyLoggerProvider =
        bd1.OooO00o(
            LatencyLoggerFactory.create(
                this.eventLoggerProvider, this.unusedProvider, AppComponent.getEventTrackerProvider(appComponent)));
    // A single result-handler entry from the latency logger and an executor. It is merged below as
    // one of the two single handlers.
    this.resultHandlerProvider =
        bd1.OooO00o(
            LatencyResultHandlerFactory.create(
                this.latencyLoggerProvider,
                (nd1) ExecutorFactory.create()));
    this.resultHandlerSetProvider2 =
        CustomResultHandlersFactory.create(sdkCoreModule, this.configProvider, (nd1) ExecutorFactory.create());
    // Read by the render timing listener, the ad controller and the ad slot builder. All three
    // therefore see the provider from this one call.
    this.renderTimerProvider = bd1.OooO00o(RenderTimerFactory.create());
    this.renderTimingListenerProvider = RenderTimingListenerFactory.create(this.renderTimerProvider);
    this.resultHandlerProvider2 =
        bd1.OooO00o(
            RenderTimingResultHandlerFactory.create(this.renderTimingListenerProvider, (nd1) ExecutorFactory.create()));
    // Merges two sets, the task-monitor handlers and the configured custom handlers, with two
    // single entries, the latency and render-timing handlers. This matches the (2, 2) arguments.
    this.resultHandlerSetProvider3 = jd1.OooO00o(2, 2)
        .OooO0O0((nd1) this.resultHandlerSetProvider)
        .OooO00o((nd1) this.resultHandlerProvider)
        .OooO0O0((nd1) this.resultHandlerSetProvider2)
        .OooO00o((nd1) this.resultHandlerProvider2)
        .OooO0OO();
    this.unusedProvider2 = TaskListenerAggregatorFactory.create(this.resultHandlerSetProvider3);
    // Built from an executor, the shared scheduler and the aggregated result handlers. It is the
    // first argument to the signal bundle, both deferred strings, ad signals, the ad slot, both
    // mediation loaders, the RTB renderer, the ad loader and the rewarded-ad provider.
    this.taskRunnerProvider =
        bd1.OooO00o(
            TaskRunnerFactory.create(
                ExecutorFactory.create(),
                AppComponent.getSchedulerProvider(appComponent),
                this.unusedProvider2));
    // The first of the 23 signal sources. It draws on the request label, connectivity, the
    // dispatcher, the session hub and the ad config.
    this.qualitySignalsFetcherProvider =
        QualitySignalsFetcherFactory.create(
            this.stringProvider3,
            AppComponent.getConnectivityProvider(appComponent),
            this.listenerDispatcherProvider,
            this.sessionListenerHubProvider,
            this.adConfigProvider);
    // Reads the shared app-state signal source. That same shared provider is also added directly
    // to the signal set below, so it takes part twice.
    this.configSignalSourceProvider =
        ConfigSignalSourceFactory.create(
            AppComponent.getAppStateSignalSourceProvider(appComponent),
            this.adConfigProvider,
            this.contextProvider,
            AppComponent.getFlagsProvider(appComponent));
    this.adConfigSignalSourceProvider = AdConfigSignalSourceFactory.create(this.adConfigProvider);
    this.formatSignalSourceProvider = FormatSignalSourceFactory.create(ExecutorFactory.create(), this.adConfigProvider);
    // A (1, 0) chain holding one SignalKeyFactory entry. The bid collector calls
    // SignalKeyFactory.create() directly instead of reading this set.
    this.stringSetProvider =
        jd1.OooO00o(1, 0).OooO00o(SignalKeyFactory.create()).OooO0OO();
    this.contextSignalSourceProvider =
        ContextSignalSourceFactory.create(ExecutorFactory.create(), this.contextProvider, this.stringSetProvider);
    this.appContextSignalSourceProvider =
        AppContextSignalSourceFactory.create(this.contextProvider2, ExecutorFactory.create());
    this.unusedProvider3 = StringSetSignalSourceFactory.create(this.stringSetProvider);
    this.bundleProvider = ExtrasBundleFactory.create(adRequestBuilderModule);
    this.bundleSignalSourceProvider = BundleSignalSourceFactory.create(ExecutorFactory.create(), this.bundleProvider);
    this.deviceSignalSourceProvider = DeviceSignalSourceFactory.create(this.contextProvider, ExecutorFactory.create());
    // Derived from the request context. The package info provider, the package info signal source
    // and the ad signals all read it.
    this.applicationInfoProvider = ApplicationInfoFactory.create(this.contextProvider2);
    this.packageInfoProvider =
        bd1.OooO00o(PackageInfoFactory.create(this.contextProvider2, this.applicationInfoProvider));
    this.packageInfoSignalSourceProvider =
        PackageInfoSignalSourceFactory.create(this.applicationInfoProvider, this.packageInfoProvider);
    this.adUnitSignalSourceProvider =
        AdUnitSignalSourceFactory.create(
            AppComponent.getSdkVersionProvider(appComponent),
            this.adUnitIdProvider);
    this.screenSignalSourceProvider = ScreenSignalSourceFactory.create(ExecutorFactory.create(), this.contextProvider);
    this.userSettingsProvider = UserSettingsFactory.create(contextModule, this.adSettingsProvider);
    // Combines user settings, context and an executor. Its value feeds a signal source through
    // another executor.
    this.deferredStringProvider =
        bd1.OooO00o(
            DeferredStringFactory.create(this.userSettingsProvider, this.contextProvider, ExecutorFactory.create()));
    this.deferredStringSignalSourceProvider =
        DeferredStringSignalSourceFactory.create(this.deferredStringProvider, (nd1) ExecutorFactory.create());
    this.runtimeInfoProvider =
        RuntimeInfoSignalSourceFactory.create(
            ExecutorFactory.create(), this.contextProvider, AppComponent.getClockProvider(appComponent));
    this.networkInfoProvider =
        NetworkInfoSignalSourceFactory.create(ExecutorFactory.create(), this.contextProvider);
    this.componentProvider = ComponentSignalSourceFactory.create(ExecutorFactory.create());
    this.storageSignalSourceProvider =
        StorageSignalSourceFactory.create(
            AppComponent.getStorageProvider(appComponent), ExecutorFactory.create(), this.contextProvider);
    this.systemSignalSourceProvider = SystemSignalSourceFactory.create(ExecutorFactory.create());
    this.browserSignalSourceProvider =
        BrowserSignalSourceFactory.create(ExecutorFactory.create(), AppComponent.getBrowserSettingsProvider(appComponent));
    this.settingsSignalSourceProvider =
        SettingsSignalSourceFactory.create((nd1) ExecutorFactory.create(), AppComponent.getFlagsProvider(appComponent));
    // Gathers executor, scheduler, a signal key, the shared bid config, request context and ad
    // config. It is the last entry of the signal set.
    this.bidCollectorProvider =
        BidCollectorFactory.create(
            ExecutorFactory.create(),
            AppComponent.getSchedulerProvider(appComponent),
            SignalKeyFactory.create(),
            AppComponent.getBidConfigProvider(appComponent),
            this.contextProvider2,
            this.adConfigProvider);
    // Each OooO00o call adds one source, 23 in all, matching the first argument. Twenty-one of
    // them are fields assigned above, and two come straight from AppComponent: the app-state and
    // shared signal sources.
    this.signalSourceSetProvider =
        jd1.OooO00o(23, 0)
            .OooO00o((nd1) this.qualitySignalsFetcherProvider)
            .OooO00o((nd1) this.configSignalSourceProvider)
            .OooO00o((nd1) this.adConfigSignalSourceProvider)
            .OooO00o((nd1) this.formatSignalSourceProvider)
            .OooO00o((nd1) this.contextSignalSourceProvider)
            .OooO00o((nd1) this.appContextSignalSourceProvider)
            .OooO00o((nd1) this.unusedProvider3)
            .OooO00o((nd1) this.bundleSignalSourceProvider)
            .OooO00o((nd1) this.deviceSignalSourceProvider)
            .OooO00o((nd1) this.packageInfoSignalSourceProvider)
            .OooO00o((nd1) this.adUnitSignalSourceProvider)
            .OooO00o((nd1) this.screenSignalSourceProvider)
            .OooO00o((nd1) this.deferredStringSignalSourceProvider)
            .OooO00o((nd1) this.runtimeInfoProvider)
            .OooO00o((nd1) AppComponent.getAppStateSignalSourceProvider(appComponent))
            .OooO00o((nd1) this.networkInfoProvider)
            .OooO00o((nd1) AppComponent.getSharedSignalSourceProvider(appComponent))
            .OooO00o((nd1) this.componentProvider)
            .OooO00o((nd1) this.storageSignalSourceProvider)
            .OooO00o((nd1) this.systemSignalSourceProvider)
            .OooO00o((nd1) this.browserSignalSourceProvider)
            .OooO00o((nd1) this.settingsSignalSourceProvider)
            .OooO00o((nd1) this.bidCollectorProvider)
            .OooO0OO();
    // Runs the 23-source set through an executor. The bundle provider below takes it as its second
    // input.
    this.signalCollectorProvider =
        SignalCollectorFactory.create((nd1<Executor>) (nd1) ExecutorFactory.create(), this.signalSourceSetProvider);
    // The collected signals as a deferred Bundle, scheduled through the task runner. Both the ad
    // controller and the ad signals read it.
    this.bundleDeferredProvider =
        bd1.OooO00o(
            SignalBundleFactory.create(this.taskRunnerProvider, this.signalCollectorProvider));
    this.databaseHelperProvider = DatabaseHelperFactory.create(this.contextProvider);
    // Pairs the context-built database helper with the shared database executor. Only the ad
    // controller reads it.
    this.databaseTaskProvider =
        DatabaseTaskFactory.create(this.databaseHelperProvider, AppComponent.getDatabaseExecutorProvider(appComponent));
    // Combines context, signal bundle, render timer and database task. Only the load gate reads
    // it.
    this.adControllerProvider =
        AdControllerFactory.create(
            this.contextProvider, this.bundleDeferredProvider, this.renderTimerProvider, this.databaseTaskProvider);
    // Two entries are built on the load gate: an error listener and a loaded listener.
    this.adLoadGateProvider =
        bd1.OooO00o(AdLoadGateFactory.create(this.adControllerProvider));
    this.adLoadErrorCallbackProvider4 =
        bd1.OooO00o(LoadGateErrorListenerFactory.create(this.adLoadGateProvider, (nd1) ExecutorFactory.create()));
    // Four single entries (session hub, reporter, load event source, load gate) and two sets
    // (custom, module), matching (4, 2). Single and set calls are interleaved in this chain.
    this.adLoadErrorSetProvider3 = jd1
        .OooO00o(4, 2)
        .OooO00o((nd1) this.adLoadErrorCallbackProvider)
        .OooO00o((nd1) this.adLoadErrorCallbackProvider2)
        .OooO00o((nd1) this.adLoadErrorCallbackProvider3)
        .OooO0O0((nd1) this.adLoadErrorSetProvider)
        .OooO0O0((nd1) this.adLoadErrorSetProvider2)
        .OooO00o((nd1) this.adLoadErrorCallbackProvider4)
        .OooO0OO();
    // Builds the error emitter over the merged error set and the listener module. The ad loader
    // and getAdLoadErrorEmitter both read it.
    this.signalSettingsProvider =
        bd1.OooO00o(AdLoadErrorEmitterFactory.create(moduleDependency, this.adLoadErrorSetProvider3));
    this.resultCallbackProvider =
        DispatcherResultCallbackFactory.create(adRenderContextModule, this.listenerDispatcherProvider);
    this.resultCallbackProvider2 =
        bd1.OooO00o(ReporterResultCallbackFactory.create(this.adEventListenerProvider, (nd1) ExecutorFactory.create()));
    // Read by the cache controller, the ad signals, and the store-setting and two opt-out message
    // handlers.
    this.eventBusProvider = EventBusFactory.create(contextModule, this.adSettingsProvider);
    // Combines context, ad config, clock, event bus and the shared cache config. Only the cache
    // result callback reads it.
    this.adCacheControllerProvider =
        bd1.OooO00o(
            AdCacheControllerFactory.create(
                this.contextProvider,
                this.adConfigProvider,
                AppComponent.getClockProvider(appComponent),
                this.eventBusProvider,
                AppComponent.getCacheConfigProvider(appComponent)));
    this.resultCallbackProvider3 =
        bd1.OooO00o(CacheResultCallbackFactory.create(resultProcessorModule, this.adCacheControllerProvider));
    this.resultCallbackProvider4 =
        bd1.OooO00o(LoadEventResultCallbackFactory.create(this.loadEventSourceProvider, (nd1) ExecutorFactory.create()));
    this.resultCallbackSetProvider =
        CustomResultCallbacksFactory.create(sdkCoreModule, this.configProvider, (nd1) ExecutorFactory.create());
    this.unusedProvider4 =
        StorageTrackerFactory.create(this.contextProvider, AppComponent.getStorageProvider(appComponent));
    this.resultCallbackProvider5 =
        bd1.OooO00o(StorageResultCallbackFactory.create(this.unusedProvider4, (nd1) ExecutorFactory.create()));
    // Five single result callbacks (dispatcher, reporter, cache, load event, storage) and one
    // custom set, matching (5, 1).
    this.resultCallbackSetProvider2 = jd1.OooO00o(5, 1)
        .OooO00o((nd1) this.resultCallbackProvider)
        .OooO00o((nd1) this.resultCallbackProvider2)
        .OooO00o((nd1) this.resultCallbackProvider3)
        .OooO00o((nd1) this.resultCallbackProvider4)
        .OooO0O0((nd1) this.resultCallbackSetProvider)
        .OooO00o((nd1) this.resultCallbackProvider5)
        .OooO0OO();
    // The ad slot builder receives this emitter as its first argument.
    this.resultCallbackEmitterProvider =
        ResultCallbackEmitterFactory.create(this.resultCallbackSetProvider2);
    this.appContextInfoProvider = AppContextInfoFactory.create(this.contextProvider2);
    // Built entirely from AppComponent providers plus an environment flag. The request environment
    // below combines it with app context info.
    this.sdkEnvironmentProvider =
        SdkEnvironmentFactory.create(
            AppComponent.getSdkVersionProvider(appComponent),
            AppComponent.getRenderEnvironmentProvider(appComponent),
            EnvironmentFlagFactory.create(),
            AppComponent.getDeviceInfoProvider(appComponent),
            AppComponent.getAppInfoProvider(appComponent));
    this.requestEnvironmentProvider =
        RequestEnvironmentFactory.create(
            RequestParamsFactory.create(),
            ExecutorFactory.create(),
            this.appContextInfoProvider,
            this.sdkEnvironmentProvider);
    // Combines the result emitter, ad config, request environment, executor, scheduler and render
    // timer. Only the deferred ad slot reads it.
    this.adSlotBuilderProvider =
        AdSlotBuilderFactory.create(
            this.resultCallbackEmitterProvider,
            this.adConfigProvider,
            this.requestEnvironmentProvider,
            ExecutorFactory.create(),
            AppComponent.getSchedulerProvider(appComponent),
            this.renderTimerProvider);
    // Validates using context, clock, ad config and an executor. The deferred ad slot pairs it
    // with the builder.
    this.adSlotValidatorProvider =
        AdSlotValidatorFactory.create(
            this.contextProvider,
            AppComponent.getClockProvider(appComponent),
            this.adConfigProvider,
            (nd1) ExecutorFactory.create());
    // A deferred string from the task runner and request context. Only the ad signals read it.
    this.deferredStringProvider2 =
        bd1.OooO00o(
            DeferredContextStringFactory.create(
                this.taskRunnerProvider,
                this.contextProvider2));
    // Ten inputs are combined here, among them the signal bundle, clock, application and package
    // info, both request strings and the event bus. The deferred ad slot needs this value, so it
    // must be assigned first.
    this.deferredAdSignalsProvider =
        bd1.OooO00o(
            AdSignalsFactory.create(
                this.taskRunnerProvider,
                this.bundleDeferredProvider,
                AppComponent.getClockProvider(appComponent),
                this.applicationInfoProvider,
                this.adRequestStringProvider,
                SignalTimestampFactory.create(),
                this.packageInfoProvider,
                this.deferredStringProvider2,
                this.eventBusProvider,
                this.adRequestStringProvider2));
    // Joins builder, validator, ad signals and config under the task runner. The rewarded-ad
    // provider takes it as its second argument.
    this.deferredAdSlotProvider =
        bd1.OooO00o(
            DeferredAdSlotFactory.create(
                this.taskRunnerProvider,
                this.adSlotBuilderProvider,
                this.adSlotValidatorProvider,
                this.deferredAdSignalsProvider,
                this.adConfigProvider));
    this.setCookieHandlerProvider = SetCookieHandlerFactory.create(this.contextProvider2);
    this.renderInBrowserHandlerProvider =
        RenderInBrowserHandlerFactory.create(AppComponent.getBrowserSettingsProvider(appComponent));
    this.storeSettingHandlerProvider = StoreSettingHandlerFactory.create(this.eventBusProvider);
    this.contentUrlOptOutHandlerProvider = bd1.OooO00o(ContentUrlOptOutHandlerFactory.create(this.eventBusProvider));
    this.contentVerticalOptOutHandlerProvider = ContentVerticalOptOutHandlerFactory.create(this.eventBusProvider);
    // Five handlers keyed by fixed strings, matching ed1.OooO00o(5). The handlers for setCookie
    // and setRenderInBrowser take no event bus; the three setting handlers do.
    this.mapProvider = ed1
        .OooO00o(5)
        .OooO00o("setCookie", this.setCookieHandlerProvider)
        .OooO00o("setRenderInBrowser", this.renderInBrowserHandlerProvider)
        .OooO00o("storeSetting", this.storeSettingHandlerProvider)
        .OooO00o("contentUrlOptedOutSetting", this.contentUrlOptOutHandlerProvider)
        .OooO00o("contentVerticalOptedOutSetting", this.contentVerticalOptOutHandlerProvider)
        .OooO0O0();
    // Receives the whole handler map. The rewarded-ad provider takes this registry as its third
    // argument.
    this.messageHandlerRegistryProvider = MessageHandlerRegistryFactory.create(this.mapProvider);
    // Passes this component while initialize is still running. At this point, every field assigned
    // after this line is still null.
    this.renderComponentProvider = dd1.OooO00o(this);
    // Takes the same three arguments as the legacy variant below. The two differ in their class
    // and in the adapter config each loader pairs them with.
    this.mediationCallbackFactoryProvider =
        new MediationCallbackFactoryProvider(
            this.contextProvider2, AppComponent.getRenderEnvironmentProvider(appComponent), this.renderComponentProvider);
    // Both mediation loaders share the task runner and the adapter manager. This one uses the
    // rewarded adapter config.
    this.mediationAdapterLoaderProvider =
        MediationAdapterLoaderFactory.create(
            this.taskRunnerProvider,
            AppComponent.getAdapterManagerProvider(appComponent),
            AppComponent.getRewardedAdapterConfigProvider(appComponent),
            this.mediationCallbackFactoryProvider);
    this.legacyMediationCallbackFactoryProvider =
        new LegacyMediationCallbackFactoryProvider(
            this.contextProvider2, AppComponent.getRenderEnvironmentProvider(appComponent), this.renderComponentProvider);
    // Uses the legacy adapter config and the legacy callback factory.
    this.mediationAdapterLoaderProvider2 =
        MediationAdapterLoaderFactory.create(
            this.taskRunnerProvider,
            AppComponent.getAdapterManagerProvider(appComponent),
            AppComponent.getLegacyAdapterConfigProvider(appComponent),
            this.legacyMediationCallbackFactoryProvider);
    // Wraps both mediation loaders together with the ad config.
    this.adRequestLoaderProvider =
        new ThirdPartyRendererProvider(
            this.mediationAdapterLoaderProvider, this.mediationAdapterLoaderProvider2, this.adConfigProvider);
    this.adRequestHandlerProvider = new RtbRenderHelperProvider(this.contextProvider2, this.renderComponentProvider);
    this.handlerFactoryProvider = RtbCallbackHandlerFactory.create(AppComponent.getRtbConfigProvider(appComponent));
    // Combines the task runner, the adapter manager, the RTB render helper and an RTB callback
    // handler built from the shared RTB config.
    this.adRequestLoaderProvider2 =
        new RtbRewardedRendererProvider(
            this.taskRunnerProvider,
            AppComponent.getAdapterManagerProvider(appComponent),
            this.adRequestHandlerProvider,
            this.handlerFactoryProvider);
    this.delayedTaskSchedulerProvider = DelayedTaskSchedulerFactory.create(AppComponent.getHandlerProvider(appComponent));
    // Takes eight inputs, including the ad request, user settings, the shared WebView client and a
    // delayed task scheduler built on the shared handler. Only the first-party renderer reads it.
    this.adViewFactoryProvider =
        bd1.OooO00o(
            AdViewCreatorFactory.create(
                WebViewSettingsFactory.create(),
                this.contextProvider2,
                this.adConfigProvider,
                this.userSettingsProvider,
                AppComponent.getClockProvider(appComponent),
                AppComponent.getWebViewClientProvider(appComponent),
                this.adRequestProvider,
                this.delayedTaskSchedulerProvider));
    this.firstPartyRendererProvider =
        new FirstPartyRendererProvider(
            this.contextProvider2,
            AppComponent.getClockProvider(appComponent),
            this.adConfigProvider,
            AppComponent.getRenderEnvironmentProvider(appComponent),
            this.renderComponentProvider,
            this.adViewFactoryProvider);
    this.adRequestBuilderProvider = RequestBuilderFactory.create(adRequestBuilderModule);
    this.moduleDependencyProvider = ListenerModuleFactory.create(moduleDependency);
    // Built from the settings store, a request builder and the listener module, each taken from
    // modules rather than from the providers above.
    this.recursiveRendererProvider =
        new RecursiveRendererProvider(
            AppComponent.getSettingsStoreProvider(appComponent),
            this.adRequestBuilderProvider,
            this.moduleDependencyProvider);
    // Maps four fixed names to renderers, matching ed1.OooO00o(4). The registry below receives
    // only this map.
    this.adRequestLoaderMapProvider = ed1
        .OooO00o(4)
        .OooO00o("ThirdPartyRenderer", this.adRequestLoaderProvider)
        .OooO00o("RtbRendererRewarded", this.adRequestLoaderProvider2)
        .OooO00o("FirstPartyRenderer", this.firstPartyRendererProvider)
        .OooO00o("RecursiveRenderer", this.recursiveRendererProvider)
        .OooO0O0();
    this.rendererRegistryProvider =
        bd1.OooO00o(RendererRegistryFactory.create(this.adRequestLoaderMapProvider));
    // Gathers the task runner, latency tracker, error emitter, load tracker, renderer registry, an
    // executor and the scheduler.
    this.adLoaderProvider =
        AdLoaderFactory.create(
            this.taskRunnerProvider,
            this.latencyTrackerProvider,
            this.signalSettingsProvider,
            this.adLoadTrackerProvider,
            this.rendererRegistryProvider,
            (nd1<Executor>) (nd1) ExecutorFactory.create(),
            AppComponent.getSchedulerProvider(appComponent));
    // The last link of the load path. It combines the task runner, the deferred ad slot, the
    // message handler registry and the ad loader.
    this.deferredAdProvider =
        bd1.OooO00o(
            new RewardedAdLoadProvider(
                this.taskRunnerProvider,
                this.deferredAdSlotProvider,
                this.messageHandlerRegistryProvider,
                this.adLoaderProvider));
    this.adEventSetProvider = LifecycleListenersFactory.create(moduleDependency);
    // A (0, 1) chain that wraps the single module lifecycle set. The lifecycle emitter is built on
    // the result.
    this.adEventSetProvider2 =
        jd1.OooO00o(0, 1).OooO0O0((nd1) this.adEventSetProvider).OooO0OO();
    this.adLifecycleEmitterProvider =
        bd1.OooO00o(AdLifecycleEmitterFactory.create(this.adEventSetProvider2));
    this.contextReceiverSetProvider =
        CustomContextReceiversFactory.create(sdkCoreModule, this.configProvider, (nd1) ExecutorFactory.create());
    this.contextReceiverSetProvider2 = ModuleContextReceiversFactory.create(moduleDependency);
    // The event-listener entries and sets from here onward are not merged in this class. Each one
    // is handed out through its own static accessor.
    this.adEventListener5Provider =
        DispatcherEventListenerFactory.create(adRenderContextModule, this.listenerDispatcherProvider);
    this.adEventListener5SetProvider =
        CustomEventListenersFactory.create(sdkCoreModule, this.configProvider, (nd1) ExecutorFactory.create());
    this.adEventListener5SetProvider2 = ModuleEventListenersFactory.create(moduleDependency);
    this.adStateListenerProvider = bd1.OooO00o(AdStateTrackerFactory.create());
    // Wraps the ad state tracker as a single event-listener entry.
    this.adEventListener5Provider2 = new AdStateEventListenerProvider(this.adStateListenerProvider);
    this.impressionListenerProvider =
        DispatcherImpressionListenerFactory.create(adRenderContextModule, this.listenerDispatcherProvider);
    this.impressionListenerProvider2 =
        bd1.OooO00o(
            ReporterImpressionListenerFactory.create(this.adEventListenerProvider, (nd1) ExecutorFactory.create()));
    this.impressionListenerSetProvider =
        CustomImpressionListenersFactory.create(sdkCoreModule, this.configProvider, (nd1) ExecutorFactory.create());
    this.impressionListenerSetProvider2 = ModuleImpressionListenersFactory.create(moduleDependency);
    this.rewardListenerProvider =
        DispatcherRewardListenerFactory.create(adRenderContextModule, this.listenerDispatcherProvider);
    this.rewardListenerProvider2 =
        bd1.OooO00o(ReporterRewardListenerFactory.create(this.adEventListenerProvider, (nd1) ExecutorFactory.create()));
    this.rewardListenerSetProvider =
        CustomRewardListenersFactory.create(sdkCoreModule, this.configProvider, (nd1) ExecutorFactory.create());
    this.rewardListenerSetProvider2 = ModuleRewardListenersFactory.create(moduleDependency);
    this.statusListenerSetProvider = ModuleStatusListenersFactory.create(moduleDependency);
    // The four loaded-listener entries and three loaded-listener sets each have a static accessor,
    // and none of them is merged into a jd1 chain here.
    this.adLoadedCallbackProvider =
        bd1.OooO00o(DispatcherLoadedListenerFactory.create(adRenderContextModule, this.listenerDispatcherProvider));
    this.adLoadedCallbackProvider2 =
        bd1.OooO00o(ReporterLoadedListenerFactory.create(this.adEventListenerProvider, (nd1) ExecutorFactory.create()));
    this.adLoadedCallbackProvider3 =
        bd1.OooO00o(LoadEventLoadedListenerFactory.create(this.loadEventSourceProvider, (nd1) ExecutorFactory.create()));
    this.adLoadedCallbackSetProvider =
        CustomLoadedListenersFactory.createListeners(sdkCoreModule, this.configProvider, (nd1) ExecutorFactory.create());
    this.adLoadedCallbackSetProvider2 = ModuleLoadedListenersFactory.create(moduleDependency);
    this.adLoadedCallbackSetProvider3 = ModuleExtraLoadedListenersFactory.create(moduleDependency);
    this.adLoadedCallbackProvider4 =
        bd1.OooO00o(LoadGateLoadedListenerFactory.create(this.adLoadGateProvider, (nd1) ExecutorFactory.create()));
    this.adEventListenerSetProvider =
        CustomInteractionListenersFactory.create(sdkCoreModule, this.configProvider, (nd1) ExecutorFactory.create());
    this.adEventListenerSetProvider2 = ModuleInteractionListenersFactory.create(moduleDependency);
    // Merges two interaction sets, custom and module, matching (0, 2). Only the interaction
    // emitter reads the merged set.
    this.adEventListenerSetProvider3 = jd1
        .OooO00o(0, 2)
        .OooO0O0((nd1) this.adEventListenerSetProvider)
        .OooO0O0((nd1) this.adEventListenerSetProvider2)
        .OooO0OO();
    this.interactionEmitterProvider = bd1.OooO00o(InteractionEmitterFactory.create(this.adEventListenerSetProvider3));
    this.appOverlaySetProvider = ModuleOverlayListenersFactory.create(moduleDependency);
    this.messageListenerSetProvider = ModuleMessageListenersFactory.create(moduleDependency);
    // Built with a direct provider class rather than a factory, unlike the other module listener
    // sets.
    this.displayListenerSetProvider = new ModuleDisplayListenersProvider(moduleDependency);
    this.sdkEventListenerSetProvider = ModuleSdkEventListenersFactory.create(moduleDependency);
    this.reportListenerSetProvider = ModuleReportListenersFactory.create(moduleDependency);
  }

  /**
   * Each static accessor returns its field as a raw nd1, which drops the field's type argument.
   * The fields are public, so the reference returned is the one a direct read would give.
   */
  public static nd1 accessSdkEventListenerSetProvider(AppRenderComponent component) {
    return component.sdkEventListenerSetProvider;
  }

  public static nd1 accessAppOverlaySetProvider(AppRenderComponent component) {
    return component.appOverlaySetProvider;
  }

  /**
   * Returns the first context provider. A separate accessor returns contextProvider2, which is a
   * different provider.
   */
  public static nd1 accessContextProvider(AppRenderComponent component) {
    return component.contextProvider;
  }

  public static nd1 accessMessageListenerSetProvider(AppRenderComponent component) {
    return component.messageListenerSetProvider;
  }

  public static nd1 accessDisplayListenerSetProvider(AppRenderComponent component) {
    return component.displayListenerSetProvider;
  }

  public static nd1 accessReportListenerSetProvider(AppRenderComponent component) {
    return component.reportListenerSetProvider;
  }

  public static nd1 accessAdLifecycleEmitterProvider(AppRenderComponent component) {
    return component.adLifecycleEmitterProvider;
  }

  public static nd1 accessInteractionEmitterProvider(AppRenderComponent component) {
    return component.interactionEmitterProvider;
  }

  public static nd1 accessContextReceiverSetProvider2(AppRenderComponent component) {
    return component.contextReceiverSetProvider2;
  }

  public static nd1 accessUserSettingsProvider(AppRenderComponent component) {
    return component.userSettingsProvider;
  }

  public static nd1 accessContextReceiverSetProvider(AppRenderComponent component) {
    return component.contextReceiverSetProvider;
  }

  /**
   * Exposes the same load tracker provider that the ad loader and the load event source were built
   * with.
   */
  public static nd1 accessAdLoadTrackerProvider(AppRenderComponent component) {
    return component.adLoadTrackerProvider;
  }

  public static nd1 accessImpressionListenerSetProvider(AppRenderComponent component) {
    return component.impressionListenerSetProvider;
  }

  public static nd1 accessImpressionListenerSetProvider2(AppRenderComponent component) {
    return component.impressionListenerSetProvider2;
  }

  public static nd1 accessImpressionListenerProvider2(AppRenderComponent component) {
    return component.impressionListenerProvider2;
  }

  public static nd1 accessAdEventListener5SetProvider(AppRenderComponent component) {
    return component.adEventListener5SetProvider;
  }

  /**
   * Exposes the request-module ad config provider shared across the graph.
   */
  public static nd1 accessAdConfigProvider(AppRenderComponent component) {
    return component.adConfigProvider;
  }

  public static nd1 accessImpressionListenerProvider(AppRenderComponent component) {
    return component.impressionListenerProvider;
  }

  public static nd1 accessAdEventListener5Provider2(AppRenderComponent component) {
    return component.adEventListener5Provider2;
  }

  public static nd1 accessAdEventListener5SetProvider2(AppRenderComponent component) {
    return component.adEventListener5SetProvider2;
  }

  public static nd1 accessRewardListenerSetProvider2(AppRenderComponent component) {
    return component.rewardListenerSetProvider2;
  }

  public static nd1 accessAdEventListener5Provider(AppRenderComponent component) {
    return component.adEventListener5Provider;
  }

  public static nd1 accessRewardListenerSetProvider(AppRenderComponent component) {
    return component.rewardListenerSetProvider;
  }

  public static nd1 accessRewardListenerProvider(AppRenderComponent component) {
    return component.rewardListenerProvider;
  }

  public static nd1 accessRewardListenerProvider2(AppRenderComponent component) {
    return component.rewardListenerProvider2;
  }

  public static nd1 accessStatusListenerSetProvider(AppRenderComponent component) {
    return component.statusListenerSetProvider;
  }

  public static nd1 accessContextProvider2(AppRenderComponent component) {
    return component.contextProvider2;
  }

  public static nd1 accessAdLoadedCallbackSetProvider(AppRenderComponent component) {
    return component.adLoadedCallbackSetProvider;
  }

  /**
   * Returns the loaded-listener entry built on the load gate.
   */
  public static nd1 accessAdLoadedCallbackProvider4(AppRenderComponent component) {
    return component.adLoadedCallbackProvider4;
  }

  public static nd1 accessAdLoadedCallbackSetProvider3(AppRenderComponent component) {
    return component.adLoadedCallbackSetProvider3;
  }

  public static nd1 accessAdLoadedCallbackSetProvider2(AppRenderComponent component) {
    return component.adLoadedCallbackSetProvider2;
  }

  public static nd1 accessAdLoadedCallbackProvider3(AppRenderComponent component) {
    return component.adLoadedCallbackProvider3;
  }

  public static nd1 accessAdLoadedCallbackProvider2(AppRenderComponent component) {
    return component.adLoadedCallbackProvider2;
  }

  public static nd1 accessAdLoadedCallbackProvider(AppRenderComponent component) {
    return component.adLoadedCallbackProvider;
  }

  @Override
  public final RewardedAdSubcomponent newRewardedAdSubcomponent(AdContextModule contextModule, RewardedAdModule adModule) {
    // Both modules pass through hd1.OooO00o before the subcomponent is built. The trailing null
    // fills the last constructor parameter of RewardedAdSubcomponentImpl.
    hd1.OooO00o(contextModule);
    hd1.OooO00o(adModule);
    return new RewardedAdSubcomponentImpl(this, contextModule, adModule, null);
  }

  @Override
  public final AdLoadErrorEmitter getAdLoadErrorEmitter() {
    // Calls get on the AdLoadErrorEmitter provider, despite the field's signal-settings name.
    return signalSettingsProvider.get();
  }

  @Override
  public final Deferred<RewardedAd> getRewardedAd() {
    // Calls get on the end of the load graph.
    return deferredAdProvider.get();
  }

  @Override
  public final AdLifecycleEmitter getAdLifecycleEmitter() {
    // The emitter was built on the (0, 1) lifecycle set.
    return adLifecycleEmitterProvider.get();
  }

  /** Same as the main constructor; the marker argument is ignored. */
  public AppRenderComponent(
      AppComponent appComponent,
      ListenerModule moduleDependency,
      ErrorListenerModule errorModule,
      ContextModule contextModule,
      AdRequestModule adRequestBuilderModule,
      SdkCoreModule sdkCoreModule,
      AdRenderContextModule adRenderContextModule,
      ResultProcessorModule adRenderContextResultProcessorModule,
      ConstructorMarker marker) {
    // Delegating through this(...) means the eight modules reach initialize exactly as the main
    // constructor passes them, and marker is never read.
    this(
        appComponent,
        moduleDependency,
        errorModule,
        contextModule,
        adRequestBuilderModule,
        sdkCoreModule,
        adRenderContextModule,
        adRenderContextResultProcessorModule);
  }
}
