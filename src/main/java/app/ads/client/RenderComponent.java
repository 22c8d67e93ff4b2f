/*
 * Builds the object graph for one ad unit. The constructor turns the modules, the request info and
 * the parent AppComponent into provider objects. Each factory receives providers assigned by
 * earlier statements, so statement order is dependency order. The main chain runs from settings
 * and request config, through event dispatch, result handlers and a 23-source signal collection,
 * into the ad signals and ad loaded futures. From there it passes through a setting dispatcher and
 * a registry of six named renderers into the rendering pipeline and signalDataFuture. getSignals,
 * getSettings and getSignalFuture read from this graph, and the static accessors hand selected
 * provider fields to outside code.
 */
package app.ads.client;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import app.ads.client.AppEventListener;
import app.ads.client.sdk.base.overlay.listener.OverlayListener;
import app.ads.client.sdk.base.request.AdRequestListener;
import app.ads.client.sdk.base.rewarded.RewardedListener;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Component of an ad unit.
 */
public final class RenderComponent extends OverlayFactory {

    /**
     * The only final field. It holds the parent component, whose static accessors such as
     * AppComponent.schedulerProvider supply the app-wide inputs used throughout the constructor.
     */
    public final AppComponent appComponent;
    /**
     * The remaining fields are public, non-final and set inside the constructor. A factory reads a
     * field's value at the moment it is called, so any field passed to a factory must already be
     * assigned by an earlier statement, or it is passed as null.
     */
    public Provider3<String> requestInfoProvider;
    public Provider3<UnitSettings> settingsProvider;
    public Provider3<Context> contextProvider;
    public Provider3<SessionClient> sessionClientProvider;
    public Provider3<ListenerHub> listenerHubProvider;
    public Provider3<ProvidedValue<AdLoadErrorCallback>> loadErrorCallbackProvider;
    public Provider3<String> sdkVersionProvider;
    public Provider3<String> packageNameProvider;
    public Provider3<BannerInfo> bannerProvider;
    public Provider3<AdEventListener4> eventReporterProvider;
    public Provider3<ProvidedValue<AdLoadErrorCallback>> adLoadCallbackProvider;
    public Provider3<Context> appContextProvider;
    public Provider3<RequestClient> clientProvider;
    public Provider3<AdStorage> storageProvider;
    public Provider3<LatencyTracker> latencyTrackerProvider;
    public Provider3<AdConfig> adConfigProvider;
    public Provider3<Listener> listenerProvider;
    public Provider3<ListenerState> listenerStateProvider;
    public Provider3<String> userAgentProvider;
    public Provider3<EventDispatcher> eventDispatcherProvider;
    public Provider3<DcSource> dcProvider;
    public Provider3<ProvidedValue<AdLoadErrorCallback>> adListenerProvider;
    public Provider3<Config> configProvider;
    public Provider3<Set<ProvidedValue<AdLoadErrorCallback>>> adListenerSetProvider;
    public Provider3<Set<ProvidedValue<AdLoadErrorCallback>>> adListenerSet2Provider;
    public Provider3<SignalRequestSet> signalRequestSetProvider;
    public Provider3<SignalRequestSet> signalRequestSet2Provider;
    public Provider3<Map<TaskKey, SignalRequestSet>> signalMapProvider;
    public Provider3<AdLogger> loggerProvider;
    public Provider3<Set<ProvidedValue<ResultHandler>>> resultHandlerSetProvider;
    /**
     * Declared with the raw Provider3 type, like resultHandlerRegistryProvider,
     * signalKeySourceProvider and holderProvider, so values read through it are unchecked.
     */
    public Provider3 latencyTaskSetProvider;
    public Provider3<LatencyLogger> latencyLoggerProvider;
    public Provider3<ProvidedValue<ResultHandler>> resultHandlerProvider;
    public Provider3<Set<ProvidedValue<ResultHandler>>> resultHandlerSet2Provider;
    public Provider3<RenderTimingTracker> renderTimingTrackerProvider;
    public Provider3<RenderTimingListener> renderTimingListenerProvider;
    public Provider3<ProvidedValue<ResultHandler>> resultHandler2Provider;
    public Provider3<Set<ProvidedValue<ResultHandler>>> resultHandlerSet3Provider;
    public Provider3 resultHandlerRegistryProvider;
    public Provider3<SignalHub> signalProvider;
    public Provider3<QualitySignalsFetcher> qualitySignalsFetcherProvider;
    public Provider3<SignalsFetcher> signalsFetcherProvider;
    public Provider3<AdConfigSignals> adConfigSignalsProvider;
    public Provider3<BackgroundSignals> backgroundSignalsProvider;
    public Provider3<Set<String>> stringSetProvider;
    public Provider3<ContextSignals> contextSignalsProvider;
    /**
     * Holds the AppContextSignals provider built from the app context and the background executor;
     * it is the sixth entry of the signal source set.
     */
    public Provider3<AppContextSignals> executorProvider2;
    public Provider3 signalKeySourceProvider;
    public Provider3<Bundle> bundleProvider;
    public Provider3<RewardedAdSupplier> rewardedAdSupplierProvider;
    public Provider3<BundleInfo> bundleInfoProvider;
    public Provider3<ApplicationInfo> applicationInfoProvider;
    public Provider3<PackageInfo> packageInfoProvider;
    public Provider3<AppInfoSignals> appInfoSignalsProvider;
    public Provider3<RequestSignals> requestSignalsProvider;
    public Provider3<ContextInfoSignals> contextInfoSignalsProvider;
    public Provider3<Clock> clockProvider;
    public Provider3<Deferred<String>> deferredStringProvider;
    public Provider3<AsyncStringSignal> asyncStringProvider;
    public Provider3<RuntimeInfo> runtimeInfoProvider;
    public Provider3<NetworkInfo> networkInfoProvider;
    public Provider3<ComponentSignals> componentProvider;
    public Provider3<EnvironmentSignals> environmentSignalsProvider;
    public Provider3<DeferredProducer> deferredProducerProvider;
    public Provider3<Broker> brokerProvider;
    public Provider3<BundleSupplier> bundleSupplierProvider;
    public Provider3<BidCollector> bidCollectorProvider;
    public Provider3<Set<SignalSource<? extends RewardedSupplier<Bundle>>>> signalSourceSetProvider;
    public Provider3<SignalCollector<Bundle>> signalCollectorProvider;
    public Provider3<Deferred<Bundle>> bundleFutureProvider;
    public Provider3<ContextState> contextStateProvider;
    public Provider3<DatabaseTask> databaseTaskProvider;
    public Provider3<AdController> adControllerProvider;
    public Provider3<AdLoadGate> adLoadGateProvider;
    public Provider3<ProvidedValue<AdLoadErrorCallback>> adStateProvider;
    public Provider3<Set<ProvidedValue<AdLoadErrorCallback>>> adStateSetProvider;
    public Provider3<SignalSettings> signalSettingsProvider;
    public Provider3<ProvidedValue<ImpressionListener>> impressionListenerProvider;
    public Provider3<ProvidedValue<ImpressionListener>> impressionListenerProvider2;
    public Provider3<EventBus> eventBusProvider;
    public Provider3<AdCacheController> adCacheControllerProvider;
    public Provider3<ProvidedValue<ImpressionListener>> impressionListenerProvider3;
    public Provider3<ProvidedValue<ImpressionListener>> impressionListenerProvider4;
    public Provider3<Set<ProvidedValue<ImpressionListener>>> impressionListenerSetProvider;
    public Provider3 holderProvider;
    public Provider3<ProvidedValue<ImpressionListener>> impressionListenerProvider5;
    public Provider3<Set<ProvidedValue<ImpressionListener>>> impressionListenerSetProvider2;
    public Provider3<ImpressionDispatcher> impressionDispatcherProvider;
    public Provider3<AppContextInfo> appContextInfoProvider;
    public Provider3<SessionState> sessionStateProvider;
    public Provider3<RequestAssembler> requestAssemblerProvider;
    public Provider3<ResponseLoader> responseLoaderProvider;
    public Provider3<ResponseParser> responseParserProvider;
    public Provider3<Deferred<String>> deferredStringProvider2;
    public Provider3<Deferred<AdSignals>> adSignalsFuture;
    public Provider3<Deferred<AdLoadResult>> adLoadedFuture;
    public Provider3<CookieSetter> cookieSetterProvider;
    public Provider3<RenderInBrowserSetting> renderInBrowserSettingProvider;
    public Provider3<StoreSetting> storeSettingProvider;
    public Provider3<ContentUrlOptOutSetting> contentUrlOptOutSettingProvider;
    public Provider3<ContentVerticalOptOutSetting> contentVerticalOptOutSettingProvider;
    public Provider3<Map<String, SettingAction>> settingActionMapProvider;
    public Provider3<SettingDispatcher> settingDispatcherProvider;
    /**
     * Typed by this component's own superclass; the constructor stores here a provider that wraps
     * this very instance.
     */
    public Provider3<OverlayFactory> overlayFactory;
    public Provider3<MediaLoader> mediaLoaderProvider;
    public Provider3<RendererHandler> handlerFactoryProvider;
    public Provider3<Renderer<SignalData>> adRequestLoaderProvider;
    /**
     * Holds the third-party adapter source provider, which is the last argument to
     * ThirdPartyRendererFactory.
     */
    public Provider3<ThirdPartyAdapterSource> sphericalProvider;
    public Provider3<ThirdPartyRenderer<SignalData, AdServiceBinder, AdapterListener>> thirdPartyRendererProvider;
    public Provider3<DisplayConfig> displayConfigProvider;
    public Provider3<AdViewFactory> adViewFactoryProvider;
    public Provider3<FirstPartyRenderer> overlayAdLoaderProvider;
    public Provider3<CustomRendererSource> customRendererSourceProvider;
    public Provider3<ViewBinder> viewBinderProvider;
    public Provider3<CustomRenderer<SignalData>> customRendererProvider;
    public Provider3<CustomTabsRenderer> customTabsRendererProvider;
    public Provider3<AdRequestInfo2.Builder> builderProvider;
    public Provider3<Extras> extrasProvider;
    public Provider3<ModuleDependency> moduleProvider;
    public Provider3<RecursiveRenderer> recursiveRendererProvider;
    public Provider3<Map<String, Renderer<SignalData>>> rendererMapProvider;
    public Provider3<RendererRegistry<SignalData>> rendererRegistryProvider;
    public Provider3<RenderingPipeline<SignalData>> renderingPipelineProvider;
    public Provider3<Deferred<SignalData>> signalDataFuture;
    public Provider3<Set<ProvidedValue<ContextReceiver>>> contextReceiverSetProvider;
    public Provider3<Set<ProvidedValue<ContextReceiver>>> contextReceiverSetProvider2;
    public Provider3<ProvidedValue<DisplayListener>> displayListenerProvider;
    public Provider3<Set<ProvidedValue<DisplayListener>>> displayListenerSetProvider;
    public Provider3<Set<ProvidedValue<DisplayListener>>> displayListenerSetProvider2;
    public Provider3<AdStateListener> adStateListenerProvider;
    public Provider3<ProvidedValue<DisplayListener>> displayListenerProvider2;
    public Provider3<ProvidedValue<ClickObserver>> clickObserverProvider;
    public Provider3<ProvidedValue<ClickObserver>> clickObserverProvider2;
    public Provider3<Set<ProvidedValue<ClickObserver>>> clickObserverSetProvider;
    public Provider3<Set<ProvidedValue<ClickObserver>>> clickObserverSetProvider2;
    public Provider3<ProvidedValue<VisibilityObserver>> visibilityObserverProvider;
    public Provider3<ProvidedValue<VisibilityObserver>> visibilityObserverProvider2;
    public Provider3<Set<ProvidedValue<VisibilityObserver>>> visibilityObserverSetProvider;
    public Provider3<Set<ProvidedValue<VisibilityObserver>>> visibilityObserverSetProvider2;
    public Provider3<Set<ProvidedValue<MetadataListener>>> metadataListenerSetProvider;
    public Provider3<ProvidedValue<LoadListener>> loadListenerProvider;
    public Provider3<ProvidedValue<LoadListener>> loadListenerProvider2;
    public Provider3<ProvidedValue<LoadListener>> loadListenerProvider3;
    public Provider3<Set<ProvidedValue<LoadListener>>> loadListenerSetProvider;
    public Provider3<Set<ProvidedValue<LoadListener>>> loadListenerSetProvider2;
    public Provider3<Set<ProvidedValue<LoadListener>>> loadListenerSetProvider3;
    public Provider3<ProvidedValue<LoadListener>> loadListenerProvider4;
    public Provider3<Set<ProvidedValue<AppEventListener>>> appEventListenerSetProvider;
    public Provider3<Set<ProvidedValue<AppEventListener>>> appEventListenerSetProvider2;
    public Provider3<Set<ProvidedValue<AppEventListener>>> appEventListenerSetProvider3;
    public Provider3<AppEventDispatcher> appEventDispatcherProvider;
    public Provider3<Set<ProvidedValue<OverlayListener>>> overlayListenerSetProvider;
    public Provider3<Set<ProvidedValue<AdRequestListener>>> adRequestSetProvider;
    public Provider3<Set<ProvidedValue<RewardedListener>>> rewardedListenerSetProvider;
    public Provider3<Set<ProvidedValue<RewardedListener>>> rewardedListenerSetProvider2;
    /**
     * Holds the rewarded event dispatcher provider built over the module rewarded listener set.
     */
    public Provider3<RewardedEventDispatcher> signalBundleProvider;
    public Provider3<Set<ProvidedValue<PurchaseListener>>> purchaseListenerSetProvider;
    public Provider3<Set<ProvidedValue<CompletionListener>>> completionListenerSetProvider;

