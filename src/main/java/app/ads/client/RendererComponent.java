/*
 * Builds, in its constructor, one provider graph for a single ad request, from the request's own
 * modules plus the shared providers that AppComponent exposes. The main path runs from twenty-four
 * signal sources through a signal collector, a signals bundle task and a request parcel task to an
 * ad response task. From there a render pipeline picks among keyed renderer maps, a render task
 * joins the response with an action dispatcher, and an ad loader wraps that task. Each event kind
 * gets its own listener providers from ping, tracker, reporter and module sources; click, load,
 * ad-event and reward listeners are merged into emitters. Every provider is captured when it is
 * passed to a factory, so construction order is the dependency order and must be kept.
 */
package app.ads.client;

import ads.mobile.sdk.internal.client.events.AdEventListener;
import ads.mobile.sdk.internal.client.overlay.view.OverlayListener;
import ads.mobile.sdk.internal.client.reward.RewardListener;
import ads.mobile.sdk.internal.client.video.VideoListener;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Dependency graph that wires request signals, renderers and ad event listeners.
 */
public final class RendererComponent extends AdRequestFactory {

    //region Field Declarations
    public final AppComponent module;
    /**
     * Holds the response holder passed to the constructor. The same object is wrapped twice: by
     * ResponseInfoFactory, which feeds signal keys and the renderer registry, and by
     * ResponseHolderFactory, which feeds the recursive renderer and the renderer config source.
     */
    public ResponseHolder responseHolder;
    /**
     * Built from the AdsParser by AdUnitIdFactory. It must be set before startupInfoProvider and
     * adUnitSignalSourceProvider, which capture it when they are created.
     */
    public InjectedProvider<String> adUnitIdProvider;
    /**
     * Startup info is wrapped in DoubleCheck. The client version, settings store and identity
     * store factories all receive this one wrapper rather than separate factory instances.
     */
    public InjectedProvider<StartupInfo> startupInfoProvider;
    /**
     * The application context derived from applicationModule and startup info. It is distinct from
     * adsContextProvider, which layers the AdsParser over this context.
     */
    public InjectedProvider<Context> appContext;
    public InjectedProvider<String> packageNameProvider;
    public InjectedProvider<String> sessionIdProvider;
    /**
     * A single DoubleCheck wrapper, given to the task monitor, the tracker event forwarder, the
     * web view builder and the native ad assembler, so all of them receive the same provider.
     */
    public InjectedProvider<RequestTracker> requestTrackerProvider;
    public InjectedProvider<TaskObserver> signalsObserverProvider;
    public InjectedProvider<TaskObserver> rendererObserverProvider;
    /**
     * Maps TaskType.SIGNALS and TaskType.RENDERER to their observers. The task monitor receives
     * this map, so a new task type needs its observer added here.
     */
    public InjectedProvider<Map<TaskType, TaskObserver>> taskObserversProvider;
    public InjectedProvider<TaskMonitor> taskMonitorProvider;
    public InjectedProvider<Set<ListenerPair<TaskListener>>> taskMonitorListenersProvider;
    /**
     * Context created from the AdsParser and appContext. It is the context passed to config
     * storage, device, locale, package and web view code, and to the render contexts.
     */
    public InjectedProvider<Context> adsContextProvider;
    public InjectedProvider<ConfigStore> configStoreProvider;
    /**
     * Held as a raw InjectedProvider, like a few other fields here. The constructor passes it
     * through a cast to SetFactory, so its element type comes from the builder and not from this
     * declaration.
     */
    public InjectedProvider configReadersProvider;
    public InjectedProvider<ConfigLoader> configLoaderProvider;
    public InjectedProvider<ListenerPair<TaskListener>> configLoaderListenerProvider;
    /**
     * Shared by every reporter listener set: task, click, load, impression, open, app-event,
     * close, leave-app and ad-event listeners all take this one wrapper.
     */
    public InjectedProvider<EventReporter> eventReporterProvider;
    public InjectedProvider<Set<ListenerPair<TaskListener>>> reporterTaskListenersProvider;
    /**
     * Activity tracker shared by the foreground state, the request signals and the request
     * monitor.
     */
    public InjectedProvider<ActivityTracker> activityTrackerProvider;
    public InjectedProvider<ForegroundState> foregroundStateProvider;
    public InjectedProvider<ListenerPair<TaskListener>> foregroundStateListenerProvider;
    /**
     * Merges two single task listeners with two listener collections. The registry built from it
     * is what the task runner receives.
     */
    public InjectedProvider<Set<ListenerPair<TaskListener>>> taskListenersProvider;
    public InjectedProvider taskListenerRegistryProvider;
    public InjectedProvider<TaskRunner> taskRunnerProvider;
    public InjectedProvider<ClientVersion> clientVersionProvider;
    public InjectedProvider<RequestParams> requestParamsProvider;
    public InjectedProvider<PingSender> pingSenderProvider;
    /**
     * Dispatcher wrapped in DoubleCheck and reused by the ad string, the web view signal source
     * and the ping listeners for click, open, app event, close and leave-app.
     */
    public InjectedProvider<PingDispatcher> pingDispatcherProvider;
    public InjectedProvider<ListenerPair<ClickListener>> pingClickListenerProvider;
    /**
     * Forwards events to the request tracker. The tracker listeners for click, load, app event,
     * close and leave-app all take this one wrapper.
     */
    public InjectedProvider<TrackerEventForwarder> trackerEventForwarderProvider;
    public InjectedProvider<ListenerPair<ClickListener>> trackerClickListenerProvider;
    public InjectedProvider<SettingsStore> settingsStoreProvider;
    public InjectedProvider<ClickHandler> clickHandlerProvider;
    public InjectedProvider<ListenerPair<ClickListener>> clickHandlerListenerProvider;
    public InjectedProvider<FlagReader> flagReaderProvider;
    public InjectedProvider<RenderingConfig> renderingConfigProvider;
    public InjectedProvider<String> adStringProvider;
    public InjectedProvider<AdRequestContext> adRequestContextProvider;
    /**
     * Observer of the config store and the ad request context. It backs the click, load and
     * leave-app listeners that carry the configObserver prefix.
     */
    public InjectedProvider<ConfigObserver> configObserverProvider;
    public InjectedProvider<ListenerPair<ClickListener>> configObserverClickListenerProvider;
    public InjectedProvider<Set<ListenerPair<ClickListener>>> reporterClickListenersProvider;
    public InjectedProvider appSettingsMonitorProvider;
    public InjectedProvider<ListenerPair<ClickListener>> appSettingsClickListenerProvider;
    /**
     * Six click listeners feed ClickEmitterFactory: five single providers and one reporter
     * collection. The resulting emitter is an input to request signals.
     */
    public InjectedProvider<Set<ListenerPair<ClickListener>>> clickListenersProvider;
    public InjectedProvider<ClickEmitter> clickEmitterProvider;
    public InjectedProvider<DeviceInfo> deviceInfoProvider;
    public InjectedProvider<StorageInfo> storageInfoProvider;
    public InjectedProvider<DeviceSignals> deviceSignalsProvider;
    public InjectedProvider<RequestSignals> requestSignalsProvider;
    public InjectedProvider<AppSignals> appSignalsProvider;
    public InjectedProvider<ApplicationInfo> applicationInfoProvider;
    public InjectedProvider<PackageInfo> packageInfoProvider;
    public InjectedProvider<PackageSignalSource> packageSignalSourceProvider;
    public InjectedProvider<NetworkInfo> networkInfoProvider;
    public InjectedProvider<WebViewSignalSource> webViewSignalSourceProvider;
    public InjectedProvider<AdapterSignalSource> adapterSignalSourceProvider;
    public InjectedProvider<RequestParamsSignalSource> requestParamsSignalSourceProvider;
    public InjectedProvider<ContentSignalSource> contentSignalSourceProvider;
    public InjectedProvider<ResponseInfo> responseInfoProvider;
    public InjectedProvider<Set<String>> responseKeysProvider;
    /**
     * Signal keys are the union of the keys taken from the response and a default key set. Both
     * the keyed signal source and the key filter source read this set.
     */
    public InjectedProvider<Set<String>> signalKeysProvider;
    public InjectedProvider<KeyedSignalSource> keyedSignalSourceProvider;
    public InjectedProvider<LocaleSignalSource> localeSignalSourceProvider;
    public InjectedProvider keyFilterSignalSourceProvider;
    public InjectedProvider<Bundle> extrasBundleProvider;
    public InjectedProvider<ExtrasSignalSource> extrasSignalSourceProvider;
    public InjectedProvider<PreferencesSignalSource> preferencesSignalSourceProvider;
    public InjectedProvider<PackageInfoSignalSource> packageInfoSignalSourceProvider;
    public InjectedProvider<AdUnitSignalSource> adUnitSignalSourceProvider;
    public InjectedProvider<DisplaySignalSource> displaySignalSourceProvider;
    /**
     * Not wrapped in DoubleCheck. It is passed unwrapped to the identifier task, the web view
     * builder, the native ad assembler and the web view renderer.
     */
    public InjectedProvider<IdentityStore> identityStoreProvider;
    public InjectedProvider<PendingResult<String>> identifierTaskProvider;
    public InjectedProvider<IdentifierSignalSource> identifierSignalSourceProvider;
    public InjectedProvider<AppVersionSignalSource> appVersionSignalSourceProvider;
    public InjectedProvider<ScreenSignalSource> screenSignalSourceProvider;
    public InjectedProvider<MemorySignalSource> memorySignalSourceProvider;
    public InjectedProvider<SettingsSignalSource> settingsSignalSourceProvider;
    public InjectedProvider<TimeZoneSignalSource> timeZoneSignalSourceProvider;
    public InjectedProvider<BrowserSignalSource> browserSignalSourceProvider;
    public InjectedProvider<HandlerSignalSource> handlerSignalSourceProvider;
    public InjectedProvider<ConfigSignalSource> configSignalSourceProvider;
    /**
     * The twenty-four signal sources that the collector gathers into a Bundle. This includes two
     * that come straight from AppComponent.
     */
    public InjectedProvider<Set<SignalSource<? extends Signal<Bundle>>>> signalSourcesProvider;
    public InjectedProvider<SignalCollector<Bundle>> signalCollectorProvider;
    public InjectedProvider<PendingResult<Bundle>> signalsBundleTaskProvider;
    public InjectedProvider<PendingResult<String>> contextStringTaskProvider;
    public InjectedProvider<PendingResult<AdRequestParcel>> requestParcelTaskProvider;
    /**
     * End of the request chain. It combines request signals, app signals and the request parcel
     * task, and the render task is built on top of it.
     */
    public InjectedProvider<PendingResult<AdResponse>> adResponseTaskProvider;
    public InjectedProvider<SetCookieHandler> setCookieHandlerProvider;
    public InjectedProvider<RenderInBrowserHandler> renderInBrowserHandlerProvider;
    public InjectedProvider<StoreSettingHandler> storeSettingHandlerProvider;
    public InjectedProvider<ContentUrlOptOutHandler> contentUrlOptOutHandlerProvider;
    public InjectedProvider<ContentVerticalOptOutHandler> contentVerticalOptOutHandlerProvider;
    /**
     * Action names mapped to their handlers. ActionDispatcherFactory receives only this map, so it
     * is the only place the five handlers are attached.
     */
    public InjectedProvider<Map<String, ActionHandler>> actionHandlersProvider;
    public InjectedProvider<ActionDispatcher> actionDispatcherProvider;
    public InjectedProvider<ListenerPair<AdLoadListener>> networkLoadListenerProvider;
    public InjectedProvider<ListenerPair<AdLoadListener>> trackerLoadListenerProvider;
    public InjectedProvider<ListenerPair<AdLoadListener>> configObserverLoadListenerProvider;
    public InjectedProvider<Set<ListenerPair<AdLoadListener>>> reporterLoadListenersProvider;
    public InjectedProvider<Set<ListenerPair<AdLoadListener>>> moduleLoadListenersProvider;
    public InjectedProvider<ScreenStateReader> screenStateReaderProvider;
    public InjectedProvider<ScreenStateMonitor> screenStateMonitorProvider;
    public InjectedProvider<RequestMonitor> requestMonitorProvider;
    public InjectedProvider<RequestMonitorRegistry> requestMonitorRegistryProvider;
    public InjectedProvider<ListenerPair<AdLoadListener>> requestMonitorLoadListenerProvider;
    /**
     * Six load listener members: four single providers and two collections, network, tracker,
     * config observer, reporter, module and request monitor. AdLoadEmitterFactory receives them
     * together with arraysModule.
     */
    public InjectedProvider<Set<ListenerPair<AdLoadListener>>> loadListenersProvider;
    public InjectedProvider<AdLoadEmitter> adLoadEmitterProvider;
    public InjectedProvider<ResponseHolder> responseHolderProvider;
    public InjectedProvider<AdsParser.Callback> parserCallbackProvider;
    public InjectedProvider<ArraysModule> arraysModuleProvider;
    public InjectedProvider<RecursiveNativeRenderer> recursiveNativeRendererProvider;
    public InjectedProvider<Map<String, AdRenderer<RenderedAd>>> renderedAdRenderersProvider;
    /**
     * Holds this component itself, wrapped by InstanceFactory. The third-party and RTB render
     * contexts and the first-party renderer factory all receive it.
     */
    public InjectedProvider<AdRequestFactory> componentProvider;
    public InjectedProvider<ThirdPartyRenderContext> thirdPartyRenderContextProvider;
    public InjectedProvider<MediationRenderer<NativeAd, MediationAdapter, AdapterListener>> thirdPartyRendererProvider;
    public InjectedProvider<RtbAdapterLoader> rtbAdapterLoaderProvider;
    public InjectedProvider<RtbRenderContext> rtbRenderContextProvider;
    public InjectedProvider<MediationRenderer<NativeAd, RtbAdapter, AdapterListener>> rtbRendererProvider;
    public InjectedProvider<Map<String, AdRenderer<NativeAd>>> nativeAdRenderersProvider;
    public InjectedProvider<NativeAssetLoader> nativeAssetLoaderProvider;
    public InjectedProvider<AdConfiguration> adConfigurationProvider;
    public InjectedProvider<WebViewBuilder> webViewBuilderProvider;
    public InjectedProvider<NativeWebViewLoader> nativeWebViewLoaderProvider;
    public InjectedProvider<NativeAdAssembler> nativeAdAssemblerProvider;
    public InjectedProvider<NativeImageLoader> nativeImageLoaderProvider;
    public InjectedProvider<NativeAdLoader> nativeAdLoaderProvider;
    public InjectedProvider<FirstPartyRenderer> firstPartyRendererProvider;
    public InjectedProvider<Map<String, DirectRenderer<NativeAd>>> firstPartyRenderersProvider;
    public InjectedProvider<RendererConfigSource<RendererConfig>> rendererConfigSourceProvider;
    /**
     * Registry that joins the three renderer maps with the renderer config source and the response
     * info. Only the render pipeline is given it.
     */
    public InjectedProvider rendererRegistryProvider;
    public InjectedProvider<AdRenderPipeline<RenderedAd>> renderPipelineProvider;
    /**
     * Joins the ad response task, the action dispatcher and the render pipeline. getRenderTask
     * reads it directly, and the ad loader also wraps it.
     */
    public InjectedProvider<PendingResult<RenderedAd>> renderTaskProvider;
    public InjectedProvider<AdLoader> adLoaderProvider;
    public InjectedProvider<WebViewRenderer> webViewRendererProvider;
    /**
     * A pool built over an unwrapped WebViewRenderer factory, together with its own executor.
     */
    public InjectedProvider<InstancePool<WebViewRenderer>> webViewRendererPoolProvider;
    public InjectedProvider<Set<ListenerPair<ImpressionListener>>> reporterImpressionListenersProvider;
    public InjectedProvider<Set<ListenerPair<ImpressionListener>>> moduleImpressionListenersProvider;
    public InjectedProvider<ListenerPair<AdOpenListener>> pingOpenListenerProvider;
    public InjectedProvider<Set<ListenerPair<AdOpenListener>>> reporterOpenListenersProvider;
    public InjectedProvider<Set<ListenerPair<AdOpenListener>>> moduleOpenListenersProvider;
    public InjectedProvider<ListenerPair<AppEventListener>> pingAppEventListenerProvider;
    public InjectedProvider<ListenerPair<AppEventListener>> trackerAppEventListenerProvider;
    public InjectedProvider<Set<ListenerPair<AppEventListener>>> reporterAppEventListenersProvider;
    public InjectedProvider<Set<ListenerPair<AppEventListener>>> moduleAppEventListenersProvider;
    public InjectedProvider<ListenerPair<AdCloseListener>> pingCloseListenerProvider;
    public InjectedProvider<ListenerPair<AdCloseListener>> trackerCloseListenerProvider;
    public InjectedProvider<Set<ListenerPair<AdCloseListener>>> reporterCloseListenersProvider;
    public InjectedProvider<Set<ListenerPair<AdCloseListener>>> moduleCloseListenersProvider;
    public InjectedProvider<Set<ListenerPair<VideoLifecycleListener>>> moduleVideoListenersProvider;
    public InjectedProvider<ListenerPair<LeaveAppListener>> pingLeaveAppListenerProvider;
    public InjectedProvider<ListenerPair<LeaveAppListener>> trackerLeaveAppListenerProvider;
    public InjectedProvider<ListenerPair<LeaveAppListener>> configObserverLeaveAppListenerProvider;
    public InjectedProvider<Set<ListenerPair<LeaveAppListener>>> reporterLeaveAppListenersProvider;
    public InjectedProvider<Set<ListenerPair<LeaveAppListener>>> moduleLeaveAppListenersProvider;
    /**
     * Built from arraysModule by ExtraLeaveAppListenersFactory, alongside
     * moduleLeaveAppListenersProvider, which takes the same argument. Both are exposed through
     * their own getters.
     */
    public InjectedProvider<Set<ListenerPair<LeaveAppListener>>> extraLeaveAppListenersProvider;
    public InjectedProvider<ListenerPair<LeaveAppListener>> requestMonitorLeaveAppListenerProvider;
    public InjectedProvider<Set<ListenerPair<AdEventListener>>> reporterAdEventListenersProvider;
    public InjectedProvider<Set<ListenerPair<AdEventListener>>> moduleAdEventListenersProvider;
    /**
     * Only the reporter and module collections feed the ad event emitter. No ping or tracker
     * provider is included for this event kind.
     */
    public InjectedProvider<Set<ListenerPair<AdEventListener>>> adEventListenersProvider;
    public InjectedProvider<AdEventEmitter> adEventEmitterProvider;
    public InjectedProvider<Set<ListenerPair<OverlayListener>>> overlayListenersProvider;
    public InjectedProvider<Set<ListenerPair<VideoListener>>> videoListenersProvider;
    public InjectedProvider<Set<ListenerPair<PaidEventListener>>> paidEventListenersProvider;
    public InjectedProvider<Set<ListenerPair<RewardListener>>> moduleRewardListenersProvider;
    /**
     * The reward set holds just the module reward collection, and it backs the reward emitter.
     */
    public InjectedProvider<Set<ListenerPair<RewardListener>>> rewardListenersProvider;
    public InjectedProvider<RewardEmitter> rewardEmitterProvider;
    //endregion

