/*
 * Builds client-side signal sources and gathers them into JSON signal collectors. The constructor
 * wires a graph of Provider3 factories from the AppComponent and PackageDetails. aggregateSignals
 * and getTaskExecutor read from that graph. collectSignals does not use the stored providers: it
 * constructs each signal supplier directly on every call, wraps most in a TimeoutDecorator and
 * passes the resulting set to a SignalCollector. getSignalsTask and getNetworkTask are shared by
 * both collection paths.
 */
package app.ads.client;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class ClientSignalsSource extends BundleSource {
    public final AppComponent appComponent;
    public Provider3<AdIdSignalProvider> adIdSignalProvider;
    public Provider3<ApplicationInfo> applicationInfoProvider;
    public Provider3<SchedulerProvider2> schedulerProvider;
    public Provider3<ExecutorSignalProvider> executorSignalProvider;
    public Provider3<JsonPayloadProvider> jsonPayloadProvider;
    public Provider3<WebViewSignalProvider> contentInfoProvider;
    public Provider3<SignalsCollector> collectorProvider;
    public Provider3<Boolean> enabledProvider;
    public Provider3<AppInfoSignalProvider> timeoutProvider;
    /**
     * Raw-typed provider that holds the result of SignalsProviderUtil.of over signalsListProvider.
     * It feeds taskExecutorProvider.
     */
    public Provider3 signalsProvider;
    public Provider3<String> stringProvider;
    public Provider3<String> versionProvider;
    public Provider3<SignalRequestSet> gmsSignalsRequest;
    public Provider3<SignalRequestSet> buildUrlRequest;
    public Provider3<SignalRequestSet> httpRequest;
    public Provider3<SignalRequestSet> preProcessRequest;
    public Provider3<Map<ResultEntry, SignalRequestSet>> signalRequestMap;
    public Provider3<Set<ExecutorBound<ResultHandler>>> signalsSetProvider;
    public PackageDetails packageDetails;
    public Provider3<Set<ExecutorBound<ResultHandler>>> signalsListProvider;
    public Provider3<TaskRunner> taskExecutorProvider;

    /**
     * Field assignments run in dependency order. stringProvider must exist before the JSON payload
     * and collector factories read it, enabledProvider and applicationInfoProvider must exist
     * before the AppInfoSignalProvider factory, and the request map must exist before the signal
     * set provider.
     */
    public ClientSignalsSource(AppComponent appComponent, PackageDetails packageDetails) {
        super();
        this.appComponent = appComponent;
        this.packageDetails = packageDetails;
        SignatureVerifierModule verifierModule = SignatureVerifierModule.getInstance();
        Provider3 contextProvider = AppComponent.getContextProvider(appComponent);
        Provider3 executorProvider = AppComponent.getScheduledExecutorProvider(appComponent);
        DefaultConfigFactory configFactory = DefaultConfigFactory.getInstance();
        // The scheduled-executor provider goes in the scheduler position and the default config
        // factory goes in the executor position of AdIdSignalProviderFactory.
        adIdSignalProvider = new AdIdSignalProviderFactory(verifierModule, contextProvider, executorProvider, (Provider3) configFactory);
        stringProvider = new PackageVersionProvider(packageDetails);
        AdRequestFactory factory = AdRequestFactory.getInstance();
        Provider3 contextProvider1 = AppComponent.getContextProvider(appComponent);
        Provider3<String> stringProvider1 = this.stringProvider;
        DefaultConfigFactory configFactory1 = DefaultConfigFactory.getInstance();
        // Shares the PackageVersionProvider stored in stringProvider, so the payload and the
        // collector factory read the same package details.
        jsonPayloadProvider = new JsonPayloadProviderFactory(factory, contextProvider1, stringProvider1, configFactory1);
        EmptyJsonProviderModule jsonModule = EmptyJsonProviderModule.getInstance();
        DefaultConfigFactory configFactory2 = DefaultConfigFactory.getInstance();
        Provider3 contextProvider2 = AppComponent.getContextProvider(appComponent);
        contentInfoProvider = new SignalsTaskProvider((Provider3) jsonModule, configFactory2, contextProvider2);
        SignalsBackendModule backendModule = SignalsBackendModule.getInstance();
        DefaultConfigFactory configFactory3 = DefaultConfigFactory.getInstance();
        Provider3<String> stringProvider2 = this.stringProvider;
        collectorProvider = new SignalsCollectorProvider2((Provider3) backendModule, configFactory3, stringProvider2);
        enabledProvider = new ResultFactory(packageDetails);
        applicationInfoProvider = new ApplicationInfoFactory(packageDetails);
        ValueFactory valueFactory = ValueFactory.getInstance();
        Provider3 scheduledProvider = AppComponent.getScheduledExecutorProvider(appComponent);
        Provider3<Boolean> enabledProvider1 = enabledProvider;
        Provider3<ApplicationInfo> applicationInfoProvider1 = applicationInfoProvider;
        // timeoutProvider holds a factory for AppInfoSignalProvider. It combines a location value
        // factory, the scheduled executor and the package-derived enabled flag and
        // ApplicationInfo.
        timeoutProvider = new AppInfoSignalProviderFactory((Provider3) valueFactory, scheduledProvider, enabledProvider1, applicationInfoProvider1);
        EmptySignalFactory emptyFactory = EmptySignalFactory.getInstance();
        Provider3 scheduledProvider1 = AppComponent.getScheduledExecutorProvider(appComponent);
        Provider3 contextProvider3 = AppComponent.getContextProvider(appComponent);
        // schedulerProvider is a ServiceProvider4 that combines the empty-signal factory, the
        // scheduled executor and the app context.
        schedulerProvider = new ServiceProvider4((Provider3) emptyFactory, scheduledProvider1, contextProvider3);
        DefaultConfigFactory configFactory4 = DefaultConfigFactory.getInstance();
        executorSignalProvider = new ExecutorSignalProviderFactory(configFactory4);
        versionProvider = new AdUnitIdProvider(packageDetails);
        // Each of the four request sets is wrapped in ProviderOf.of before being keyed in the map.
        gmsSignalsRequest = ProviderOf.of(GmsSignalsRequestProvider.create());
        buildUrlRequest = ProviderOf.of(BuildUrlRequestProvider.create());
        httpRequest = ProviderOf.of(HttpRequestProvider.create());
        preProcessRequest = ProviderOf.of(PreProcessRequestProvider.create());
        // The builder is given 4, matching the four ResultEntry keys put into it: GMS_SIGNALS,
        // BUILD_URL, HTTP and PRE_PROCESS.
        signalRequestMap = MapProviderFactory.builder(4).put(ResultEntry.GMS_SIGNALS, gmsSignalsRequest).put(ResultEntry.BUILD_URL, buildUrlRequest).put(ResultEntry.HTTP, httpRequest).put(ResultEntry.PRE_PROCESS, preProcessRequest).build();
        Provider3<String> versionProvider2 = versionProvider;
        Provider3 contextProvider4 = AppComponent.getContextProvider(appComponent);
        DefaultConfigFactory configFactory5 = DefaultConfigFactory.getInstance();
        Provider3<Map<ResultEntry, SignalRequestSet>> signalRequestMap1 = signalRequestMap;
        // The signal set provider combines the ad-unit-id provider, the context, the default
        // config and the request map built above.
        signalsSetProvider = ProviderOf.of(new SignalSetProvider(versionProvider2, contextProvider4, (Provider3) configFactory5, signalRequestMap1));
        signalsListProvider = SetBuilder.of(0, 1).add(signalsSetProvider).build();
        signalsProvider = SignalsProviderUtil.of(signalsListProvider);
        // The task runner provider is the last link of the chain. It depends on signalsProvider,
        // which depends on signalsListProvider, which wraps signalsSetProvider.
        taskExecutorProvider = ProviderOf.of(SignalsProviderFactory.create(DefaultConfigFactory.getInstance(), AppComponent.getScheduledExecutorProvider(appComponent), signalsProvider));
    }

    @Override
    public final SignalCollector<JSONObject> collectSignals() {
        ListeningExecutor executor = DefaultConfigFactory.provideConfig();
        // The capacity of 11 equals the number of suppliers added below: five time-decorated
        // providers, the JSON signal provider, the payload provider, the web view provider, the
        // signals task, the network task and the component's signal source.
        SignalSetBuilder signalSetBuilder = SignalSetBuilder.withCapacity(11);
        SignalsBackend backend = SignalsBackendModule.provide();
        ListeningExecutor config1 = DefaultConfigFactory.provideConfig();
        String s = PackageVersionProvider.getVersion(packageDetails);
        SignalsCollector collector = new SignalsCollector(backend, config1, s);
        ScheduledExecutorService service = (ScheduledExecutorService) AppComponent.getScheduledExecutorProvider(appComponent).get();
        // The collector is wrapped with a timeout argument of 0L. The decorated supplier goes
        // through the same non-null check used by the @Provides methods.
        SignalSetBuilder signalSetBuilder2 = signalSetBuilder.add((TaskSupplier) NullChecks.requireNonNullWithMessage(new TimeoutDecorator<>(collector, 0L, service), "Cannot return null from a non-@Nullable @Provides method"));
        NullLocationProvider nullLocation = ValueFactory.provide();
        ScheduledExecutorService service1 = (ScheduledExecutorService) AppComponent.getScheduledExecutorProvider(appComponent).get();
        boolean enabled = packageDetails.isEnabled();
        ApplicationInfo info = ApplicationInfoFactory.provideApplicationInfo(packageDetails);
        AppInfoSignalProvider appInfoProvider = new AppInfoSignalProvider(nullLocation, service1, enabled, info);
        ScheduledExecutorService service2 = (ScheduledExecutorService) AppComponent.getScheduledExecutorProvider(appComponent).get();
        ConfigKey<Long> signalsTimeoutFlag = Flags.signalsTimeoutFlag;
        // The timeout for the AppInfoSignalProvider comes from signalsTimeoutFlag. longValue()
        // unboxes the stored value before it is passed to the decorator.
        long longValue = SdkConfig.getStore().get(signalsTimeoutFlag).longValue();
        SignalSetBuilder signalSetBuilder3 = signalSetBuilder2.add((TaskSupplier) NullChecks.requireNonNullWithMessage(new TimeoutDecorator<>(appInfoProvider, longValue, service2), "Cannot return null from a non-@Nullable @Provides method"));
        EmptySignalProvider emptyProvider = EmptySignalFactory.provideEmpty();
        ScheduledExecutorService service3 = (ScheduledExecutorService) AppComponent.getScheduledExecutorProvider(appComponent).get();
        Context context = ContextHelper.getContext(AppComponent.getAppModule(appComponent));
        SchedulerProvider2 schedulerSignal = new SchedulerProvider2(emptyProvider, service3, context);
        ScheduledExecutorService service4 = (ScheduledExecutorService) AppComponent.getScheduledExecutorProvider(appComponent).get();
        ConfigKey<Long> adIdTimeoutFlag = Flags.adIdTimeoutFlag;
        long longValue1 = SdkConfig.getStore().get(adIdTimeoutFlag).longValue();
        // The SchedulerProvider2 signal is decorated with the value of adIdTimeoutFlag. The
        // AdIdSignalProvider added next is given 0L instead.
        SignalSetBuilder signalSetBuilder4 = signalSetBuilder3.add((TaskSupplier) NullChecks.requireNonNullWithMessage(new TimeoutDecorator<>(schedulerSignal, longValue1, service4), "Cannot return null from a non-@Nullable @Provides method"));
        SignatureVerifier verifier = SignatureVerifierModule.provide();
        Context context1 = ContextHelper.getContext(AppComponent.getAppModule(appComponent));
        ScheduledExecutorService service5 = (ScheduledExecutorService) AppComponent.getScheduledExecutorProvider(appComponent).get();
        ListeningExecutor config2 = DefaultConfigFactory.provideConfig();
        AdIdSignalProvider adIdProvider = new AdIdSignalProvider(verifier, context1, service5, config2);
        ScheduledExecutorService service6 = (ScheduledExecutorService) AppComponent.getScheduledExecutorProvider(appComponent).get();
        SignalSetBuilder signalSetBuilder5 = signalSetBuilder4.add((TaskSupplier) NullChecks.requireNonNullWithMessage(new TimeoutDecorator<>(adIdProvider, 0L, service6), "Cannot return null from a non-@Nullable @Provides method"));
        ListeningExecutor config3 = DefaultConfigFactory.provideConfig();
        ExecutorSignalProvider executorSignal = new ExecutorSignalProvider(config3);
        ScheduledExecutorService service7 = (ScheduledExecutorService) AppComponent.getScheduledExecutorProvider(appComponent).get();
        // The executor signal is decorated, but the JSON signal provider chained after it is added
        // without a TimeoutDecorator.
        SignalSetBuilder signalSetBuilder6 = signalSetBuilder5.add((TaskSupplier) NullChecks.requireNonNullWithMessage(new TimeoutDecorator<>(executorSignal, 0L, service7), "Cannot return null from a non-@Nullable @Provides method")).add(JsonSignalProvider.provide());
        Context context2 = ContextHelper.getContext(AppComponent.getAppModule(appComponent));
        String s1 = PackageVersionProvider.getVersion(packageDetails);
        ListeningExecutor config4 = DefaultConfigFactory.provideConfig();
        // The payload provider is built here with null as its first argument, whereas the stored
        // factory is given an AdRequestFactory.
        SignalSetBuilder signalSetBuilder7 = signalSetBuilder6.add(new JsonPayloadProvider(null, context2, s1, config4));
        EmptyJsonProvider jsonProvider = EmptyJsonProviderModule.provide();
        ListeningExecutor config5 = DefaultConfigFactory.provideConfig();
        Context context3 = ContextHelper.getContext(AppComponent.getAppModule(appComponent));
        // The last four additions are the web view provider, this class's signals and network
        // tasks, and the signal source from the AppComponent. None of them is time-decorated.
        Set set = signalSetBuilder7.add(new WebViewSignalProvider(jsonProvider, config5, context3)).add(getSignalsTask()).add(getNetworkTask()).add((TaskSupplier) AppComponent.getSignalSource(appComponent).get()).build();
        return new SignalCollector<>(executor, set);
    }

    @Override
    public final SignalCollector<JSONObject> aggregateSignals() {
        return SignalAggregator.aggregate(AppComponent.getSignalSource(appComponent).get(), getNetworkTask(), getSignalsTask(), ProviderOf.asProvider(adIdSignalProvider), ProviderOf.asProvider(jsonPayloadProvider), ProviderOf.asProvider(contentInfoProvider), ProviderOf.asProvider(collectorProvider), ProviderOf.asProvider(timeoutProvider), ProviderOf.asProvider(schedulerProvider), ProviderOf.asProvider(executorSignalProvider), DefaultConfigFactory.provideConfig());
    }

    @Override
    public final TaskRunner getTaskExecutor() {
        return taskExecutorProvider.get();
    }

    /**
     * Builds a new task on each call. The requested permissions from PackageDetails pass through
     * the non-null check before use.
     */
    public final AdSignalsTask getSignalsTask() {
        ConfigProvider2 provideDefault = ConfigProvider2.provideDefault();
        ListeningExecutor config = DefaultConfigFactory.provideConfig();
        return new AdSignalsTask(provideDefault, config, NullChecks.requireNonNullWithMessage(packageDetails.getRequestedPermissions(), "Cannot return null from a non-@Nullable @Provides method"));
    }

    /**
     * The metadata string passes through the non-null check, but the package info is passed as is.
     */
    public final AdRequestTaskProvider getNetworkTask() {
        SignatureVerifier verifier = SignatureVerifierModule.provide();
        ListeningExecutor config = DefaultConfigFactory.provideConfig();
        return new AdRequestTaskProvider(verifier, config, NullChecks.requireNonNullWithMessage(packageDetails.getMetadataString(), "Cannot return null from a non-@Nullable @Provides method"), packageDetails.getPackageInfo());
    }

    /**
     * The marker argument is ignored. All work is done by the two-argument constructor.
     */
    public ClientSignalsSource(AppComponent appComponent, PackageDetails packageDetails, AccessMarker marker) {
        this(appComponent, packageDetails);
    }
}