    /**
     * Wires all providers of this component.
     */
    public RenderComponent(AppComponent appComponent, ModuleDependency moduleDependency, CallbackModule callbackModule,
            UnitModule unitModule, AdRequestInfo2 adRequestInfo, ListenerModule listenerModule,
            HandlerModule handlerModule, CacheModule cacheModule, Extras extras) {
        super();
        this.appComponent = appComponent;
        // The raw adRequestInfo object also goes directly to the AdConfig, UserAgent, AppContext,
        // Bundle and AdRequestBuilder factories. This provider form is read by the settings
        // factory and by RequestSignalsFactory.
        requestInfoProvider = RequestInfoFactory.create(adRequestInfo);
        // Java evaluates arguments left to right, so settingsProvider is assigned before
        // ContextFactory.create runs. It is built from the application provider and the request
        // info set just above. The same settingsProvider later feeds the session client, event bus
        // and clock factories.
        contextProvider = ContextFactory.create(unitModule, settingsProvider = CachedProvider.provider(
                SettingsFactory.create(unitModule, AppComponent.applicationProvider(appComponent), requestInfoProvider)));
        // The assignment stores the field and also yields a local with the concrete
        // SessionClientFactory type, which ListenerHubFactory.create receives. If create returned
        // another Provider3 type, this cast would throw ClassCastException during construction.
        SessionClientFactory sessionClientFactory =
                (SessionClientFactory) (sessionClientProvider = SessionClientFactory.create(unitModule, settingsProvider));
        // listenerHubProvider is assigned inside this call and is read again by
        // QualitySignalsFetcherFactory. The load error callback itself becomes one of the four
        // single providers in adStateSetProvider.
        loadErrorCallbackProvider = LoadErrorCallbackFactory.create(callbackModule,
                listenerHubProvider = CachedProvider.provider(ListenerHubFactory.create(contextProvider, sessionClientFactory)));
        sdkVersionProvider = SdkVersionFactory.create(contextProvider);
        // Created with no arguments; it is read by the banner info factory and by the ad signals
        // future.
        packageNameProvider = CachedProvider.provider(PackageNameFactory.create());
        // Three nested assignments in one statement. bannerProvider is built first from SDK info,
        // SDK version, time source, a clock value and the package name. It is wrapped into
        // eventReporterProvider, which is wrapped into adLoadCallbackProvider. bannerProvider and
        // eventReporterProvider are reused later by the logger, the view factory and the Reporter*
        // listener factories.
        adLoadCallbackProvider = CachedProvider.provider(AdLoadCallbackFactory.create(
                eventReporterProvider = CachedProvider.provider(EventReporterFactory.create(
                        bannerProvider = CachedProvider.provider(BannerInfoFactory.create(
                                AppComponent.sdkInfoProvider(appComponent), sdkVersionProvider,
                                AppComponent.timeSourceProvider(appComponent), ClockValueFactory.create(),
                                packageNameProvider)))),
                (Provider3) BackgroundExecutorFactory.create()));
        // appContextProvider is set here from the request info and context, before any factory
        // that reads it. From here on it feeds the event dispatcher, several signal sources,
        // package info, the cookie setter and most renderer factories.
        clientProvider = CachedProvider.provider(RequestClientFactory.create(
                appContextProvider = CachedProvider.provider(AppContextFactory.create(adRequestInfo, contextProvider)),
                sdkVersionProvider));
        // The only provider wrapped with OnceProvider.provider instead of CachedProvider.provider;
        // its sole consumer in this constructor is EventDispatcherFactory.
        storageProvider = OnceProvider.provider(AdStorageFactory.create(AppComponent.storageSourceProvider(appComponent)));
        // Built from moduleDependency and the scheduler; the same provider is handed to the event
        // dispatcher and to the rendering pipeline.
        latencyTrackerProvider = CachedProvider.provider(
                LatencyTrackerFactory.create(moduleDependency, AppComponent.schedulerProvider(appComponent)));
        // Left unwrapped, unlike most of its neighbours. It is read by the listener, quality
        // signals, signals fetcher, bid collector, cache controller, response loader and parser,
        // ad loaded future and several renderer factories.
        adConfigProvider = AdConfigFactory.create(adRequestInfo);
        listenerProvider = CachedProvider.provider(ListenerFactory.create(AppComponent.schedulerProvider(appComponent),
                sessionClientProvider, adConfigProvider));
        // listenerStateProvider is assigned inside the argument list, before
        // UserAgentFactory.create runs, and depends on listenerProvider from the statement above.
        // The Handler* listener and observer factories all read it later.
        userAgentProvider = UserAgentFactory.create(adRequestInfo, listenerStateProvider = CachedProvider.provider(
                ListenerStateFactory.create(AppComponent.schedulerProvider(appComponent), listenerProvider)));
        // The dispatcher combines the background executor, storage, latency tracker, time source,
        // user agent, main executor, app context and scheduler, so all of these must already be
        // set. The local eventDispatcher is the same object as the field and serves
        // DcSourceFactory below.
        Provider3 eventDispatcher = eventDispatcherProvider = CachedProvider.provider(EventDispatcherFactory.create(
                (Provider3) BackgroundExecutorFactory.create(), storageProvider, latencyTrackerProvider,
                AppComponent.timeSourceProvider(appComponent), userAgentProvider,
                AppComponent.mainExecutorProvider(appComponent), appContextProvider,
                AppComponent.schedulerProvider(appComponent)));
        // dcProvider, built from the request client and the event dispatcher, is assigned here and
        // reused by DcImpressionListenerFactory and DcLoadListenerFactory.
        adListenerProvider = CachedProvider.provider(AdListenerFactory.create(
                dcProvider = CachedProvider.provider(DcSourceFactory.create(clientProvider, eventDispatcher)),
                (Provider3) BackgroundExecutorFactory.create()));
        // configProvider is created inside this call. Every later *SetFactory call that takes
        // listenerModule also takes configProvider, so this statement has to stay ahead of them.
        adListenerSetProvider = AdLoadErrorCallbackSetFactory.create(listenerModule,
                configProvider = CachedProvider.provider(ConfigFactory.create(
                        AppComponent.configSourceProvider(appComponent), AppComponent.configStoreProvider(appComponent))),
                (Provider3) BackgroundExecutorFactory.create());
        // Module* factories take only moduleDependency. This set and adListenerSetProvider are the
        // two collection entries of adStateSetProvider.
        adListenerSet2Provider = ModuleAdLoadErrorCallbacksFactory.create(moduleDependency);
        signalRequestSetProvider = CachedProvider.provider(SignalsRequestSetFactory.create());
        signalRequestSet2Provider = CachedProvider.provider(RendererRequestSetFactory.create());
        // A two-entry map keyed by TaskKey.SIGNALS and TaskKey.RENDERER, matching the 2 passed to
        // builder. The cast gives the local its concrete ProviderMapFactory type for
        // AdLoggerFactory on the next line.
        ProviderMapFactory signalMap = (ProviderMapFactory) (signalMapProvider = ProviderMapFactory.builder(2)
                .put(TaskKey.SIGNALS, signalRequestSetProvider).put(TaskKey.RENDERER, signalRequestSet2Provider).build());
        loggerProvider = AdLoggerFactory.create(bannerProvider, signalMap);
        // Built on the logger from the line above; it becomes one of the two collection entries in
        // resultHandlerSet3Provider.
        resultHandlerSetProvider = CachedProvider.provider(
                LoggerResultHandlerSetFactory.create((Provider3) BackgroundExecutorFactory.create(), loggerProvider));
        // builder(1, 0) matches one addProvider call and no addCollectionProvider call. In every
        // builder call in this constructor, the first number equals the count of addProvider calls
        // and the second the count of addCollectionProvider calls, so both must change together
        // whenever entries are added or removed.
        ProviderSetFactory latencyTasks = (ProviderSetFactory) (latencyTaskSetProvider =
                ProviderSetFactory.builder(1, 0).addProvider(LatencyTaskFactory.create()).build());
        // latencyLoggerProvider combines the request client, the single-entry latency task set and
        // the scheduler, and it is the input of resultHandlerProvider.
        resultHandlerProvider = CachedProvider.provider(ResultHandlerFactory.create(
                latencyLoggerProvider = CachedProvider.provider(LatencyLoggerFactory.create(clientProvider, latencyTasks,
                        AppComponent.schedulerProvider(appComponent))),
                (Provider3) BackgroundExecutorFactory.create()));
        resultHandlerSet2Provider = ResultHandlerSetFactory.create(listenerModule, configProvider,
                (Provider3) BackgroundExecutorFactory.create());
        // renderTimingTrackerProvider is created here and later passed to AdControllerFactory and
        // ResponseLoaderFactory, so the controller, the response loader and this result handler
        // all read the same provider object.
        resultHandler2Provider = CachedProvider.provider(RenderTimingResultHandlerFactory.create(
                renderTimingListenerProvider = RenderTimingListenerFactory.create(
                        renderTimingTrackerProvider = CachedProvider.provider(RenderTimingTrackerFactory.create())),
                (Provider3) BackgroundExecutorFactory.create()));
        // builder(2, 2) takes two collection providers and two single providers, added in this
        // order: the logger set, the latency handler, the configured set and the render timing
        // handler.
        resultHandlerRegistryProvider = ResultHandlerRegistryFactory.create(resultHandlerSet3Provider =
                ProviderSetFactory.builder(2, 2).addCollectionProvider(resultHandlerSetProvider)
                        .addProvider(resultHandlerProvider).addCollectionProvider(resultHandlerSet2Provider)
                        .addProvider(resultHandler2Provider).build());
        // signalProvider sits on the result handler registry. It is passed to the bundle future,
        // the ad signals and ad loaded futures, the app context string, three of the renderer
        // factories, the rendering pipeline and signalDataFuture.
        signalProvider = CachedProvider.provider(SignalHubFactory.create(BackgroundExecutorFactory.create(),
                AppComponent.backgroundSchedulerProvider(appComponent), resultHandlerRegistryProvider));
        // Each signal source from here to the bid collector ends up in the 23-entry set below;
        // most of them take a fresh BackgroundExecutorFactory.create() result.
        qualitySignalsFetcherProvider = QualitySignalsFetcherFactory.create(userAgentProvider,
                AppComponent.mainExecutorProvider(appComponent), listenerStateProvider, listenerHubProvider,
                adConfigProvider);
        signalsFetcherProvider = SignalsFetcherFactory.create(AppComponent.appSignalSourceProvider(appComponent),
                adConfigProvider, contextProvider, AppComponent.bundleSourceProvider(appComponent));
        adConfigSignalsProvider = AdConfigSignalsFactory.create(adConfigProvider);
        backgroundSignalsProvider = BackgroundSignalsFactory.create(BackgroundExecutorFactory.create(), adConfigProvider);
        // A one-element string set read by ContextSignalsFactory and SignalKeySourceFactory.
        // BidCollectorFactory instead gets its own SignalKeyFactory.create() result.
        stringSetProvider = ProviderSetFactory.builder(1, 0).addProvider(SignalKeyFactory.create()).build();
        contextSignalsProvider = ContextSignalsFactory.create(BackgroundExecutorFactory.create(), contextProvider,
                stringSetProvider);
        executorProvider2 = AppContextSignalsFactory.create(appContextProvider, BackgroundExecutorFactory.create());
        signalKeySourceProvider = SignalKeySourceFactory.create(stringSetProvider);
        bundleProvider = BundleFactory.create(adRequestInfo);
        rewardedAdSupplierProvider = RewardedAdSupplierFactory.create(BackgroundExecutorFactory.create(), bundleProvider);
        bundleInfoProvider = BundleInfoFactory.create(contextProvider, BackgroundExecutorFactory.create());
        // The cast keeps the concrete ApplicationInfoFactory type because
        // PackageInfoFactory.create takes it directly. The field keeps the Provider3 view for
        // AppInfoSignalsFactory and AdSignalsFutureFactory.
        ApplicationInfoFactory applicationInfoFactory =
                (ApplicationInfoFactory) (applicationInfoProvider = ApplicationInfoFactory.create(appContextProvider));
        Provider3 packageInfo = packageInfoProvider =
                CachedProvider.provider(PackageInfoFactory.create(appContextProvider, applicationInfoFactory));
        appInfoSignalsProvider = AppInfoSignalsFactory.create(applicationInfoProvider, packageInfo);
        requestSignalsProvider = RequestSignalsFactory.create(AppComponent.sdkInfoProvider(appComponent),
                requestInfoProvider);
        contextInfoSignalsProvider = ContextInfoSignalsFactory.create(BackgroundExecutorFactory.create(), contextProvider);
        // clockProvider and deferredStringProvider are both assigned inside this one statement.
        // Apart from the static getClockProvider accessor, clockProvider is read again only by
        // AdViewFactoryFactory.
        asyncStringProvider = AsyncStringSignalFactory.create(deferredStringProvider = CachedProvider.provider(
                DeferredStringFactory.create(clockProvider = ClockFactory.create(unitModule, settingsProvider),
                        contextProvider, BackgroundExecutorFactory.create())),
                (Provider3) BackgroundExecutorFactory.create());
        runtimeInfoProvider = RuntimeInfoFactory.create(BackgroundExecutorFactory.create(), contextProvider,
                AppComponent.timeSourceProvider(appComponent));
        networkInfoProvider = NetworkInfoFactory.create(BackgroundExecutorFactory.create(), contextProvider);
        componentProvider = ComponentSignalsFactory.create(BackgroundExecutorFactory.create());
        environmentSignalsProvider = EnvironmentSignalsFactory.create(AppComponent.displayMetricsProvider(appComponent),
                BackgroundExecutorFactory.create(), contextProvider);
        deferredProducerProvider = DeferredProducerFactory.create(BackgroundExecutorFactory.create());
        brokerProvider = BrokerFactory.create(BackgroundExecutorFactory.create(),
                AppComponent.renderPolicyProvider(appComponent));
        bundleSupplierProvider = BundleSupplierFactory.create((Provider3) BackgroundExecutorFactory.create(),
                AppComponent.bundleSourceProvider(appComponent));
        bidCollectorProvider = BidCollectorFactory.create(BackgroundExecutorFactory.create(),
                AppComponent.backgroundSchedulerProvider(appComponent), SignalKeyFactory.create(),
                AppComponent.bidConfigProvider(appComponent), appContextProvider, adConfigProvider);
        // builder(23, 0) matches the 23 addProvider calls that follow, counted from
        // qualitySignalsFetcherProvider through bidCollectorProvider. Two of them, the app and
        // extra signal sources, come straight from AppComponent rather than from fields. Adding a
        // source therefore means adding a call and raising the 23.
        signalSourceSetProvider = ProviderSetFactory.builder(23, 0).addProvider(qualitySignalsFetcherProvider)
                .addProvider(signalsFetcherProvider).addProvider(adConfigSignalsProvider)
                .addProvider(backgroundSignalsProvider).addProvider(contextSignalsProvider)
                .addProvider(executorProvider2).addProvider(signalKeySourceProvider)
                .addProvider(rewardedAdSupplierProvider).addProvider(bundleInfoProvider)
                .addProvider(appInfoSignalsProvider).addProvider(requestSignalsProvider)
                .addProvider(contextInfoSignalsProvider).addProvider(asyncStringProvider)
                .addProvider(runtimeInfoProvider).addProvider(AppComponent.appSignalSourceProvider(appComponent))
                .addProvider(networkInfoProvider).addProvider(AppComponent.extraSignalSourceProvider(appComponent))
                .addProvider(componentProvider).addProvider(environmentSignalsProvider)
                .addProvider(deferredProducerProvider).addProvider(brokerProvider).addProvider(bundleSupplierProvider)
                .addProvider(bidCollectorProvider).build();
        // The double cast through raw Provider3 turns the executor factory into a
        // Provider3<Executor> without a compile-time check. The local keeps the
        // SignalCollectorFactory type for BundleFutureFactory.
        SignalCollectorFactory signalCollector = (SignalCollectorFactory) (signalCollectorProvider =
                SignalCollectorFactory.create((Provider3<Executor>) (Provider3) BackgroundExecutorFactory.create(),
                        signalSourceSetProvider));
        // Joins signalProvider with the 23-source collector; both AdControllerFactory and
        // AdSignalsFutureFactory read this bundle future.
        bundleFutureProvider = CachedProvider.provider(BundleFutureFactory.create(signalProvider, signalCollector));
        // contextStateProvider is assigned inside the argument list, and the local databaseTask is
        // passed to AdControllerFactory in the next statement.
        DatabaseTaskFactory databaseTask = (DatabaseTaskFactory) (databaseTaskProvider = DatabaseTaskFactory.create(
                contextStateProvider = ContextStateFactory.create(contextProvider),
                AppComponent.databaseProvider(appComponent)));
        // Nested assignment again. adControllerProvider is built from the context, bundle future,
        // render timing tracker and database task. It is wrapped by adLoadGateProvider, which is
        // wrapped by adStateProvider. adLoadGateProvider is read again by
        // AdLoadGateLoadListenerFactory.
        adStateProvider = CachedProvider.provider(AdStateFactory.create(
                adLoadGateProvider = CachedProvider.provider(AdLoadGateFactory.create(
                        adControllerProvider = AdControllerFactory.create(contextProvider, bundleFutureProvider,
                                renderTimingTrackerProvider, databaseTask))),
                (Provider3) BackgroundExecutorFactory.create()));
        // builder(4, 2) holds four single providers (load error callback, ad load callback, ad
        // listener, ad state) plus the two ad listener sets. getSettings returns the value of the
        // provider built from this set and moduleDependency.
        signalSettingsProvider = CachedProvider.provider(SignalSettingsFactory.create(moduleDependency,
                adStateSetProvider = ProviderSetFactory.builder(4, 2).addProvider(loadErrorCallbackProvider)
                        .addProvider(adLoadCallbackProvider).addProvider(adListenerProvider)
                        .addCollectionProvider(adListenerSetProvider).addCollectionProvider(adListenerSet2Provider)
                        .addProvider(adStateProvider).build()));
        // The impression, display, click, visibility and load groups each draw on some of the same
        // factory kinds. Handler* factories use handlerModule and listenerStateProvider. Reporter*
        // factories use eventReporterProvider and an executor. *SetFactory calls use
        // listenerModule and configProvider. Module* factories use moduleDependency.
        impressionListenerProvider = HandlerImpressionListenerFactory.create(handlerModule, listenerStateProvider);
        impressionListenerProvider2 = CachedProvider.provider(
                ReporterImpressionListenerFactory.create(eventReporterProvider, (Provider3) BackgroundExecutorFactory.create()));
        eventBusProvider = EventBusFactory.create(unitModule, settingsProvider);
        // adCacheControllerProvider is created inside this argument from context, ad config, time
        // source, event bus and cache store, so eventBusProvider from the line above must be set
        // first.
        impressionListenerProvider3 = CachedProvider.provider(CacheImpressionListenerFactory.create(cacheModule,
                adCacheControllerProvider = CachedProvider.provider(AdCacheControllerFactory.create(contextProvider,
                        adConfigProvider, AppComponent.timeSourceProvider(appComponent), eventBusProvider,
                        AppComponent.cacheStoreProvider(appComponent)))));
        impressionListenerProvider4 = CachedProvider.provider(
                DcImpressionListenerFactory.create(dcProvider, (Provider3) BackgroundExecutorFactory.create()));
        impressionListenerSetProvider = ImpressionListenerSetFactory.create(listenerModule, configProvider,
                (Provider3) BackgroundExecutorFactory.create());
        impressionListenerProvider5 = CachedProvider.provider(HolderImpressionListenerFactory.create(
                holderProvider = ContextHolderFactory.create(contextProvider, AppComponent.displayMetricsProvider(appComponent)),
                (Provider3) BackgroundExecutorFactory.create()));
        // builder(5, 1) holds the five single impression listeners and the one configured set. The
        // dispatcher built on it is passed to ResponseLoaderFactory, which is why the whole
        // impression group precedes the response loader.
        impressionDispatcherProvider = ImpressionDispatcherFactory.create(impressionListenerSetProvider2 =
                ProviderSetFactory.builder(5, 1).addProvider(impressionListenerProvider)
                        .addProvider(impressionListenerProvider2).addProvider(impressionListenerProvider3)
                        .addProvider(impressionListenerProvider4).addCollectionProvider(impressionListenerSetProvider)
                        .addProvider(impressionListenerProvider5).build());
        appContextInfoProvider = AppContextInfoFactory.create(appContextProvider);
        sessionStateProvider = SessionStateFactory.create(AppComponent.sdkInfoProvider(appComponent),
                AppComponent.viewFactoryProvider(appComponent), FlagsFactory.create(),
                AppComponent.sessionStoreProvider(appComponent), AppComponent.sessionConfigProvider(appComponent));
        // Built from a UUID factory, the executor, and the app context info and session state set
        // just above. Its concrete type is kept for ResponseLoaderFactory.
        RequestAssemblerFactory requestAssembler = (RequestAssemblerFactory) (requestAssemblerProvider =
                RequestAssemblerFactory.create(UuidFactory.create(), BackgroundExecutorFactory.create(),
                        appContextInfoProvider, sessionStateProvider));
        // Takes the impression dispatcher, ad config, request assembler, executor, scheduler and
        // render timing tracker. adLoadedFuture later combines this loader with the response
        // parser and the ad signals future.
        responseLoaderProvider = ResponseLoaderFactory.create(impressionDispatcherProvider, adConfigProvider,
                requestAssembler, BackgroundExecutorFactory.create(), AppComponent.backgroundSchedulerProvider(appComponent),
                renderTimingTrackerProvider);
        responseParserProvider = ResponseParserFactory.create(contextProvider, AppComponent.timeSourceProvider(appComponent),
                adConfigProvider, (Provider3) BackgroundExecutorFactory.create());
        deferredStringProvider2 = CachedProvider.provider(AppContextStringFactory.create(signalProvider, appContextProvider));
        // Gathers signalProvider, the bundle future, time source, application and package info,
        // SDK and signals versions, the app context string, event bus and package name. The local
        // adSignals keeps it for AdLoadedFutureFactory.
        Provider3 adSignals = adSignalsFuture = CachedProvider.provider(AdSignalsFutureFactory.create(signalProvider,
                bundleFutureProvider, AppComponent.timeSourceProvider(appComponent), applicationInfoProvider,
                sdkVersionProvider, SignalsVersionFactory.create(), packageInfoProvider, deferredStringProvider2,
                eventBusProvider, packageNameProvider));
        // adLoadedFuture is one of the inputs to SignalDataFutureFactory, so this statement must
        // precede that one.
        this.adLoadedFuture = CachedProvider.provider(AdLoadedFutureFactory.create(signalProvider, responseLoaderProvider,
                responseParserProvider, adSignals, adConfigProvider));
        cookieSetterProvider = CookieSetterFactory.create(appContextProvider);
        renderInBrowserSettingProvider = RenderInBrowserSettingFactory.create(AppComponent.renderPolicyProvider(appComponent));
        storeSettingProvider = StoreSettingFactory.create(eventBusProvider);
        contentUrlOptOutSettingProvider = CachedProvider.provider(ContentUrlOptOutSettingFactory.create(eventBusProvider));
        contentVerticalOptOutSettingProvider = ContentVerticalOptOutSettingFactory.create(eventBusProvider);
        // A five-entry map keyed by action name strings, matching builder(5). A lookup finds a
        // setting only under the exact spelling used here, and three of the five entries are built
        // on eventBusProvider.
        this.settingDispatcherProvider = SettingDispatcherFactory.create(settingActionMapProvider =
                ProviderMapFactory.builder(5).put("setCookie", cookieSetterProvider)
                        .put("setRenderInBrowser", renderInBrowserSettingProvider)
                        .put("storeSetting", storeSettingProvider)
                        .put("contentUrlOptedOutSetting", contentUrlOptOutSettingProvider)
                        .put("contentVerticalOptedOutSetting", contentVerticalOptOutSettingProvider)
                        .build());
        // InstanceProviders.create(this) wraps this component, which is itself an OverlayFactory;
        // the local self is the same object as the field. From here it is passed to the media
        // loader, third-party adapter source, first-party renderer, view binder and custom tabs
        // renderer.
        InstanceProvider self = (InstanceProvider) (this.overlayFactory = InstanceProviders.create(this));
        this.mediaLoaderProvider = new MediaLoaderFactory(appContextProvider, self);
        this.handlerFactoryProvider = RendererHandlerFactory.create(AppComponent.handlerSourceProvider(appComponent));
        // Each renderer is built before the map that collects it. This one, like the third-party
        // and custom renderers, takes signalProvider and the renderer executor.
        adRequestLoaderProvider = new RtbInterstitialRendererFactory(signalProvider,
                AppComponent.rendererExecutorProvider(appComponent), this.mediaLoaderProvider,
                this.handlerFactoryProvider);
        sphericalProvider = new ThirdPartyAdapterSourceFactory(appContextProvider,
                AppComponent.timeSourceProvider(appComponent), this.overlayFactory);
        thirdPartyRendererProvider = ThirdPartyRendererFactory.create(signalProvider,
                AppComponent.rendererExecutorProvider(appComponent), AppComponent.adapterRegistryProvider(appComponent),
                sphericalProvider);
        displayConfigProvider = DisplayConfigFactory.create(AppComponent.displaySourceProvider(appComponent));
        // Draws on clockProvider and bannerProvider from much earlier and on displayConfigProvider
        // from the line above; only the first-party renderer reads the resulting view factory.
        this.adViewFactoryProvider = CachedProvider.provider(AdViewFactoryFactory.create(ViewOptionsFactory.create(),
                appContextProvider, adConfigProvider, clockProvider, AppComponent.timeSourceProvider(appComponent),
                AppComponent.viewOptionsSourceProvider(appComponent), bannerProvider, displayConfigProvider));
        overlayAdLoaderProvider = new FirstPartyRendererFactory(appContextProvider,
                AppComponent.timeSourceProvider(appComponent), adConfigProvider,
                AppComponent.viewFactoryProvider(appComponent), this.overlayFactory, this.adViewFactoryProvider);
        // The same extras object feeds both this renderer source and extrasProvider below.
        this.customRendererSourceProvider = CustomRendererSourceFactory.create(extras);
        this.viewBinderProvider = new ViewBinderFactory(appContextProvider, this.overlayFactory);
        customRendererProvider = new CustomRendererFactory<>(signalProvider,
                AppComponent.rendererExecutorProvider(appComponent), this.customRendererSourceProvider,
                this.viewBinderProvider);
        customTabsRendererProvider = new CustomTabsRendererFactory(appContextProvider,
                AppComponent.viewFactoryProvider(appComponent), this.overlayFactory,
                AppComponent.renderPolicyProvider(appComponent));
        this.builderProvider = AdRequestBuilderFactory.create(adRequestInfo);
        this.extrasProvider = ExtrasFactory.create(extras);
        this.moduleProvider = ModuleInstanceFactory.create(moduleDependency);
        // The only renderer built from the config store, request builder, extras and module
        // instance, without signalProvider or the renderer executor.
        recursiveRendererProvider = new RecursiveRendererFactory(AppComponent.configStoreProvider(appComponent),
                this.builderProvider, this.extrasProvider, this.moduleProvider);
        // A six-entry map from renderer name strings to renderer providers, matching builder(6); a
        // name missing from this map has no renderer in this component. The local rendererRegistry
        // is the same object as the field.
        Provider3 rendererRegistry = rendererRegistryProvider = CachedProvider.provider(RendererRegistryFactory.create(
                rendererMapProvider = ProviderMapFactory.builder(6).put("RtbRendererInterstitial", adRequestLoaderProvider)
                        .put("ThirdPartyRenderer", thirdPartyRendererProvider)
                        .put("FirstPartyRenderer", overlayAdLoaderProvider)
                        .put("CustomRenderer", customRendererProvider)
                        .put("CustomTabsRenderer", customTabsRendererProvider)
                        .put("RecursiveRenderer", recursiveRendererProvider).build()));
        // The pipeline needs signalSettingsProvider, eventDispatcherProvider and the renderer
        // registry, which is why the ad state set and all six renderers are wired before it.
        RenderingPipelineFactory renderingPipeline = (RenderingPipelineFactory) (renderingPipelineProvider =
                RenderingPipelineFactory.create(signalProvider, latencyTrackerProvider, signalSettingsProvider,
                        eventDispatcherProvider, rendererRegistry,
                        (Provider3<Executor>) (Provider3) BackgroundExecutorFactory.create(),
                        AppComponent.backgroundSchedulerProvider(appComponent)));
        // The last link of the main chain, joining the signal hub, ad loaded future, setting
        // dispatcher and rendering pipeline; getSignalFuture returns its value.
        signalDataFuture = CachedProvider.provider(new SignalDataFutureFactory(signalProvider, this.adLoadedFuture,
                this.settingDispatcherProvider, renderingPipeline));
        // No later statement reads the listener providers from here on, except the app event and
        // rewarded sets that go into their dispatchers. Most of them are handed out by the static
        // accessors below.
        contextReceiverSetProvider = ContextReceiverSetFactory.create(listenerModule, configProvider,
                (Provider3) BackgroundExecutorFactory.create());
        contextReceiverSetProvider2 = ModuleContextReceiversFactory.create(moduleDependency);
        displayListenerProvider = HandlerDisplayListenerFactory.create(handlerModule, listenerStateProvider);
        displayListenerSetProvider = DisplayListenerSetFactory.create(listenerModule, configProvider,
                (Provider3) BackgroundExecutorFactory.create());
        displayListenerSetProvider2 = ModuleDisplayListenersFactory.create(moduleDependency);
        // The local adStateListener is the same wrapped provider as the field and is handed to
        // AdStateDisplayListenerFactory on the next line.
        Provider3 adStateListener = adStateListenerProvider = CachedProvider.provider(AdStateListenerFactory.create());
        displayListenerProvider2 = new AdStateDisplayListenerFactory(adStateListener);
        clickObserverProvider = HandlerClickObserverFactory.create(handlerModule, listenerStateProvider);
        clickObserverProvider2 = CachedProvider.provider(
                ReporterClickObserverFactory.create(eventReporterProvider, (Provider3) BackgroundExecutorFactory.create()));
        clickObserverSetProvider = ClickObserverSetFactory.create(listenerModule, configProvider,
                (Provider3) BackgroundExecutorFactory.create());
        clickObserverSetProvider2 = ModuleClickObserversFactory.create(moduleDependency);
        visibilityObserverProvider = HandlerVisibilityObserverFactory.create(handlerModule, listenerStateProvider);
        visibilityObserverProvider2 = CachedProvider.provider(
                ReporterVisibilityObserverFactory.create(eventReporterProvider, (Provider3) BackgroundExecutorFactory.create()));
        visibilityObserverSetProvider = VisibilityObserverSetFactory.create(listenerModule, configProvider,
                (Provider3) BackgroundExecutorFactory.create());
        visibilityObserverSetProvider2 = ModuleVisibilityObserversFactory.create(moduleDependency);
        metadataListenerSetProvider = ModuleMetadataListenersFactory.create(moduleDependency);
        loadListenerProvider = CachedProvider.provider(HandlerLoadListenerFactory.create(handlerModule, listenerStateProvider));
        loadListenerProvider2 = CachedProvider.provider(
                ReporterLoadListenerFactory.create(eventReporterProvider, (Provider3) BackgroundExecutorFactory.create()));
        loadListenerProvider3 = CachedProvider.provider(
                DcLoadListenerFactory.create(dcProvider, (Provider3) BackgroundExecutorFactory.create()));
        loadListenerSetProvider = LoadListenerSetFactory.createSet(listenerModule, configProvider,
                (Provider3) BackgroundExecutorFactory.create());
        loadListenerSetProvider2 = ModuleLoadListenersFactory.create(moduleDependency);
        loadListenerSetProvider3 = ModuleExtraLoadListenersFactory.create(moduleDependency);
        // Built on adLoadGateProvider from the ad state chain, so the load gate wired earlier is
        // shared with this load listener.
        loadListenerProvider4 = CachedProvider.provider(
                AdLoadGateLoadListenerFactory.create(adLoadGateProvider, (Provider3) BackgroundExecutorFactory.create()));
        appEventListenerSetProvider = AppEventListenerSetFactory.create(listenerModule, configProvider,
                (Provider3) BackgroundExecutorFactory.create());
        appEventListenerSetProvider2 = ModuleAppEventListenersFactory.create(moduleDependency);
        // builder(0, 2) holds no single providers and two collections: the configured app event
        // listener set and the module one.
        appEventDispatcherProvider = CachedProvider.provider(AppEventDispatcherFactory.create(appEventListenerSetProvider3 =
                ProviderSetFactory.builder(0, 2).addCollectionProvider(appEventListenerSetProvider)
                        .addCollectionProvider(appEventListenerSetProvider2).build()));
        overlayListenerSetProvider = ModuleOverlayListenersFactory.create(moduleDependency);
        adRequestSetProvider = ModuleAdRequestListenersFactory.create(moduleDependency);
        rewardedListenerSetProvider = ModuleRewardedListenersFactory.create(moduleDependency);
        // builder(0, 1) wraps the single module rewarded listener set for
        // RewardedEventDispatcherFactory.
        signalBundleProvider = CachedProvider.provider(RewardedEventDispatcherFactory.create(rewardedListenerSetProvider2 =
                ProviderSetFactory.builder(0, 1).addCollectionProvider(rewardedListenerSetProvider).build()));
        purchaseListenerSetProvider = ModulePurchaseListenersFactory.create(moduleDependency);
        completionListenerSetProvider = ModuleCompletionListenersFactory.create(moduleDependency);
    }