    public RendererComponent(
                AppComponent appComponent,
                ApplicationModule applicationModule,
                AdsParser adsParser,
                ApamModule apamModule,
                TheModule rrModule,
                Hashes jsRequest,
                ArraysModule arraysModule,
                final ResponseHolder responseHolder,
                TestsModule testsModule) {
        // The module field is final and assigned only here. The AppComponent getter calls below
        // take appComponent directly and do not go through this field.
        this.module = appComponent;
        this.responseHolder = responseHolder;
        // Must run before the next statement, because the startup info factory captures
        // adUnitIdProvider when it is created; if it ran later, a null would be captured.
        adUnitIdProvider = AdUnitIdFactory.create(adsParser);
        // Java evaluates the innermost assignment first, so startupInfoProvider is set, then
        // appContext, then packageNameProvider, and each is already non-null when the next factory
        // captures it.
        packageNameProvider = PackageNameFactory.create(appContext = AppContextFactory.create(applicationModule,
                startupInfoProvider = DoubleCheck.provider(StartupInfoFactory.create(applicationModule, AppComponent.getStartupInfoSourceProvider(appComponent), adUnitIdProvider))));
        // The session id wrapper is shared by the request tracker and the request parcel task, so
        // both receive the same provider.
        sessionIdProvider = DoubleCheck.provider(SessionIdFactory.create());
        requestTrackerProvider = DoubleCheck.provider(RequestTrackerFactory.create(AppComponent.getClockProvider(appComponent), packageNameProvider, AppComponent.getVersionInfoProvider(appComponent), TimestampFactory.create(), sessionIdProvider));
        signalsObserverProvider = DoubleCheck.provider(SignalsObserverFactory.create());
        rendererObserverProvider = DoubleCheck.provider(RendererObserverFactory.create());
        // The builder size of 2 matches the two put calls. The cast requires build() to return a
        // MapFactory; if it returned anything else, the constructor would throw
        // ClassCastException.
        MapFactory taskObservers = (MapFactory) (taskObserversProvider = MapFactory.builder(2).put(TaskType.SIGNALS, signalsObserverProvider).put(TaskType.RENDERER, rendererObserverProvider).build());
        // Left unwrapped. The DoubleCheck-wrapped task monitor listeners on the next line capture
        // this provider along with a new executor factory.
        taskMonitorProvider = TaskMonitorFactory.create(requestTrackerProvider, taskObservers);
        taskMonitorListenersProvider = DoubleCheck.provider(TaskMonitorListenersFactory.create((InjectedProvider) ExecutorFactory.create(), taskMonitorProvider));
        // adsContextProvider is first assigned inside this call, from the AdsParser and
        // appContext. Every later use of adsContextProvider depends on this statement coming
        // first.
        configStoreProvider = DoubleCheck.provider(ConfigStoreFactory.create(adsContextProvider = DoubleCheck.provider(AdsContextFactory.create(adsParser, appContext)), packageNameProvider));
        // A one-element set; the size arguments (1, 0) match its one addProvider call and zero
        // collection calls. The local cast is the form ConfigLoaderFactory accepts.
        SetFactory configReaders = (SetFactory) (configReadersProvider = SetFactory.builder(1, 0).addProvider(ConfigReaderFactory.create()).build());
        // configLoaderProvider is assigned in the inner expression, from the config store, the
        // config readers and the shared executor service. The listener wraps the loader together
        // with a new executor.
        configLoaderListenerProvider = DoubleCheck.provider(ConfigLoaderListenerFactory.create(configLoaderProvider = DoubleCheck.provider(ConfigLoaderFactory.create(configStoreProvider, configReaders, AppComponent.getExecutorServiceProvider(appComponent))),
                (InjectedProvider) ExecutorFactory.create()));
        reporterTaskListenersProvider = ReporterTaskListenersFactory.create(apamModule, eventReporterProvider = DoubleCheck.provider(EventReporterFactory.create(AppComponent.getReportingClientProvider(appComponent), AppComponent.getRendererSettingsProvider(appComponent))),
                (InjectedProvider) ExecutorFactory.create());
        // The innermost expression sets activityTrackerProvider, then the foreground state is
        // built over it, then the listener over that. Request signals and the request monitor
        // later capture the same tracker.
        foregroundStateListenerProvider = DoubleCheck.provider(ForegroundStateListenerFactory.create(foregroundStateProvider = ForegroundStateFactory.create(activityTrackerProvider = DoubleCheck.provider(ActivityTrackerFactory.create())),
                (InjectedProvider) ExecutorFactory.create()));
        // The set sizes (2, 2) match its two addProvider and two addCollectionProvider calls. The
        // registry wraps the whole set, so a new task listener belongs in this builder.
        taskListenerRegistryProvider = TaskListenerRegistryFactory.create(taskListenersProvider = SetFactory.builder(2, 2).addCollectionProvider(taskMonitorListenersProvider).addProvider(configLoaderListenerProvider).addCollectionProvider(reporterTaskListenersProvider)
                .addProvider(foregroundStateListenerProvider).build());
        // Every task factory below captures taskRunnerProvider. Those are signals bundle, context
        // string, request parcel, ad response, both mediation renderers, the render pipeline and
        // the render task, so it must be assigned before all of them.
        taskRunnerProvider = DoubleCheck.provider(TaskRunnerFactory.create(ExecutorFactory.create(), AppComponent.getScheduledExecutorProvider(appComponent), taskListenerRegistryProvider));
        clientVersionProvider = ClientVersionFactory.create(applicationModule, startupInfoProvider);
        requestParamsProvider = RequestParamsFactory.create(adsParser);
        pingSenderProvider = DoubleCheck.provider(PingSenderFactory.create(AppComponent.getExecutorServiceProvider(appComponent), clientVersionProvider, requestParamsProvider));
        pingClickListenerProvider = PingClickListenerFactory.create(rrModule, pingDispatcherProvider = DoubleCheck.provider(PingDispatcherFactory.create(AppComponent.getExecutorServiceProvider(appComponent), pingSenderProvider)));
        // trackerEventForwarderProvider is assigned inside this call over the request tracker. The
        // tracker load, app-event, close and leave-app listeners later reuse it.
        trackerClickListenerProvider = DoubleCheck.provider(TrackerClickListenerFactory.create(trackerEventForwarderProvider = DoubleCheck.provider(TrackerEventForwarderFactory.create(requestTrackerProvider)), (InjectedProvider) ExecutorFactory.create()));
        settingsStoreProvider = SettingsStoreFactory.create(applicationModule, startupInfoProvider);
        // clickHandlerProvider is assigned in the nested argument. It depends on appContext,
        // request params, version info, the settings store and click config, and jsRequest is
        // paired with it in the listener.
        clickHandlerListenerProvider = DoubleCheck.provider(ClickHandlerListenerFactory.create(jsRequest,
                clickHandlerProvider = DoubleCheck.provider(ClickHandlerFactory.create(appContext, requestParamsProvider, AppComponent.getVersionInfoProvider(appComponent), settingsStoreProvider, AppComponent.getClickConfigProvider(appComponent)))));
        // Wrapped with SingleCheck rather than DoubleCheck. Only this provider and the native
        // asset loader use that wrapper here.
        flagReaderProvider = SingleCheck.provider(FlagReaderFactory.create(AppComponent.getFlagSourceProvider(appComponent)));
        renderingConfigProvider = DoubleCheck.provider(RenderingConfigFactory.create(arraysModule, AppComponent.getExecutorServiceProvider(appComponent)));
        adStringProvider = AdStringFactory.create(adsParser, pingDispatcherProvider);
        InjectedProvider adRequestContext = adRequestContextProvider = DoubleCheck.provider(AdRequestContextFactory.create((InjectedProvider) ExecutorFactory.create(), flagReaderProvider, renderingConfigProvider, AppComponent.getVersionInfoProvider(appComponent), adStringProvider,
                AppComponent.getWebViewFactoryProvider(appComponent), adsContextProvider, AppComponent.getExecutorServiceProvider(appComponent)));
        configObserverClickListenerProvider = DoubleCheck.provider(ConfigObserverClickListenerFactory.create(configObserverProvider = DoubleCheck.provider(ConfigObserverFactory.create(configStoreProvider, adRequestContext)), (InjectedProvider) ExecutorFactory.create()));
        reporterClickListenersProvider = ReporterClickListenersFactory.create(apamModule, eventReporterProvider, (InjectedProvider) ExecutorFactory.create());
        // appSettingsMonitorProvider is stored unwrapped and is reachable only through this click
        // listener.
        appSettingsClickListenerProvider = DoubleCheck.provider(AppSettingsClickListenerFactory.create(appSettingsMonitorProvider = AppSettingsMonitorFactory.create(appContext, AppComponent.getAppSettingsProvider(appComponent)), (InjectedProvider) ExecutorFactory.create()));
        // The sizes (5, 1) match five addProvider calls and the one reporter collection.
        // ClickEmitterFactory captures this set, and the set is also kept in
        // clickListenersProvider.
        clickEmitterProvider = ClickEmitterFactory.create(clickListenersProvider = SetFactory.builder(5, 1).addProvider(pingClickListenerProvider).addProvider(trackerClickListenerProvider).addProvider(clickHandlerListenerProvider).addProvider(configObserverClickListenerProvider)
                .addCollectionProvider(reporterClickListenersProvider).addProvider(appSettingsClickListenerProvider).build());
        deviceInfoProvider = DeviceInfoFactory.create(adsContextProvider);
        // Storage info is built from the clock, view config, cache and storage providers of
        // AppComponent, plus a fresh cache key factory.
        storageInfoProvider = StorageInfoFactory.create(AppComponent.getClockProvider(appComponent), AppComponent.getViewConfigProvider(appComponent), CacheKeyFactory.create(), AppComponent.getCacheProvider(appComponent), AppComponent.getStorageProvider(appComponent));
        // The cast makes the device signals provider fit the parameter type of
        // RequestSignalsFactory.create on the next line.
        DeviceSignalsFactory deviceSignals = (DeviceSignalsFactory) (deviceSignalsProvider = DeviceSignalsFactory.create(BuildInfoFactory.create(), ExecutorFactory.create(), deviceInfoProvider, storageInfoProvider));
        requestSignalsProvider = RequestSignalsFactory.create(clickEmitterProvider, requestParamsProvider, deviceSignals, ExecutorFactory.create(), AppComponent.getScheduledExecutorProvider(appComponent), activityTrackerProvider);
        appSignalsProvider = AppSignalsFactory.create(appContext, AppComponent.getVersionInfoProvider(appComponent), requestParamsProvider, (InjectedProvider) ExecutorFactory.create());
        // The cast local is passed to PackageInfoFactory. The field is reused separately by the
        // package info signal source and the request parcel task.
        ApplicationInfoFactory applicationInfo = (ApplicationInfoFactory) (applicationInfoProvider = ApplicationInfoFactory.create(adsContextProvider));
        packageInfoProvider = DoubleCheck.provider(PackageInfoFactory.create(adsContextProvider, applicationInfo));
        // The constructor of PackageSignalSourceFactory is called directly instead of a static
        // create. Its four inputs are copied into locals first, and their order must match that
        // constructor.
        ExecutorFactory packageExecutor = ExecutorFactory.create();
        InjectedProvider<RequestParams> packageRequestParams = requestParamsProvider;
        InjectedProvider<PackageInfo> packageInfo = packageInfoProvider;
        InjectedProvider<SettingsStore> packageSettingsStore = settingsStoreProvider;
        packageSignalSourceProvider = new PackageSignalSourceFactory(packageExecutor, packageRequestParams, packageInfo, packageSettingsStore);
        // Network info is shared through one DoubleCheck wrapper by the web view signal source and
        // the network load listener.
        networkInfoProvider = DoubleCheck.provider(NetworkInfoFactory.create(appContext, clientVersionProvider));
        webViewSignalSourceProvider = WebViewSignalSourceFactory.create(adStringProvider, AppComponent.getWebViewFactoryProvider(appComponent), pingDispatcherProvider, networkInfoProvider, requestParamsProvider);
        adapterSignalSourceProvider = AdapterSignalSourceFactory.create(AppComponent.getSdkSignalSourceProvider(appComponent), requestParamsProvider, appContext, AppComponent.getBackgroundHandlerProvider(appComponent));
        requestParamsSignalSourceProvider = RequestParamsSignalSourceFactory.create(requestParamsProvider);
        contentSignalSourceProvider = ContentSignalSourceFactory.create(ExecutorFactory.create(), requestParamsProvider);
        // Response info is built over the constructor's responseHolder argument, not over
        // responseHolderProvider. The cast local is what ResponseKeysFactory takes.
        ResponseInfoFactory responseInfo = (ResponseInfoFactory) (responseInfoProvider = ResponseInfoFactory.create(responseHolder));
        responseKeysProvider = new ResponseKeysFactory(responseInfo);
        signalKeysProvider = SetFactory.builder(1, 1).addCollectionProvider(responseKeysProvider).addProvider(DefaultSignalKeysFactory.create()).build();
        keyedSignalSourceProvider = KeyedSignalSourceFactory.create(ExecutorFactory.create(), appContext, signalKeysProvider);
        localeSignalSourceProvider = LocaleSignalSourceFactory.create(adsContextProvider, ExecutorFactory.create());
        // Created from signalKeysProvider alone, with no executor argument, unlike most of the
        // signal sources around it.
        keyFilterSignalSourceProvider = KeyFilterSignalSourceFactory.create(signalKeysProvider);
        extrasBundleProvider = ExtrasBundleFactory.create(adsParser);
        extrasSignalSourceProvider = ExtrasSignalSourceFactory.create(ExecutorFactory.create(), extrasBundleProvider);
        preferencesSignalSourceProvider = PreferencesSignalSourceFactory.create(appContext, ExecutorFactory.create());
        packageInfoSignalSourceProvider = PackageInfoSignalSourceFactory.create(applicationInfoProvider, packageInfoProvider);
        adUnitSignalSourceProvider = AdUnitSignalSourceFactory.create(AppComponent.getClockProvider(appComponent), adUnitIdProvider);
        displaySignalSourceProvider = DisplaySignalSourceFactory.create(ExecutorFactory.create(), appContext);
        identifierSignalSourceProvider = IdentifierSignalSourceFactory.create(identifierTaskProvider = DoubleCheck.provider(IdentifierTaskFactory.create(this.identityStoreProvider = IdentityStoreFactory.create(applicationModule, startupInfoProvider), appContext,
                ExecutorFactory.create())), (InjectedProvider) ExecutorFactory.create());
        appVersionSignalSourceProvider = AppVersionSignalSourceFactory.create(ExecutorFactory.create(), appContext, AppComponent.getVersionInfoProvider(appComponent));
        screenSignalSourceProvider = ScreenSignalSourceFactory.create(ExecutorFactory.create(), appContext);
        memorySignalSourceProvider = MemorySignalSourceFactory.create(ExecutorFactory.create());
        settingsSignalSourceProvider = SettingsSignalSourceFactory.create(AppComponent.getAppSettingsProvider(appComponent), ExecutorFactory.create(), appContext);
        timeZoneSignalSourceProvider = TimeZoneSignalSourceFactory.create(ExecutorFactory.create());
        browserSignalSourceProvider = BrowserSignalSourceFactory.create(ExecutorFactory.create(), AppComponent.getBrowserConfigProvider(appComponent));
        handlerSignalSourceProvider = HandlerSignalSourceFactory.create((InjectedProvider) ExecutorFactory.create(), AppComponent.getBackgroundHandlerProvider(appComponent));
        // Gathers the scheduled executor, the default signal keys, the signal config, the ads
        // context and request params into one source.
        configSignalSourceProvider = ConfigSignalSourceFactory.create(ExecutorFactory.create(), AppComponent.getScheduledExecutorProvider(appComponent), DefaultSignalKeysFactory.create(), AppComponent.getSignalConfigProvider(appComponent), adsContextProvider, requestParamsProvider);
        // The builder size of 24 matches the twenty-four addProvider calls and zero collections.
        // Two of the members come from AppComponent getters rather than fields of this class.
        signalSourcesProvider = SetFactory.builder(24, 0).addProvider(packageSignalSourceProvider).addProvider(webViewSignalSourceProvider).addProvider(adapterSignalSourceProvider).addProvider(requestParamsSignalSourceProvider)
                .addProvider(contentSignalSourceProvider).addProvider(keyedSignalSourceProvider).addProvider(localeSignalSourceProvider).addProvider(keyFilterSignalSourceProvider).addProvider(extrasSignalSourceProvider).addProvider(preferencesSignalSourceProvider)
                .addProvider(packageInfoSignalSourceProvider).addProvider(adUnitSignalSourceProvider).addProvider(displaySignalSourceProvider).addProvider(identifierSignalSourceProvider).addProvider(appVersionSignalSourceProvider)
                .addProvider(AppComponent.getSdkSignalSourceProvider(appComponent)).addProvider(screenSignalSourceProvider).addProvider(AppComponent.getAdditionalSignalSourceProvider(appComponent)).addProvider(memorySignalSourceProvider).addProvider(settingsSignalSourceProvider)
                .addProvider(timeZoneSignalSourceProvider).addProvider(browserSignalSourceProvider).addProvider(handlerSignalSourceProvider).addProvider(configSignalSourceProvider).build();
        // The double cast turns the raw executor factory into the executor provider type
        // SignalCollectorFactory expects. The collector gathers every source in
        // signalSourcesProvider.
        SignalCollectorFactory signalCollector = (SignalCollectorFactory) (signalCollectorProvider = SignalCollectorFactory.create((InjectedProvider<Executor>) (InjectedProvider) ExecutorFactory.create(), signalSourcesProvider));
        // The signals bundle task runs the collector on the task runner. Both the request parcel
        // task and the request monitor capture it.
        signalsBundleTaskProvider = DoubleCheck.provider(SignalsBundleTaskFactory.create(taskRunnerProvider, signalCollector));
        contextStringTaskProvider = DoubleCheck.provider(ContextStringTaskFactory.create(taskRunnerProvider, adsContextProvider));
        // The request parcel joins the signals bundle and context string tasks with version info,
        // application and package info, package name, a correlation id, settings and session id.
        InjectedProvider requestParcelTask = requestParcelTaskProvider = DoubleCheck.provider(RequestParcelTaskFactory.create(taskRunnerProvider, signalsBundleTaskProvider, AppComponent.getVersionInfoProvider(appComponent), applicationInfoProvider, packageNameProvider, CorrelationIdFactory.create(),
                packageInfoProvider, contextStringTaskProvider, settingsStoreProvider, sessionIdProvider));
        this.adResponseTaskProvider = DoubleCheck.provider(AdResponseTaskFactory.create(taskRunnerProvider, requestSignalsProvider, appSignalsProvider, requestParcelTask, requestParamsProvider));
        setCookieHandlerProvider = SetCookieHandlerFactory.create(adsContextProvider);
        renderInBrowserHandlerProvider = RenderInBrowserHandlerFactory.create(AppComponent.getBrowserConfigProvider(appComponent));
        storeSettingHandlerProvider = StoreSettingHandlerFactory.create(settingsStoreProvider);
        // Of the five action handlers, only the content URL opt-out handler is wrapped in
        // DoubleCheck. The other four use bare factory providers.
        contentUrlOptOutHandlerProvider = DoubleCheck.provider(ContentUrlOptOutHandlerFactory.create(settingsStoreProvider));
        contentVerticalOptOutHandlerProvider = ContentVerticalOptOutHandlerFactory.create(settingsStoreProvider);
        // The builder size of 5 matches the five put calls. The keys are the exact strings under
        // which each handler is placed in the map, so renaming one changes which entry a name maps
        // to.
        this.actionDispatcherProvider = ActionDispatcherFactory.create(actionHandlersProvider = MapFactory.builder(5).put("setCookie", setCookieHandlerProvider)
                .put("setRenderInBrowser", renderInBrowserHandlerProvider).put("storeSetting", storeSettingHandlerProvider)
                .put("contentUrlOptedOutSetting", contentUrlOptOutHandlerProvider).put("contentVerticalOptedOutSetting", contentVerticalOptOutHandlerProvider)
                .build());
        // The only place testsModule is used; it is paired with network info.
        networkLoadListenerProvider = NetworkLoadListenerFactory.create(testsModule, networkInfoProvider);
        trackerLoadListenerProvider = DoubleCheck.provider(TrackerLoadListenerFactory.create(trackerEventForwarderProvider, (InjectedProvider) ExecutorFactory.create()));
        configObserverLoadListenerProvider = DoubleCheck.provider(ConfigObserverLoadListenerFactory.create(configObserverProvider, (InjectedProvider) ExecutorFactory.create()));
        reporterLoadListenersProvider = ReporterLoadListenersFactory.create(apamModule, eventReporterProvider, (InjectedProvider) ExecutorFactory.create());
        // Module listener collections for load, impression, open, app event, close, video,
        // leave-app, overlay, paid and reward all come from arraysModule.
        moduleLoadListenersProvider = ModuleLoadListenersFactory.create(arraysModule);
        // The screen state reader is assigned inline from appContext. The monitor adds the monitor
        // config, and the cast local is passed on to RequestMonitorFactory.
        ScreenStateMonitorFactory screenStateMonitor = (ScreenStateMonitorFactory) (screenStateMonitorProvider = ScreenStateMonitorFactory.create(screenStateReaderProvider = ScreenStateReaderFactory.create(appContext), AppComponent.getMonitorConfigProvider(appComponent)));
        requestMonitorLoadListenerProvider = DoubleCheck.provider(RequestMonitorLoadListenerFactory.create(requestMonitorRegistryProvider = DoubleCheck.provider(RequestMonitorRegistryFactory.create(requestMonitorProvider = RequestMonitorFactory.create(appContext, signalsBundleTaskProvider,
                activityTrackerProvider, screenStateMonitor))), (InjectedProvider) ExecutorFactory.create()));
        // The sizes (4, 2) match four single listeners and two collections. The emitter is shared
        // by the render pipeline and dispatchEventProcessing.
        adLoadEmitterProvider = DoubleCheck.provider(AdLoadEmitterFactory.create(arraysModule,
                loadListenersProvider = SetFactory.builder(4, 2).addProvider(networkLoadListenerProvider).addProvider(trackerLoadListenerProvider).addProvider(configObserverLoadListenerProvider).addCollectionProvider(reporterLoadListenersProvider)
                .addCollectionProvider(moduleLoadListenersProvider).addProvider(requestMonitorLoadListenerProvider).build()));
        // These three wrap constructor arguments. The recursive renderer and the renderer config
        // source both read them.
        this.responseHolderProvider = ResponseHolderFactory.create(responseHolder);
        this.parserCallbackProvider = ParserCallbackFactory.create(adsParser);
        this.arraysModuleProvider = ArraysModuleFactory.create(arraysModule);
        InjectedProvider recursiveRendererSettings = AppComponent.getRendererSettingsProvider(appComponent);
        InjectedProvider<ResponseHolder> recursiveResponseHolder = this.responseHolderProvider;
        InjectedProvider<AdsParser.Callback> recursiveParserCallback = this.parserCallbackProvider;
        InjectedProvider<ArraysModule> recursiveArraysModule = this.arraysModuleProvider;
        // Built by calling the factory constructor directly with the four locals above, in the
        // order the constructor declares them.
        recursiveNativeRendererProvider = new RecursiveNativeRendererFactory(recursiveRendererSettings, recursiveResponseHolder, recursiveParserCallback, recursiveArraysModule);
        // A single-entry map whose key is the string RecursiveRendererNative. It is one of the
        // three renderer maps the registry receives.
        this.renderedAdRenderersProvider = MapFactory.builder(1).put("RecursiveRendererNative", recursiveNativeRendererProvider).build();
        // Hands this component to the factories that follow. At this point in the constructor, any
        // field assigned after this line is still null.
        InstanceProvider component = (InstanceProvider) (this.componentProvider = InstanceFactory.create(this));
        InjectedProvider<Context> thirdPartyContext = adsContextProvider;
        thirdPartyRenderContextProvider = new ThirdPartyRenderContextFactory(thirdPartyContext, component);
        thirdPartyRendererProvider = MediationRendererFactory.create(taskRunnerProvider, AppComponent.getMediationConfigProvider(appComponent), AppComponent.getThirdPartyAdapterProvider(appComponent), thirdPartyRenderContextProvider);
        rtbAdapterLoaderProvider = RtbAdapterLoaderFactory.create(AppComponent.getRtbAdapterProvider(appComponent));
        InjectedProvider<Context> rtbContext = adsContextProvider;
        InjectedProvider<AdRequestFactory> rtbComponent = this.componentProvider;
        rtbRenderContextProvider = new RtbRenderContextFactory(rtbContext, rtbComponent);
        rtbRendererProvider = MediationRendererFactory.create(taskRunnerProvider, AppComponent.getMediationConfigProvider(appComponent), rtbAdapterLoaderProvider, rtbRenderContextProvider);
        // Maps ThirdPartyRenderer and RtbRendererNative to their renderers. The size of 2 matches
        // the two puts.
        this.nativeAdRenderersProvider = MapFactory.builder(2).put("ThirdPartyRenderer", thirdPartyRendererProvider).put("RtbRendererNative", rtbRendererProvider)
                .build();
        InjectedProvider nativeAssetConfig = AppComponent.getNativeAssetConfigProvider(appComponent);
        InjectedProvider nativeAssetExecutorService = AppComponent.getExecutorServiceProvider(appComponent);
        ExecutorFactory nativeAssetExecutor = ExecutorFactory.create();
        // Receives the native asset config, the shared executor service and a new executor,
        // wrapped with SingleCheck.
        this.nativeAssetLoaderProvider = SingleCheck.provider(new NativeAssetLoaderFactory(nativeAssetConfig, nativeAssetExecutorService, (InjectedProvider) nativeAssetExecutor));
        adConfigurationProvider = AdConfigurationFactory.create(AppComponent.getAdConfigurationSourceProvider(appComponent));
        this.webViewBuilderProvider = DoubleCheck.provider(WebViewBuilderFactory.create(WebViewDefaultsFactory.create(), adsContextProvider, requestParamsProvider, this.identityStoreProvider, AppComponent.getVersionInfoProvider(appComponent),
                AppComponent.getWebViewClientConfigProvider(appComponent), requestTrackerProvider, adConfigurationProvider));
        InjectedProvider<Context> webViewLoaderContext = adsContextProvider;
        InjectedProvider<RequestParams> webViewLoaderParams = requestParamsProvider;
        InjectedProvider webViewLoaderViewConfig = AppComponent.getViewConfigProvider(appComponent);
        InjectedProvider<WebViewBuilder> webViewLoaderBuilder = this.webViewBuilderProvider;
        this.nativeWebViewLoaderProvider = DoubleCheck.provider(new NativeWebViewLoaderFactory(webViewLoaderContext, webViewLoaderParams, webViewLoaderViewConfig, webViewLoaderBuilder));
        InjectedProvider<Context> assemblerContext = adsContextProvider;
        InjectedProvider<NativeAssetLoader> assemblerAssetLoader = this.nativeAssetLoaderProvider;
        InjectedProvider<IdentityStore> assemblerIdentityStore = this.identityStoreProvider;
        InjectedProvider assemblerVersionInfo = AppComponent.getVersionInfoProvider(appComponent);
        InjectedProvider assemblerWebViewClientConfig = AppComponent.getWebViewClientConfigProvider(appComponent);
        InjectedProvider<RequestTracker> assemblerRequestTracker = requestTrackerProvider;
        ExecutorFactory assemblerExecutor = ExecutorFactory.create();
        InjectedProvider<RequestParams> assemblerRequestParams = requestParamsProvider;
        InjectedProvider<NativeWebViewLoader> assemblerWebViewLoader = this.nativeWebViewLoaderProvider;
        InjectedProvider assemblerScheduledExecutor = AppComponent.getScheduledExecutorProvider(appComponent);
        this.nativeAdAssemblerProvider = new NativeAdAssemblerFactory(assemblerContext, assemblerAssetLoader, assemblerIdentityStore, assemblerVersionInfo, assemblerWebViewClientConfig, assemblerRequestTracker, (InjectedProvider) assemblerExecutor, assemblerRequestParams, assemblerWebViewLoader, assemblerScheduledExecutor);
        ExecutorFactory imageLoaderExecutor = ExecutorFactory.create();
        InjectedProvider<NativeAdAssembler> imageLoaderAssembler = this.nativeAdAssemblerProvider;
        this.nativeImageLoaderProvider = new NativeImageLoaderFactory((InjectedProvider) imageLoaderExecutor, imageLoaderAssembler);
        ExecutorFactory adLoaderExecutor = ExecutorFactory.create();
        InjectedProvider<NativeAdAssembler> adLoaderAssembler = this.nativeAdAssemblerProvider;
        InjectedProvider<NativeImageLoader> adLoaderImageLoader = this.nativeImageLoaderProvider;
        this.nativeAdLoaderProvider = new NativeAdLoaderFactory(adLoaderExecutor, adLoaderAssembler, adLoaderImageLoader);
        InjectedProvider<AdRequestFactory> firstPartyComponent = this.componentProvider;
        ExecutorFactory firstPartyExecutor = ExecutorFactory.create();
        InjectedProvider<NativeAdLoader> firstPartyAdLoader = this.nativeAdLoaderProvider;
        // The first-party renderer takes the component provider, an executor and the native ad
        // loader, and it is stored under the key FirstPartyRenderer.
        firstPartyRendererProvider = new FirstPartyRendererFactory(firstPartyComponent, firstPartyExecutor, firstPartyAdLoader);
        this.firstPartyRenderersProvider = MapFactory.builder(1).put("FirstPartyRenderer", firstPartyRendererProvider).build();
        InjectedProvider configRendererSettings = AppComponent.getRendererSettingsProvider(appComponent);
        InjectedProvider<AdsParser.Callback> configParserCallback = this.parserCallbackProvider;
        InjectedProvider<ArraysModule> configArraysModule = this.arraysModuleProvider;
        InjectedProvider<ResponseHolder> configResponseHolder = this.responseHolderProvider;
        InjectedProvider configAdConfigurationSource = AppComponent.getAdConfigurationSourceProvider(appComponent);
        // The config source reads renderer settings, the parser callback, arraysModule, the
        // response holder and the ad configuration source. It is wrapped, and it is passed to the
        // registry.
        InjectedProvider rendererConfigSource = rendererConfigSourceProvider = DoubleCheck.provider(new RendererConfigSourceFactory(configRendererSettings, configParserCallback, configArraysModule, configResponseHolder, configAdConfigurationSource));
        InjectedProvider<Map<String, AdRenderer<RenderedAd>>> renderedAdRenderers = this.renderedAdRenderersProvider;
        InjectedProvider<Map<String, AdRenderer<NativeAd>>> nativeAdRenderers = this.nativeAdRenderersProvider;
        InjectedProvider<Map<String, DirectRenderer<NativeAd>>> firstPartyRenderers = this.firstPartyRenderersProvider;
        InjectedProvider<ResponseInfo> registryResponseInfo = responseInfoProvider;
        // The registry joins the three renderer maps, the config source and the response info. A
        // new renderer key must be added to one of those maps to be passed in here.
        InjectedProvider rendererRegistry = rendererRegistryProvider = DoubleCheck.provider(new RendererRegistryFactory(renderedAdRenderers, nativeAdRenderers, firstPartyRenderers, rendererConfigSource, registryResponseInfo));
        // The pipeline takes the task runner, the rendering config, the load emitter, the ad
        // request context, the registry, an executor and the scheduled executor.
        AdRenderPipelineFactory renderPipeline = (AdRenderPipelineFactory) (renderPipelineProvider = AdRenderPipelineFactory.create(taskRunnerProvider, renderingConfigProvider, adLoadEmitterProvider, adRequestContextProvider, rendererRegistry,
                (InjectedProvider<Executor>) (InjectedProvider) ExecutorFactory.create(), AppComponent.getScheduledExecutorProvider(appComponent)));
        InjectedProvider<TaskRunner> renderTaskRunner = taskRunnerProvider;
        InjectedProvider<PendingResult<AdResponse>> renderAdResponseTask = this.adResponseTaskProvider;
        InjectedProvider<ActionDispatcher> renderActionDispatcher = this.actionDispatcherProvider;
        // The render task combines the ad response task, the action dispatcher and the pipeline
        // cast above, so it has to follow all three.
        this.renderTaskProvider = DoubleCheck.provider(new RenderTaskFactory(renderTaskRunner, renderAdResponseTask, renderActionDispatcher, renderPipeline));
        ExecutorFactory loaderExecutor = ExecutorFactory.create();
        InjectedProvider loaderScheduledExecutor = AppComponent.getScheduledExecutorProvider(appComponent);
        InjectedProvider<PendingResult<RenderedAd>> loaderRenderTask = this.renderTaskProvider;
        // The ad loader wraps the render task with an executor and the scheduled executor.
        // getAdLoader returns it.
        adLoaderProvider = DoubleCheck.provider(new AdLoaderFactory((InjectedProvider) loaderExecutor, loaderScheduledExecutor, loaderRenderTask));
        InjectedProvider<Context> webViewRendererContext = adsContextProvider;
        InjectedProvider webViewRendererViewConfig = AppComponent.getViewConfigProvider(appComponent);
        InjectedProvider<IdentityStore> webViewRendererIdentityStore = this.identityStoreProvider;
        InjectedProvider webViewRendererVersionInfo = AppComponent.getVersionInfoProvider(appComponent);
        InjectedProvider webViewRendererClientConfig = AppComponent.getWebViewClientConfigProvider(appComponent);
        WebViewDefaultsFactory webViewDefaults = WebViewDefaultsFactory.create();
        WebViewRendererFactory webViewRenderer = (WebViewRendererFactory) (webViewRendererProvider = new WebViewRendererFactory(webViewRendererContext, webViewRendererViewConfig, webViewRendererIdentityStore, webViewRendererVersionInfo, webViewRendererClientConfig, webViewDefaults));
        ExecutorFactory poolExecutor = ExecutorFactory.create();
        webViewRendererPoolProvider = DoubleCheck.provider(new InstancePoolFactory(webViewRenderer, poolExecutor));
        // For each event kind, reporter listeners take apamModule, the event reporter and a new
        // executor, and module listeners take arraysModule.
        reporterImpressionListenersProvider = ReporterImpressionListenersFactory.create(apamModule, eventReporterProvider, (InjectedProvider) ExecutorFactory.create());
        moduleImpressionListenersProvider = ModuleImpressionListenersFactory.create(arraysModule);
        pingOpenListenerProvider = PingOpenListenerFactory.create(rrModule, pingDispatcherProvider);
        reporterOpenListenersProvider = ReporterOpenListenersFactory.create(apamModule, eventReporterProvider, (InjectedProvider) ExecutorFactory.create());
        moduleOpenListenersProvider = ModuleOpenListenersFactory.create(arraysModule);
        pingAppEventListenerProvider = PingAppEventListenerFactory.create(rrModule, pingDispatcherProvider);
        // The tracker listeners for app event, close and leave-app each wrap the tracker forwarder
        // with a new executor in DoubleCheck.
        trackerAppEventListenerProvider = DoubleCheck.provider(TrackerAppEventListenerFactory.create(trackerEventForwarderProvider, (InjectedProvider) ExecutorFactory.create()));
        reporterAppEventListenersProvider = ReporterAppEventListenersFactory.create(apamModule, eventReporterProvider, (InjectedProvider) ExecutorFactory.create());
        moduleAppEventListenersProvider = ModuleAppEventListenersFactory.create(arraysModule);
        pingCloseListenerProvider = PingCloseListenerFactory.create(rrModule, pingDispatcherProvider);
        trackerCloseListenerProvider = DoubleCheck.provider(TrackerCloseListenerFactory.create(trackerEventForwarderProvider, (InjectedProvider) ExecutorFactory.create()));
        reporterCloseListenersProvider = ReporterCloseListenersFactory.create(apamModule, eventReporterProvider, (InjectedProvider) ExecutorFactory.create());
        moduleCloseListenersProvider = ModuleCloseListenersFactory.create(arraysModule);
        moduleVideoListenersProvider = ModuleVideoListenersFactory.create(arraysModule);
        pingLeaveAppListenerProvider = DoubleCheck.provider(PingLeaveAppListenerFactory.create(rrModule, pingDispatcherProvider));
        trackerLeaveAppListenerProvider = DoubleCheck.provider(TrackerLeaveAppListenerFactory.create(trackerEventForwarderProvider, (InjectedProvider) ExecutorFactory.create()));
        configObserverLeaveAppListenerProvider = DoubleCheck.provider(ConfigObserverLeaveAppListenerFactory.create(configObserverProvider, (InjectedProvider) ExecutorFactory.create()));
        // Built through createProvider, unlike the other reporter listener sets, which use create,
        // though it takes the same three kinds of input.
        reporterLeaveAppListenersProvider = ReporterLeaveAppListenersFactory.createProvider(apamModule, eventReporterProvider, (InjectedProvider) ExecutorFactory.create());
        moduleLeaveAppListenersProvider = ModuleLeaveAppListenersFactory.create(arraysModule);
        extraLeaveAppListenersProvider = ExtraLeaveAppListenersFactory.create(arraysModule);
        requestMonitorLeaveAppListenerProvider = DoubleCheck.provider(RequestMonitorLeaveAppListenerFactory.create(requestMonitorRegistryProvider, (InjectedProvider) ExecutorFactory.create()));
        reporterAdEventListenersProvider = ReporterAdEventListenersFactory.create(apamModule, eventReporterProvider, (InjectedProvider) ExecutorFactory.create());
        moduleAdEventListenersProvider = ModuleAdEventListenersFactory.create(arraysModule);
        // The sizes (0, 2) match its two collections. The ad event emitter receives only reporter
        // and module listeners.
        adEventEmitterProvider = DoubleCheck.provider(AdEventEmitterFactory.create(adEventListenersProvider = SetFactory.builder(0, 2).addCollectionProvider(reporterAdEventListenersProvider).addCollectionProvider(moduleAdEventListenersProvider).build()));
        overlayListenersProvider = OverlayListenersFactory.create(arraysModule);
        videoListenersProvider = VideoListenersFactory.create(arraysModule);
        paidEventListenersProvider = PaidEventListenersFactory.create(arraysModule);
        moduleRewardListenersProvider = ModuleRewardListenersFactory.create(arraysModule);
        // The reward set holds one collection, from arraysModule. The emitter is exposed through
        // getRewardEmitterProvider.
        rewardEmitterProvider = DoubleCheck.provider(RewardEmitterFactory.create(rewardListenersProvider = SetFactory.builder(0, 1).addCollectionProvider(moduleRewardListenersProvider).build()));
    }

