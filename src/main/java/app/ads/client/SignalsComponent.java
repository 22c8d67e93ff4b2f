/*
 * Wires the graph of providers that produces a signals result for one ad request, from the app
 * component's providers, the signals, collector and executor modules and the request info. Some
 * bindings are wrapped in ScopedProvider.of and others are used as created. Request id feeds
 * request state, which feeds context, logging and session pieces. These feed 23 signal sources,
 * which a collector gathers into a bundle. The signals runner combines that bundle with loader and
 * storage data into the Deferred that get returns.
 */
package app.ads.client;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SignalsComponent extends AbstractSupplier {
    public final AppComponent appComponent;
    /**
     * Derived from the request info; it feeds the request-state binding and the rewarded SKU
     * source.
     */
    public Provider3<String> requestIdProvider;
    /**
     * Root binding for most request-specific data: context, session client, clock and event bus
     * all read from it.
     */
    public Provider3<SignalsRequest> requestStateProvider;
    /**
     * Request context read by most signal sources and by the second context binding.
     */
    public Provider3<Context> contextProvider;
    /**
     * Label derived from the context; read by the log writer, the report sink and the ad-signals
     * binding.
     */
    public Provider3<String> stringProvider;
    public Provider3<Integer> integerProvider;
    public Provider3<String> sourceProvider;
    public Provider3<LogWriter> logWriterProvider;
    public Provider3<SignalRequestSet> requestSetProvider;
    public Provider3<SignalRequestSet> rendererSetProvider;
    /**
     * Maps the SIGNALS and RENDERER task keys to their request sets for the keyed logger.
     */
    public Provider3<Map<TaskKey, SignalRequestSet>> requestMapProvider;
    public Provider3<KeyedMessageLogger> loggerProvider;
    public Provider3<Set<ExecutorBound<Logger4>>> listenersProvider;
    /**
     * Built from the request info and the first context; it feeds the report sink, the app and
     * package info, the bid collector and the string deferred.
     */
    public Provider3<Context> contextProvider2;
    public Provider3<ReportSink> reportSinkProvider;
    /**
     * Raw-typed set holding the single latency listener that the latency tracker is given.
     */
    public Provider3 builderProvider;
    public Provider3<LatencyTracker2> latencyTrackerProvider;
    public Provider3<ExecutorBound<Logger4>> trackerProvider;
    public Provider3<Config> configProvider;
    public Provider3<Set<ExecutorBound<Logger4>>> setProvider;
    public Provider3<RenderTimer> renderTimerProvider;
    public Provider3<RenderTimingListener> timingListenerProvider;
    public Provider3<ExecutorBound<Logger4>> timingTrackerProvider;
    /**
     * Union of all logger-listener bindings that the signals fetcher receives.
     */
    public Provider3<Set<ExecutorBound<Logger4>>> timingSetProvider;
    public Provider3 signalsFetcherProvider;
    /**
     * Shared by the bundle deferred, the string deferred, the ad signals and the final signals
     * binding.
     */
    public Provider3<SignalsRunner> signalsRunnerProvider;
    public Provider3<RemoteSignalsClientTask> clientTaskProvider;
    public Provider3<SignalsLoader> loaderProvider;
    public Provider3<SessionClient> sessionClientProvider;
    public Provider3<AdConfig> adConfigProvider;
    public Provider3<Listener> listenerProvider;
    public Provider3<SessionState> sessionStateProvider;
    public Provider3<String> sessionIdProvider;
    public Provider3<SessionListenerHub> sessionListenerProvider;
    public Provider3<QualitySignalsFetcher> qualitySignalsProvider;
    public Provider3<AppSettingsSignalSource> appSettingsSignalsProvider;
    public Provider3<AdConfigSignalSource> adConfigSignalsProvider;
    public Provider3<ExecutorAdConfigSource> executorAdConfigSourceProvider;
    public Provider3<Set<String>> stringSetProvider;
    public Provider3<ContextKeysSignalSource> contextKeysSignalsProvider;
    public Provider3<ContextExecutorProvider> contextExecutorProvider;
    public Provider3 stringSetFactoryProvider;
    public Provider3<Bundle> bundleProvider;
    public Provider3<RewardedAdSupplier> rewardedAdProvider;
    public Provider3<BundleInfoSupplier> bundleInfoProvider;
    public Provider3<ApplicationInfo> applicationInfoProvider;
    public Provider3<PackageInfo> packageInfoProvider;
    public Provider3<AppInfoSignalSource> appInfoSignalsProvider;
    public Provider3<RewardedSkuProvider> rewardedSkuProvider;
    public Provider3<ContextSignalSource> contextSignalsProvider;
    public Provider3<Clock2> clockProvider;
    public Provider3<Deferred<String>> deferredStringProvider;
    public Provider3<AsyncStringProvider> asyncStringProvider;
    public Provider3<RuntimeInfoProvider> runtimeInfoProvider;
    public Provider3<NetworkInfoCollector> networkInfoProvider;
    public Provider3<ComponentProvider> componentProvider;
    public Provider3<DeviceSignalSource> deviceSignalsProvider;
    public Provider3<DeferredProducerProvider> deferredProducerProvider;
    public Provider3<BrokerProviderFactory> brokerProvider;
    public Provider3<BundleSupplier> bundleSupplierProvider;
    public Provider3<String> stringProvider3;
    public Provider3<BidCollector> bidCollectorProvider;
    /**
     * Set of exactly 23 sources whose contributions the signal collector gathers into a Bundle.
     */
    public Provider3<Set<SignalSource<? extends CacheStateTarget<Bundle>>>> signalSourcesProvider;
    public Provider3<SignalCollector<Bundle>> signalCollectorProvider;
    public Provider3<Deferred<Bundle>> bundleDeferredProvider;
    public Provider3<Deferred<String>> stringDeferredProvider;
    public Provider3<EventBus> eventBusProvider;
    public Provider3<Deferred<AdSignalsParcel>> adSignalsProvider;
    /**
     * End of the graph; get reads only this binding.
     */
    public Provider3<Deferred<SignalsResult>> signalsProvider;

    /**
     * Each factory receives the current value of a field, so a field must be assigned before any
     * later line passes it on; a field that is used too early is passed as null.
     */
    public SignalsComponent(AppComponent appComponent, SignalsModule signalsModule, AdRequestInfo2 adRequestInfo, SignalCollectorsModule signalCollectorsModule, ExecutorModule executorModule) {
        this.appComponent = appComponent;
        // Assigned first because the request-state binding on the next line takes it.
        this.requestIdProvider = RequestIdFactory.create(adRequestInfo);
        this.requestStateProvider = ScopedProvider.of(SignalsRequestFactory.create(signalsModule, AppComponent.getBackendProvider(appComponent), this.requestIdProvider));
        this.contextProvider = RequestContextFactory.create(signalsModule, this.requestStateProvider);
        this.stringProvider = ContextLabelFactory.create(this.contextProvider);
        // The collectors module is passed as an object, not as a provider, so the value comes from
        // the module instance.
        this.integerProvider = ScopedProvider.of(new ResultSupplier(signalCollectorsModule));
        this.sourceProvider = ScopedProvider.of(SourceNameFactory.create());
        this.logWriterProvider = ScopedProvider.of(LogWriterFactory.create(AppComponent.getContextProvider(appComponent), this.stringProvider, AppComponent.getStorageProvider(appComponent), this.integerProvider, this.sourceProvider));
        this.requestSetProvider = ScopedProvider.of(SignalsProvider2.getInstance());
        this.rendererSetProvider = ScopedProvider.of(RendererSetFactory.create());
        // The builder is sized 2 to match the two entries put into it.
        this.requestMapProvider = MapProviderFactory.builder(2).put(TaskKey.SIGNALS, this.requestSetProvider).put(TaskKey.RENDERER, this.rendererSetProvider).build();
        this.loggerProvider = KeyedMessageLoggerFactory.create(this.logWriterProvider, this.requestMapProvider);
        // The same DefaultConfigFactory instance is passed, cast as needed, as an input to many
        // bindings in this constructor.
        this.listenersProvider = ScopedProvider.of(LoggerListenersFactory.create((Provider3) DefaultConfigFactory.getInstance(), this.loggerProvider));
        this.contextProvider2 = ScopedProvider.of(AppContextFactory.create(adRequestInfo, this.contextProvider));
        this.reportSinkProvider = ScopedProvider.of(ReportSinkFactory.create(this.contextProvider2, this.stringProvider));
        // For SetProviderFactory.builder the first count matches the single providers added and
        // the second the collection providers: here 1 and 0.
        this.builderProvider = SetProviderFactory.builder(1, 0).addProvider(LatencyListenerFactory.create()).build();
        // The latency tracker takes the report sink and the listener set built just above, so both
        // must already be assigned.
        this.latencyTrackerProvider = ScopedProvider.of(LatencyTrackerFactory.create(this.reportSinkProvider, this.builderProvider, AppComponent.getSettingsProvider(appComponent)));
        // Pairs the latency tracker with the shared DefaultConfigFactory instance, so that it can
        // join the listener set.
        this.trackerProvider = ScopedProvider.of(LatencyTrackerBinding.create(this.latencyTrackerProvider, (Provider3) DefaultConfigFactory.getInstance()));
        this.configProvider = ScopedProvider.of(UploadConfigFactory.create(AppComponent.getUploaderProvider(appComponent), AppComponent.getComponentProvider(appComponent)));
        // Unlike most listener bindings it is not wrapped in ScopedProvider.of; it takes the
        // executor module directly.
        this.setProvider = ConfigListenersFactory.create(executorModule, this.configProvider, (Provider3) DefaultConfigFactory.getInstance());
        this.renderTimerProvider = ScopedProvider.of(RenderTimerFactory.create());
        // The timing listener reads the render timer assigned on the previous line.
        this.timingListenerProvider = RenderTimingListenerFactory.create(this.renderTimerProvider);
        this.timingTrackerProvider = ScopedProvider.of(RenderTimingBinding.create(this.timingListenerProvider, (Provider3) DefaultConfigFactory.getInstance()));
        // Sized (2, 2) for the two single trackers and the two collection bindings: logger
        // listeners and config listeners.
        this.timingSetProvider = SetProviderFactory.builder(2, 2).addCollectionProvider(this.listenersProvider).addProvider(this.trackerProvider).addCollectionProvider(this.setProvider).addProvider(this.timingTrackerProvider).build();
        // The fetcher receives the combined listener set, so every listener binding above must be
        // assigned first.
        this.signalsFetcherProvider = SignalsFetcherFactory.create(this.timingSetProvider);
        // The runner takes the shared DefaultConfigFactory instance, the scheduled executor and
        // the fetcher.
        this.signalsRunnerProvider = ScopedProvider.of(CacheModuleFactory.create(DefaultConfigFactory.getInstance(), AppComponent.getScheduledExecutorProvider(appComponent), this.signalsFetcherProvider));
        // Constructed directly around the app context instead of through a static create method.
        this.clientTaskProvider = new RemoteSignalsClientTaskFactory(AppComponent.getContextProvider(appComponent));
        this.loaderProvider = new SignalsLoaderFactory((Provider3) DefaultConfigFactory.getInstance(), this.clientTaskProvider);
        // The session client comes from the request state, which is why request state is built
        // near the top.
        this.sessionClientProvider = SessionClientFactory.create(signalsModule, this.requestStateProvider);
        this.adConfigProvider = AdConfigFactory.create(adRequestInfo);
        // The ad listener needs the session client and the ad config, so both are assigned on the
        // lines just before.
        this.listenerProvider = ScopedProvider.of(AdProviderFactory.create(AppComponent.getSettingsProvider(appComponent), this.sessionClientProvider, this.adConfigProvider));
        // Session state depends on the ad listener above, and the session id on the next line
        // depends on it in turn.
        this.sessionStateProvider = ScopedProvider.of(SessionStateFactory.create(AppComponent.getSettingsProvider(appComponent), this.listenerProvider));
        this.sessionIdProvider = SessionIdFactory.create(adRequestInfo, this.sessionStateProvider);
        this.sessionListenerProvider = ScopedProvider.of(SessionListenerHubFactory.create(this.contextProvider, this.sessionClientProvider));
        // Combines the session id, version name, session state, listener hub and ad config into
        // one source.
        this.qualitySignalsProvider = QualitySignalsFetcherFactory.create(this.sessionIdProvider, AppComponent.getVersionNameProvider(appComponent), this.sessionStateProvider, this.sessionListenerProvider, this.adConfigProvider);
        this.appSettingsSignalsProvider = AppSettingsSignalSourceFactory.create(AppComponent.getDataRepoProvider(appComponent), this.adConfigProvider, this.contextProvider, AppComponent.getNetworkProvider(appComponent));
        this.adConfigSignalsProvider = AdConfigSignalSourceFactory.create(this.adConfigProvider);
        this.executorAdConfigSourceProvider = ExecutorAdConfigSourceFactory.create(DefaultConfigFactory.getInstance(), this.adConfigProvider);
        // One string set from the collectors module, shared by the context-keys source and the
        // string-set source below.
        this.stringSetProvider = ScopedProvider.of(new SetProvider3(signalCollectorsModule));
        this.contextKeysSignalsProvider = ContextKeysSignalSourceFactory.create(DefaultConfigFactory.getInstance(), this.contextProvider, this.stringSetProvider);
        this.contextExecutorProvider = ContextDepsFactory.create(this.contextProvider2, DefaultConfigFactory.getInstance());
        this.stringSetFactoryProvider = StringSetFactory.create(this.stringSetProvider);
        // Bundle taken from the request info; only the rewarded-ad source reads it.
        this.bundleProvider = BundleFactory.create(adRequestInfo);
        this.rewardedAdProvider = RewardedAdSupplierFactory.create(DefaultConfigFactory.getInstance(), this.bundleProvider);
        this.bundleInfoProvider = ContextFactory.create(this.contextProvider, DefaultConfigFactory.getInstance());
        this.applicationInfoProvider = ApplicationInfoFactory.create(this.contextProvider2);
        // Package info reads the application info built on the line before; both are reused by the
        // app-info source and the ad signals.
        this.packageInfoProvider = ScopedProvider.of(PackageInfoFactory.create(this.contextProvider2, this.applicationInfoProvider));
        this.appInfoSignalsProvider = AppInfoSignalSourceFactory.create(this.applicationInfoProvider, this.packageInfoProvider);
        // Reads the app-level context and the request id rather than a request context.
        this.rewardedSkuProvider = ContextStringFactory.create(AppComponent.getContextProvider(appComponent), this.requestIdProvider);
        this.contextSignalsProvider = ContextSignalSourceFactory.create(DefaultConfigFactory.getInstance(), this.contextProvider);
        this.clockProvider = ConfigFactory.create(signalsModule, this.requestStateProvider);
        // The deferred string takes the clock, context and shared DefaultConfigFactory instance;
        // the next line wraps it as a source.
        this.deferredStringProvider = ScopedProvider.of(DeferredStringFactory.create(this.clockProvider, this.contextProvider, DefaultConfigFactory.getInstance()));
        this.asyncStringProvider = AsyncStringProviderFactory.create(this.deferredStringProvider, (Provider3) DefaultConfigFactory.getInstance());
        this.runtimeInfoProvider = RuntimeInfoProviderFactory.create(DefaultConfigFactory.getInstance(), this.contextProvider, AppComponent.getStorageProvider(appComponent));
        this.networkInfoProvider = NetworkInfoCollectorFactory.create(DefaultConfigFactory.getInstance(), this.contextProvider);
        this.componentProvider = HolderFactory.create(DefaultConfigFactory.getInstance());
        this.deviceSignalsProvider = DeviceSignalSourceFactory.create(AppComponent.getGsonProvider(appComponent), DefaultConfigFactory.getInstance(), this.contextProvider);
        this.deferredProducerProvider = DeferredProducerFactory.create(DefaultConfigFactory.getInstance());
        this.brokerProvider = SchedulerFactory.create(DefaultConfigFactory.getInstance(), AppComponent.getRequestProvider(appComponent));
        this.bundleSupplierProvider = BundleSupplierFactory.create((Provider3) DefaultConfigFactory.getInstance(), AppComponent.getNetworkProvider(appComponent));
        // String built from the collectors module; only the bid collector reads it.
        this.stringProvider3 = ScopedProvider.of(new SignalStringSupplier(signalCollectorsModule));
        // The bid collector mixes app-level bindings (scheduled executor, transport) with
        // request-level ones (second context, ad config).
        this.bidCollectorProvider = AdEventListenerFactory.create(DefaultConfigFactory.getInstance(), AppComponent.getScheduledExecutorProvider(appComponent), this.stringProvider3, AppComponent.getTransportProvider(appComponent), this.contextProvider2, this.adConfigProvider);
        // All signal sources that feed the request bundle
        this.signalSourcesProvider = SetProviderFactory.builder(23, 0).addProvider(this.qualitySignalsProvider).addProvider(this.appSettingsSignalsProvider).addProvider(this.adConfigSignalsProvider).addProvider(this.executorAdConfigSourceProvider).addProvider(this.contextKeysSignalsProvider).addProvider(this.contextExecutorProvider).addProvider(this.stringSetFactoryProvider).addProvider(this.rewardedAdProvider).addProvider(this.bundleInfoProvider).addProvider(this.appInfoSignalsProvider).addProvider(this.rewardedSkuProvider).addProvider(this.contextSignalsProvider).addProvider(this.asyncStringProvider).addProvider(this.runtimeInfoProvider).addProvider(AppComponent.getDataRepoProvider(appComponent)).addProvider(this.networkInfoProvider).addProvider(AppComponent.getWakeLockProvider(appComponent)).addProvider(this.componentProvider).addProvider(this.deviceSignalsProvider).addProvider(this.deferredProducerProvider).addProvider(this.brokerProvider).addProvider(this.bundleSupplierProvider).addProvider(this.bidCollectorProvider).build();
        // The collector pairs the shared DefaultConfigFactory instance, cast to an executor
        // provider, with the 23 sources assembled on the line before.
        this.signalCollectorProvider = SignalsExecutorProvider.create((Provider3<Executor>) (Provider3) DefaultConfigFactory.getInstance(), this.signalSourcesProvider);
        // The bundle deferred runs the collector through the shared runner.
        this.bundleDeferredProvider = ScopedProvider.of(BundleDeferredFactory.create(this.signalsRunnerProvider, this.signalCollectorProvider));
        this.stringDeferredProvider = ScopedProvider.of(StringDeferredFactory.create(this.signalsRunnerProvider, this.contextProvider2));
        this.eventBusProvider = EventBusFactory.create(signalsModule, this.requestStateProvider);
        // Gathers ten inputs, among them the collected bundle, storage, app and package info, a
        // time source and the event bus, so it must follow all of them.
        this.adSignalsProvider = ScopedProvider.of(AdSignalsFactory.create(this.signalsRunnerProvider, this.bundleDeferredProvider, AppComponent.getStorageProvider(appComponent), this.applicationInfoProvider, this.stringProvider, TimeSourceFactory.create(), this.packageInfoProvider, this.stringDeferredProvider, this.eventBusProvider, this.sourceProvider));
        // Assigned last because it depends on the runner, the loader and the ad signals.
        this.signalsProvider = ScopedProvider.of(new SignalsFactory2(this.signalsRunnerProvider, this.loaderProvider, this.adSignalsProvider));
    }

    @Override
    public final Deferred<SignalsResult> get() {
        // Each call returns what the signals binding yields; whether that repeats one Deferred
        // depends on ScopedProvider.
        return this.signalsProvider.get();
    }

    /**
     * Delegates to the five-argument constructor; the marker only gives this overload a distinct
     * signature.
     */
    public SignalsComponent(AppComponent appComponent, SignalsModule signalsModule, AdRequestInfo2 adRequestInfo, SignalCollectorsModule signalCollectorsModule, ExecutorModule executorModule, AccessMarker marker) {
        this(appComponent, signalsModule, adRequestInfo, signalCollectorsModule, executorModule);
    }
}