    /**
     * Static accessors like this one take the component as an argument and return the provider
     * field itself, as raw Provider3, without calling get(). The caller decides when to obtain a
     * value.
     */
    public static Provider3 getSignalBundleProvider(RenderComponent renderComponent) {
        return renderComponent.signalBundleProvider;
    }

    public static Provider3 getContextProvider(RenderComponent renderComponent) {
        return renderComponent.contextProvider;
    }

    public static Provider3 getAdRequestSetProvider(RenderComponent renderComponent) {
        return renderComponent.adRequestSetProvider;
    }

    public static Provider3 getOverlayListenerSetProvider(RenderComponent renderComponent) {
        return renderComponent.overlayListenerSetProvider;
    }

    public static Provider3 getPurchaseListenerSetProvider(RenderComponent renderComponent) {
        return renderComponent.purchaseListenerSetProvider;
    }

    public static Provider3 getCompletionListenerSetProvider(RenderComponent renderComponent) {
        return renderComponent.completionListenerSetProvider;
    }

    public static Provider3 getAppEventDispatcherProvider(RenderComponent renderComponent) {
        return renderComponent.appEventDispatcherProvider;
    }

    public static Provider3 getClockProvider(RenderComponent renderComponent) {
        return renderComponent.clockProvider;
    }