    public static InjectedProvider getResponseInfoProvider(RendererComponent component) {
        // Returns the response info built over the constructor's responseHolder. Signal keys and
        // the renderer registry also read it.
        return component.responseInfoProvider;
    }

    public static InjectedProvider getAppContextProvider(RendererComponent component) {
        // Returns appContext, which differs from the ads context returned by the next getter.
        return component.appContext;
    }

    public static InjectedProvider getAdsContextProvider(RendererComponent component) {
        // Returns the context built from the AdsParser and appContext.
        return component.adsContextProvider;
    }

    public static InjectedProvider getIdentityStoreProvider(RendererComponent component) {
        return component.identityStoreProvider;
    }

    public static InjectedProvider getRequestParamsProvider(RendererComponent component) {
        // Returns the request params provider created from the AdsParser and shared across
        // signals, pings and web views.
        return component.requestParamsProvider;
    }

    public static InjectedProvider getWebViewBuilderProvider(RendererComponent component) {
        // Returns the web view builder wrapper that the native web view loader also captures.
        return component.webViewBuilderProvider;
    }

    public static InjectedProvider getRewardEmitterProvider(RendererComponent component) {
        // Returns the reward emitter built over the module reward set alone.
        return component.rewardEmitterProvider;
    }

    public static InjectedProvider getSettingsStoreProvider(RendererComponent component) {
        // Returns the unwrapped settings store provider read by the request parcel, package
        // signals and the action handlers.
        return component.settingsStoreProvider;
    }

