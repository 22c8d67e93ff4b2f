/*
 * Builds and holds the object graph for the ads client. The constructor creates one provider per
 * dependency, wrapping most in Singletons.of, and passes earlier providers into the factories of
 * later ones, so the order of assignments follows the order of dependencies. The component also
 * puts a provider of itself into the graph. Its static accessors hand single providers to other
 * classes that hold a component reference. The overridden methods either resolve providers on
 * demand or return new builder objects that keep a reference to this component, so what those
 * builders produce draws on the same providers.
 */
package app.ads.client;

import android.content.Context;

import ads.util.availability.signals.AdSignalsComponent;
import ads.util.core.session.SessionManager;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class AppComponent extends EngineComponent {
   public Provider<Config> clockProvider;
   public Provider<SessionManager> sessionManagerProvider;
   public Provider<ScheduledExecutorService> scheduledExecutorProvider;
   public Provider<ThreadFactory> threadFactoryProvider;
   public Provider<Context> contextProvider;
   public Provider<EngineComponent> componentProvider;
   public Provider<WorkerFactory> workerFactoryProvider;
   public Provider<AppStorage> storageProvider;
   public Provider<Context> appContextProvider;
   public Provider<ConfigSource> configProvider;
   /**
    * Declared as a raw Provider; it is built from the context provider through ContextBoundFactory
    * and cached with Singletons.of.
    */
   public Provider uptimeProvider;
   public Provider<EventStore> eventStoreProvider;
   public Provider<AdSignalsComponent> settingsProvider;
   public Provider<Uploader> uploaderProvider;
   public Provider<ExpiringCache<WakeLockInfo>> wakeLockProvider;
   public Provider<KeyedCache<CacheKey, CachedJob>> jobProvider;
   public Provider<DelayedTaskScheduler> jobSchedulerProvider;
   public Provider<SharedPrefsHolder> sharedPrefsProvider;
   public Provider<Executor> executorProvider;
   public Provider<Attributes> attributesProvider;
   public Provider<ExpiringCache<Session>> dataRepoProvider;
   /**
    * Kept as a raw Provider but assigned a DependencyFactory, which the constructor casts back
    * when building the session repository; assigning any other type here would fail that cast.
    */
   public Provider dbHelperProvider;
   public Provider<String> versionNameProvider;
   public Provider<KeyedCache<CacheKey, CachedEvent>> eventMapProvider;
   public Provider<JsonConverter> gsonProvider;
   public Provider<VoidTask> fileProvider;
   public Provider<StartOperation> requestProvider;
   /**
    * A second Config provider, filled from MonotonicClockFactory and separate from clockProvider,
    * which comes from ConfigSupplier and is what getBackground returns.
    */
   public Provider<Config> monotonicClockProvider;
   public Provider<String> packageNameProvider;
   public Provider<DataStore> dataStoreProvider;
   public Provider<ExecutorContext> transportProvider;
   public Provider<HttpConverter> httpProvider;
   public Provider<NetworkConfig> networkProvider;
   /**
    * Module kept directly rather than behind a provider; getAppModule exposes it.
    */
   public AppModule appModule;
   public Provider<ApiService> backendProvider;
   public Provider<AlarmScheduler> alarmProvider;
   public Provider<MobileAdsManager> schedulerProvider;
   /**
    * Holds a MigrationSourceFactory, which the constructor casts back when building the wake-lock
    * cache, so changing this assignment breaks that cast.
    */
   public Provider<MigrationSource> migrationProvider;

   /**
    * Each factory receives provider fields that are already set; moving a line above an assignment
    * it reads would pass null into that factory.
    */
   public AppComponent(UtilModule utilModule, AppModule appModule, ExecutorModule executorModule, StorageModule storageModule, PlaceholderMarker placeholderMarker) {
      this.appModule = appModule;
      // Providers with no inputs come first; the scheduled executor provider right after them
      // depends on the thread factory provider.
      this.executorProvider = Singletons.of(DefaultExecutorProvider.create());
      this.threadFactoryProvider = Singletons.of(ThreadFactoryProvider.create());
      this.scheduledExecutorProvider = Singletons.of(new ScheduledExecutorProvider(this.threadFactoryProvider));
      this.clockProvider = Singletons.of(ConfigSupplier.create());
      this.settingsProvider = Singletons.of(new AdSignalsFactory(utilModule));
      this.configProvider = Singletons.of(ConfigSourceFactory.create());
      // The context, storage and app-context providers come straight from the app module factories
      // without Singletons.of, unlike most fields here.
      this.contextProvider = new ContextFactory(appModule);
      this.storageProvider = new AdListenerFactory(appModule);
      this.eventMapProvider = Singletons.of(new CacheFactory2(appModule, this.configProvider));
      this.appContextProvider = new ContextProvider2(appModule);
      // DefaultConfigFactory.getInstance() is cast to a raw Provider to fit the factory parameter;
      // the same instance is passed to several factories below.
      this.transportProvider = Singletons.of(new ExecutorContextFactory(this.configProvider, (Provider) DefaultConfigFactory.getInstance(), this.appContextProvider));
      this.eventStoreProvider = Singletons.of(new EventStoreFactory(this.executorProvider, this.appContextProvider, (Provider) DefaultConfigFactory.getInstance(), this.configProvider, this.scheduledExecutorProvider));
      // The event-bus provider needs six providers, all assigned above; getEventBus resolves it.
      this.schedulerProvider = Singletons.of(new ServiceFactory3(this.contextProvider, this.storageProvider, this.configProvider, this.eventMapProvider, this.transportProvider, this.eventStoreProvider));
      // Wraps this before the remaining fields are assigned, so resolving it during construction
      // would see later providers still null; the worker factory and the HTTP converter factory
      // below receive it.
      this.componentProvider = Providers.of(this);
      // The cast requires the object returned by Providers.of to also implement Factory.
      this.workerFactoryProvider = Singletons.of(new ObjectProvider((Factory) this.componentProvider));
      this.uptimeProvider = Singletons.of(new ContextBoundFactory(this.contextProvider));
      this.networkProvider = Singletons.of(new ModuleProvider2(appModule));
      this.backendProvider = Singletons.of(new ApiServiceFactory(this.contextProvider, this.storageProvider, this.networkProvider));
      this.packageNameProvider = Singletons.of(new PackageNameProvider(appModule));
      this.versionNameProvider = Singletons.of(new StringProvider(appModule));
      this.uploaderProvider = Singletons.of(new ProviderWrapper(this.settingsProvider));
      this.monotonicClockProvider = Singletons.of(MonotonicClockFactory.create());
      // Left unwrapped so the next line can cast it back to DependencyFactory for the session
      // provider.
      this.dbHelperProvider = new DependencyFactory(DefaultConfigFactory.getInstance(), this.contextProvider);
      this.dataRepoProvider = Singletons.of(new SessionProvider((DependencyFactory) this.dbHelperProvider, this.settingsProvider));
      // Same pattern as the database helper: unwrapped here, then cast back to
      // MigrationSourceFactory for the wake-lock cache.
      this.migrationProvider = new MigrationSourceFactory(DefaultConfigFactory.getInstance(), this.contextProvider);
      this.wakeLockProvider = Singletons.of(new ExpiringCacheFactory((MigrationSourceFactory) this.migrationProvider, this.settingsProvider));
      this.gsonProvider = Singletons.of(new DelegatingProvider2(executorModule));
      this.requestProvider = Singletons.of(new RequestFactory(this.settingsProvider));
      this.httpProvider = new ConverterFactory(appModule, this.componentProvider);
      this.fileProvider = new VoidTaskFactory(this.contextProvider);
      // The session manager and attributes providers come from the storage module and are not
      // cached with Singletons.of.
      this.sessionManagerProvider = new NonNullProvider3(storageModule);
      this.jobProvider = Singletons.of(new JobFactory(appModule, this.configProvider));
      this.alarmProvider = Singletons.of(new ContextServiceFactory2(placeholderMarker, this.contextProvider, this.storageProvider));
      this.attributesProvider = new ModuleProviderFactory(storageModule);
      // Stored for getJobSchedulerProvider, while getStorage builds its scheduler through the
      // static SignalsClientFactory method instead of this provider.
      this.jobSchedulerProvider = new SignalsClientFactory(this.scheduledExecutorProvider, this.settingsProvider);
      this.dataStoreProvider = Singletons.of(new DataStoreFactory(this.contextProvider));
      this.sharedPrefsProvider = Singletons.of(new ContextProvider(this.contextProvider));
   }

   /**
    * Each static accessor returns one field unchanged, typed as a raw Provider, for code that
    * holds a component reference, such as the builders created with this below.
    */
   public static AppModule getAppModule(AppComponent component) {
      return component.appModule;
   }

   public static Provider getScheduledExecutorProvider(AppComponent component) {
      return component.scheduledExecutorProvider;
   }

   public static Provider getAttributesProvider(AppComponent component) {
      return component.attributesProvider;
   }

   public static Provider getAlarmProvider(AppComponent component) {
      return component.alarmProvider;
   }

   public static Provider getUptimeProvider(AppComponent component) {
      return component.uptimeProvider;
   }

   public static Provider getJobSchedulerProvider(AppComponent component) {
      return component.jobSchedulerProvider;
   }

   public static Provider getSharedPrefsProvider(AppComponent component) {
      return component.sharedPrefsProvider;
   }

   public static Provider getDataStoreProvider(AppComponent component) {
      return component.dataStoreProvider;
   }

   public static Provider getEventMapProvider(AppComponent component) {
      return component.eventMapProvider;
   }

   public static Provider getBackendProvider(AppComponent component) {
      return component.backendProvider;
   }

   public static Provider getContextProvider(AppComponent component) {
      return component.contextProvider;
   }

   public static Provider getStorageProvider(AppComponent component) {
      return component.storageProvider;
   }

   public static Provider getSettingsProvider(AppComponent component) {
      return component.settingsProvider;
   }

   public static Provider getPackageNameProvider(AppComponent component) {
      return component.packageNameProvider;
   }

   public static Provider getVersionNameProvider(AppComponent component) {
      return component.versionNameProvider;
   }

   public static Provider getUploaderProvider(AppComponent component) {
      return component.uploaderProvider;
   }

   public static Provider getExecutorProvider(AppComponent component) {
      return component.executorProvider;
   }

   public static Provider getNetworkProvider(AppComponent component) {
      return component.networkProvider;
   }

   public static Provider getComponentProvider(AppComponent component) {
      return component.componentProvider;
   }

   public static Provider getMonotonicClockProvider(AppComponent component) {
      return component.monotonicClockProvider;
   }

   public static Provider getDataRepoProvider(AppComponent component) {
      return component.dataRepoProvider;
   }

   public static Provider getGsonProvider(AppComponent component) {
      return component.gsonProvider;
   }

   public static Provider getRequestProvider(AppComponent component) {
      return component.requestProvider;
   }

   public static Provider getWakeLockProvider(AppComponent component) {
      return component.wakeLockProvider;
   }

   public static Provider getTransportProvider(AppComponent component) {
      return component.transportProvider;
   }

   public static Provider getClockProvider(AppComponent component) {
      return component.clockProvider;
   }

   public static Provider getEventStoreProvider(AppComponent component) {
      return component.eventStoreProvider;
   }

   public static Provider getSessionManagerProvider(AppComponent component) {
      return component.sessionManagerProvider;
   }

   public static Provider getFileProvider(AppComponent component) {
      return component.fileProvider;
   }

   public static Provider getHttpProvider(AppComponent component) {
      return component.httpProvider;
   }

   public static Provider getConfigProvider(AppComponent component) {
      return component.configProvider;
   }

   public static Provider getJobProvider(AppComponent component) {
      return component.jobProvider;
   }

   @Override
   public final MobileAdsManager getEventBus() {
      // Resolves the event-bus provider, which is wrapped in Singletons.of.
      return this.schedulerProvider.get();
   }

   @Override
   public final BundleSource enqueue(PackageDetails packageDetails) {
      // Rejects a null argument before any bundle source is created.
      NullChecks.requireNonNull(packageDetails);
      return new BundleSourceImpl(this, packageDetails, null);
   }

   @Override
   public final Config getBackground() {
      return this.clockProvider.get();
   }

   @Override
   public final Executor getExecutor() {
      return this.executorProvider.get();
   }

   @Override
   public final DelayedTaskScheduler getStorage() {
      // Builds a new scheduler on each call from the resolved executor and ad-signals component,
      // bypassing jobSchedulerProvider.
      return SignalsClientFactory.provideSignalsClient(this.scheduledExecutorProvider.get(), this.settingsProvider.get());
   }

   @Override
   public final ConfigSource getPreferences() {
      return this.configProvider.get();
   }

   @Override
   public final RequestBuilder getComponentBuilder() {
      // Each builder getter returns a new object holding this component, so what it builds draws
      // on the same providers.
      return new ComponentBuilder(this, null);
   }

   @Override
   public final RequestConfigBuilder getNetworkClient() {
      return new ComponentBuilder2(this, null);
   }

   @Override
   public final KeysetBuilder getClock() {
      return new KeysetBuilderImpl(this, null);
   }

   @Override
   public final SchedulerBuilder getScheduler() {
      return new ComponentBuilder3(this, null);
   }

   @Override
   public final LoggerBuilder getLogger() {
      return new LoggerBuilderImpl(this, null);
   }

   /**
    * Overload whose marker argument is ignored; it delegates to the five-argument constructor.
    */
   public AppComponent(UtilModule utilModule, AppModule appModule, ExecutorModule executorModule, StorageModule storageModule, PlaceholderMarker placeholderMarker, AppComponentMarker marker) {
      this(utilModule, appModule, executorModule, storageModule, placeholderMarker);
   }
}