    public static Provider3 getContextReceiverSetProvider2(RenderComponent renderComponent) {
        return renderComponent.contextReceiverSetProvider2;
    }

    public static Provider3 getEventDispatcherProvider(RenderComponent renderComponent) {
        return renderComponent.eventDispatcherProvider;
    }

    public static Provider3 getContextReceiverSetProvider(RenderComponent renderComponent) {
        return renderComponent.contextReceiverSetProvider;
    }

    public static Provider3 getClickObserverSetProvider2(RenderComponent renderComponent) {
        return renderComponent.clickObserverSetProvider2;
    }

    public static Provider3 getClickObserverSetProvider(RenderComponent renderComponent) {
        return renderComponent.clickObserverSetProvider;
    }

    public static Provider3 getClickObserverProvider(RenderComponent renderComponent) {
        return renderComponent.clickObserverProvider;
    }

    public static Provider3 getClickObserverProvider2(RenderComponent renderComponent) {
        return renderComponent.clickObserverProvider2;
    }

    public static Provider3 getAdConfigProvider(RenderComponent renderComponent) {
        return renderComponent.adConfigProvider;
    }

    public static Provider3 getVisibilityObserverSetProvider2(RenderComponent renderComponent) {
        return renderComponent.visibilityObserverSetProvider2;
    }