    public static InjectedProvider getAdEventEmitterProvider(RendererComponent component) {
        // Returns the ad event emitter over the reporter and module sets.
        return component.adEventEmitterProvider;
    }

    public static ResponseHolder getResponseHolder(RendererComponent component) {
        // Returns the raw ResponseHolder instance, not a provider, unlike the other getters.
        return component.responseHolder;
    }

    public static InjectedProvider getReporterImpressionListenersProvider(RendererComponent component) {
        // Returns the reporter impression listeners. No impression emitter is built in this
        // constructor.
        return component.reporterImpressionListenersProvider;
    }

    public static InjectedProvider getModuleImpressionListenersProvider(RendererComponent component) {
        // Returns the module impression listeners taken from arraysModule.
        return component.moduleImpressionListenersProvider;
    }

    public static InjectedProvider getAdRequestContextProvider(RendererComponent component) {
        // Returns the ad request context wrapper also used by the config observer and the render
        // pipeline.
        return component.adRequestContextProvider;
    }

    public static InjectedProvider getReporterAppEventListenersProvider(RendererComponent component) {
        return component.reporterAppEventListenersProvider;
    }

    public static InjectedProvider getReporterOpenListenersProvider(RendererComponent component) {
        // Returns the reporter open listeners built with apamModule and the event reporter.
        return component.reporterOpenListenersProvider;
    }

    public static InjectedProvider getModuleOpenListenersProvider(RendererComponent component) {
        // Returns the module open listeners taken from arraysModule.
        return component.moduleOpenListenersProvider;
    }

    public static InjectedProvider getPingOpenListenerProvider(RendererComponent component) {
        // Returns the unwrapped ping open listener over rrModule and the ping dispatcher.
        return component.pingOpenListenerProvider;
    }

    public static InjectedProvider getModuleAppEventListenersProvider(RendererComponent component) {
        // Returns the module app-event listeners taken from arraysModule.
        return component.moduleAppEventListenersProvider;
    }

    public static InjectedProvider getPingAppEventListenerProvider(RendererComponent component) {
        // Returns the unwrapped ping app-event listener.
        return component.pingAppEventListenerProvider;
    }

    public static InjectedProvider getTrackerAppEventListenerProvider(RendererComponent component) {
        // Returns the tracker app-event listener, wrapped in DoubleCheck.
        return component.trackerAppEventListenerProvider;
    }

    public static InjectedProvider getModuleCloseListenersProvider(RendererComponent component) {
        // Returns the module close listeners taken from arraysModule.
        return component.moduleCloseListenersProvider;
    }

    public static InjectedProvider getTrackerCloseListenerProvider(RendererComponent component) {
        // Returns the tracker close listener, wrapped in DoubleCheck.
        return component.trackerCloseListenerProvider;
    }