    public static Provider3 getDisplayListenerSetProvider2(RenderComponent renderComponent) {
        return renderComponent.displayListenerSetProvider2;
    }

    public static Provider3 getDisplayListenerProvider2(RenderComponent renderComponent) {
        return renderComponent.displayListenerProvider2;
    }

    public static Provider3 getDisplayListenerSetProvider(RenderComponent renderComponent) {
        return renderComponent.displayListenerSetProvider;
    }

    public static Provider3 getDisplayListenerProvider(RenderComponent renderComponent) {
        return renderComponent.displayListenerProvider;
    }

    public static Provider3 getVisibilityObserverProvider2(RenderComponent renderComponent) {
        return renderComponent.visibilityObserverProvider2;
    }

    public static Provider3 getVisibilityObserverSetProvider(RenderComponent renderComponent) {
        return renderComponent.visibilityObserverSetProvider;
    }

    public static Provider3 getVisibilityObserverProvider(RenderComponent renderComponent) {
        return renderComponent.visibilityObserverProvider;
    }

    public static Provider3 getAppContextProvider(RenderComponent renderComponent) {
        return renderComponent.appContextProvider;
    }

    public static Provider3 getMetadataListenerSetProvider(RenderComponent renderComponent) {
        return renderComponent.metadataListenerSetProvider;
    }

    public static Provider3 getLoadListenerProvider4(RenderComponent renderComponent) {
        return renderComponent.loadListenerProvider4;
    }

    public static Provider3 getLoadListenerSetProvider3(RenderComponent renderComponent) {
        return renderComponent.loadListenerSetProvider3;
    }

    public static Provider3 getLoadListenerProvider2(RenderComponent renderComponent) {
        return renderComponent.loadListenerProvider2;
    }

    public static Provider3 getLoadListenerSetProvider2(RenderComponent renderComponent) {
        return renderComponent.loadListenerSetProvider2;
    }

    public static Provider3 getLoadListenerSetProvider(RenderComponent renderComponent) {
        return renderComponent.loadListenerSetProvider;
    }

    public static Provider3 getLoadListenerProvider3(RenderComponent renderComponent) {
        return renderComponent.loadListenerProvider3;
    }

    public static Provider3 getLoadListenerProvider(RenderComponent renderComponent) {
        return renderComponent.loadListenerProvider;
    }

    /**
     * Builds a new PageComponent around this component on each call. Both arguments pass through
     * NullChecks.checkNotNull first, and the fourth constructor argument is always null here.
     */
    @Override
    public final SignalBundle getSignals(Module module, SignalRequest signalRequest) {
        NullChecks.checkNotNull(module);
        NullChecks.checkNotNull(signalRequest);
        return new PageComponent(this, module, signalRequest, null);
    }

    @Override
    public final SignalSettings getSettings() {
        // Calls get() on the provider wired from moduleDependency and the six-entry ad state set.
        return signalSettingsProvider.get();
    }

    @Override
    public final Deferred<SignalData> getSignalFuture() {
        // Calls get() on signalDataFuture, the end of the chain through the signal hub, ad loaded
        // future, setting dispatcher and rendering pipeline.
        return signalDataFuture.get();
    }

    /**
     * Delegates to the nine-argument constructor. componentToken is accepted but not passed on, so
     * the result is the same as calling that constructor directly.
     */
    public RenderComponent(AppComponent appComponent, ModuleDependency moduleDependency, CallbackModule callbackModule,
            UnitModule unitModule, AdRequestInfo2 adRequestInfo, ListenerModule listenerModule,
            HandlerModule handlerModule, CacheModule cacheModule, Extras extras, ComponentToken componentToken) {
        this(appComponent, moduleDependency, callbackModule, unitModule, adRequestInfo, listenerModule, handlerModule,
                cacheModule, extras);
    }
}