    public static InjectedProvider getReporterCloseListenersProvider(RendererComponent component) {
        // Returns the reporter close listeners built with apamModule.
        return component.reporterCloseListenersProvider;
    }

    public static InjectedProvider getPingCloseListenerProvider(RendererComponent component) {
        // Returns the unwrapped ping close listener.
        return component.pingCloseListenerProvider;
    }

    public static InjectedProvider getModuleVideoListenersProvider(RendererComponent component) {
        // Returns the module video lifecycle listeners, which are separate from the VideoListener
        // set returned by getVideoListenersProvider.
        return component.moduleVideoListenersProvider;
    }

    public static InjectedProvider getReporterLeaveAppListenersProvider(RendererComponent component) {
        // Returns the reporter leave-app listeners built through createProvider.
        return component.reporterLeaveAppListenersProvider;
    }

    public static InjectedProvider getRequestMonitorLeaveAppListenerProvider(RendererComponent component) {
        // Returns the leave-app listener that shares the request monitor registry with the load
        // listener.
        return component.requestMonitorLeaveAppListenerProvider;
    }

    public static InjectedProvider getExtraLeaveAppListenersProvider(RendererComponent component) {
        // Returns the extra leave-app listener set created from arraysModule.
        return component.extraLeaveAppListenersProvider;
    }

    public static InjectedProvider getModuleLeaveAppListenersProvider(RendererComponent component) {
        // Returns the module leave-app listeners taken from arraysModule.
        return component.moduleLeaveAppListenersProvider;
    }

    public static InjectedProvider getConfigObserverLeaveAppListenerProvider(RendererComponent component) {
        // Returns the config observer leave-app listener, wrapped in DoubleCheck.
        return component.configObserverLeaveAppListenerProvider;
    }

    public static InjectedProvider getTrackerLeaveAppListenerProvider(RendererComponent component) {
        // Returns the tracker leave-app listener, wrapped in DoubleCheck.
        return component.trackerLeaveAppListenerProvider;
    }

    public static InjectedProvider getOverlayListenersProvider(RendererComponent component) {
        // Returns the overlay listener set taken from arraysModule.
        return component.overlayListenersProvider;
    }

    public static InjectedProvider getPingLeaveAppListenerProvider(RendererComponent component) {
        // Returns the DoubleCheck-wrapped ping leave-app listener.
        return component.pingLeaveAppListenerProvider;
    }

    public static InjectedProvider getVideoListenersProvider(RendererComponent component) {
        // Returns the VideoListener set taken from arraysModule.
        return component.videoListenersProvider;
    }

    public static InjectedProvider getPaidEventListenersProvider(RendererComponent component) {
        // Returns the paid event listener set taken from arraysModule.
        return component.paidEventListenersProvider;
    }

    //region Dispatch Methods
    @Override
    public final InitializationComponent dispatchInitialization(AdRequestModule requestModule, AdUnitModule adUnitModule, InitializationModule initializationModule) {
        // Each module is checked for null before anything is built, so a null argument fails here
        // and not inside the child component.
        Preconditions.checkNotNull(requestModule);
        Preconditions.checkNotNull(adUnitModule);
        Preconditions.checkNotNull(initializationModule);
        // The child receives this component, so it can reach all of the providers above. The
        // trailing null is passed as the child constructor's final argument.
        return new InitializationComponentImpl(this, requestModule, adUnitModule, initializationModule, null);
    }

    @Override
    public final LoadComponent dispatchLoad(AdRequestModule requestModule, AdUnitModule adUnitModule, LoadModule loadModule) {
        // These null checks mirror those in dispatchInitialization, so a null argument is rejected
        // before the load component is built.
        Preconditions.checkNotNull(requestModule);
        Preconditions.checkNotNull(adUnitModule);
        Preconditions.checkNotNull(loadModule);
        // Passes this component and the three checked modules, with null as the final argument.
        return new LoadComponentImpl(this, requestModule, adUnitModule, loadModule, null);
    }

    @Override
    public final AdLoader getAdLoader() {
        return adLoaderProvider.get();
    }

    @Override
    public final PendingResult<RenderedAd> getRenderTask() {
        return renderTaskProvider.get();
    }

    @Override
    public final InstancePool<WebViewRenderer> getWebViewRendererPool() {
        // Gets the web view renderer pool from its DoubleCheck wrapper.
        return webViewRendererPoolProvider.get();
    }

    @Override
    public final AdLoadEmitter dispatchEventProcessing() {
        // Returns the load emitter, the same one the render pipeline captured.
        return adLoadEmitterProvider.get();
    }
    //endregion

    public RendererComponent(
                AppComponent appComponent,
                ApplicationModule applicationModule,
                AdsParser adsParser,
                ApamModule apamModule,
                TheModule rrModule,
                Hashes jsRequest,
                ArraysModule arraysModule,
                ResponseHolder responseHolder,
                TestsModule testsModule,
                ComponentAccess access) {
        // Passes the first nine arguments unchanged to the main constructor, so this form builds
        // the same graph; access is not forwarded.
        this(appComponent, applicationModule, adsParser, apamModule, rrModule, jsRequest, arraysModule, responseHolder, testsModule);
    }
}
