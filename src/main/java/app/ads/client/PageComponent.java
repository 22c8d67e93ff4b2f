/*
 * Wires a per-page dependency graph beneath a RenderComponent: the constructor turns an
 * AdapterConfig and a SignalRequest into a chain of providers, and the overridden getters hand out
 * the resulting dispatchers, settings, controller and logger. Most providers build on earlier
 * fields, starting from the cache entry read out of the adapter config, through session data and
 * runtime, to the AdSizeProvider store that feeds several listener sets. Each event kind merges
 * listener sources from the render component with ones made here into one set, and a dispatcher
 * sits over that set. Getters only read fields the constructor has assigned.
 */
package app.ads.client;

import android.content.Context;
import android.view.View;

import app.config.ConfigSession;
import app.overlay.OverlayListener;
import app.video.VideoListener;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class PageComponent extends SessionBundle {
    /**
     * Parent component. Its static accessors supply shared providers (context, client config,
     * executors, outside listeners), and its appComponent field reaches app-wide ones such as the
     * clock and the data store.
     */
    public final RenderComponent renderComponent;
    /**
     * Created by the field initializer, so it is already non-null when the constructor body passes
     * it to OverlayListenerFactory.
     */
    public ConstantsHolder2 constants = new ConstantsHolder2();
    /**
     * Request this page serves; many module create calls below take it, and DelegatingProvider.of
     * turns it into the adWebView provider.
     */
    public SignalRequest signalRequest;
    public AdapterConfig adapterConfig;
    /**
     * Both cacheMarker and adData are created fresh for each component in the constructor;
     * cacheMarker goes only to the session provider factory and adData only to the ad manager
     * factory.
     */
    public CacheMarker cacheMarker;
    public AdData adData;
    public InjectedProvider<AlarmClient> alarmListeners;
    public InjectedProvider<CacheEntry> cacheEntryProvider;
    public InjectedProvider<JSONObject> jsonProvider;
    public InjectedProvider<SessionData> sessionDataProvider;
    public InjectedProvider<AdRuntime> runtimeProvider;
    public InjectedProvider<SessionState> sessionStateProvider;
    public InjectedProvider<AdSizeProvider> storeProvider;
    /**
     * Store-based settings listeners built here; contextListenerSet merges them after the render
     * component's two settings collections, and AdSettings is built over that merged set.
     */
    public InjectedProvider<Set<ListenerEntry<SettingsListener>>> contextListeners;
    public InjectedProvider<Set<ListenerEntry<SettingsListener>>> contextListenerSet;
    public InjectedProvider<AdSettings> settingsProvider;
    public InjectedProvider<ListenerConfig> listenerConfigProvider;
    public InjectedProvider<AdSource> adSourceProvider;
    public InjectedProvider<ListenerEntry<LifecycleListener>> adEventListener;
    public InjectedProvider<ListenerEntry<ImpressionListener>> impressionListener;
    public InjectedProvider<Set<ListenerEntry<ImpressionListener>>> impressionListeners;
    public InjectedProvider<Set<ListenerEntry<ImpressionListener>>> impressionListenerSet;
    public InjectedProvider<ImpressionNotifier> impressionNotifier;
    /**
     * Holds an ImpressionTracker built over the impression notifier and the cache entry; it
     * reaches the lifecycle set through adEventListeners.
     */
    public InjectedProvider<ImpressionTracker> adOpenedListener;
    public InjectedProvider<Set<ListenerEntry<LifecycleListener>>> adEventListeners;
    public InjectedProvider<TrackingSetter> trackingSetter;
    public InjectedProvider<View> adView;
    public InjectedProvider<AdViewTracker> adViewProvider;
    /**
     * Lifecycle listener built from the request and the ad-view tracker; it is the last single
     * provider added to the lifecycle listener set.
     */
    public InjectedProvider<ListenerEntry<LifecycleListener>> rewardListener;
    public InjectedProvider<Set<ListenerEntry<LifecycleListener>>> rewardListeners;
    public InjectedProvider<LifecycleDispatcher> lifecycleDispatcher;
    public InjectedProvider<ListenerEntry<EventBusListener>> clickListener;
    public InjectedProvider<Set<ListenerEntry<EventBusListener>>> clickListeners;
    public InjectedProvider<EventBus> eventBus;
    public InjectedProvider<CompletionCallback> completionCallback;
    public InjectedProvider<ListenerEntry<CallbackListener>> callbackListener;
    public InjectedProvider<Set<ListenerEntry<CallbackListener>>> callbackListeners;
    /**
     * Callback broadcaster returned by getAdUnit; listenerBroadcaster below serves load listeners
     * and listenerBroadcaster2 serves lifecycle-event listeners.
     */
    public InjectedProvider<CallbackBroadcaster> listenerBroadcaster3;
    public InjectedProvider<ListenerEntry<LoadListener>> loadListener;
    /**
     * Comes straight from the signal request rather than from a factory; the viewability tracker
     * reads it.
     */
    public InjectedProvider<AdWebView> adWebView;
    public InjectedProvider<ViewabilityTracker> viewabilityTracker;
    public InjectedProvider<ListenerEntry<LoadListener>> loadedListener;
    public InjectedProvider<ListenerEntry<LoadListener>> requestListener;
    public InjectedProvider<Set<ListenerEntry<LoadListener>>> loadListeners;
    public InjectedProvider<LoadBroadcaster> listenerBroadcaster;
    public InjectedProvider<LifecycleObserver> lifecycleObserver;
    public InjectedProvider<ListenerEntry<OverlayListener>> overlayListener;
    public InjectedProvider<Set<ListenerEntry<OverlayListener>>> overlayListeners;
    public InjectedProvider<ListenerEntry<OverlayListener>> overlayHandler;
    public InjectedProvider<Set<ListenerEntry<OverlayListener>>> overlayHandlers;
    /**
     * Overlay dispatcher over overlayHandlers; getRequestStore returns it, and the lifecycle
     * forwarder and ad controller also take it.
     */
    public InjectedProvider<OverlayDispatcher> appLifecycleDispatcher;
    public InjectedProvider<Set<ListenerEntry<VideoListener>>> videoListeners;
    public InjectedProvider<VideoEventDispatcher> videoEventDispatcher;
    public InjectedProvider<LifecycleTracker> lifecycleTracker;
    public InjectedProvider<Set<ListenerEntry<LifecycleEventListener>>> lifecycleListeners;
    public InjectedProvider<Set<ListenerEntry<LifecycleEventListener>>> lifecycleListenerSet;
    public InjectedProvider<LifecycleBroadcaster> listenerBroadcaster2;
    public InjectedProvider<LifecycleForwarder> lifecycleForwarder;
    public InjectedProvider<Set<ListenerEntry<WebViewListener>>> videoStatusListeners;
    public InjectedProvider<Set<ListenerEntry<WebViewListener>>> videoStatusListenerSet;
    public InjectedProvider<WebViewTracker> webViewTracker;
    public InjectedProvider<AdManager> adManagerProvider;
    public InjectedProvider<ConfigSession> sessionProvider;
    public InjectedProvider<ListenerEntry<ActionListener>> actionListener;
    public InjectedProvider<Set<ListenerEntry<ActionListener>>> actionListeners;
    public InjectedProvider<CompositeActionListener> compositeAdListener;
    public InjectedProvider<AdController> adController;

    /**
     * Returns the overlay dispatcher built over four overlay listener sources.
     */
    @Override
    public final OverlayDispatcher getRequestStore() {
        return this.appLifecycleDispatcher.get();
    }

    @Override
    public final AdSettings getSettings() {
        return this.settingsProvider.get();
    }

    /**
     * Returns the dispatcher over the lifecycle set of four single listeners and three
     * collections.
     */
    @Override
    public final LifecycleDispatcher getAdBridge() {
        return this.lifecycleDispatcher.get();
    }

    @Override
    public final EventBus getEventBus() {
        return this.eventBus.get();
    }

    @Override
    public final ImpressionNotifier getAdEvent() {
        return this.impressionNotifier.get();
    }

    /**
     * Builds a new AdComponents on every call from seven dispatchers; all come from this
     * component's providers except the app event dispatcher, which comes from the render
     * component.
     */
    @Override
    public final AdComponents getComponent() {
        return new AdComponents(this.eventBus.get(), this.impressionNotifier.get(), this.lifecycleDispatcher.get(), this.listenerBroadcaster.get(), (AppEventDispatcher) RenderComponent.getAppEventDispatcherProvider(renderComponent).get(), this.appLifecycleDispatcher.get(), this.videoEventDispatcher.get());
    }

    @Override
    public final CallbackBroadcaster getAdUnit() {
        return this.listenerBroadcaster3.get();
    }

    @Override
    public final AdController getAdController() {
        return this.adController.get();
    }

    /**
     * Builds a fresh logger on each call. The factory gets the context, the current settings, a
     * listener set holding one ad-view event entry, request info, the lifecycle observer and the
     * data store. The setters then attach the listener config, cache entry and token derived from
     * the adapter config, the settings again, and the load broadcaster.
     */
    @Override
    public final AdRequestLogger getLogger() {
        AdRequestLogger signalData = AdRequestLoggerFactory.create((Context) RenderComponent.getContextProvider(renderComponent).get(), this.settingsProvider.get(), new AdViewListenerSet(Collections.singleton(AdViewEventModule.create(this.signalRequest, this.adViewProvider.get()))), RequestInfoModule.create(this.signalRequest), this.lifecycleObserver.get(), (DataStore) AppComponent.getDataStoreProvider(renderComponent.appComponent).get());
        AdRequestSetters.setListener(signalData, ListenerConfigFactory.provideListenerConfig(this.adapterConfig));
        AdRequestSetters.setAdUnit(signalData, CacheEntryProvider.provideCacheEntry(this.adapterConfig));
        AdRequestSetters.setSettings(signalData, this.settingsProvider.get());
        AdRequestSetters.setRequestInfo(signalData, this.listenerBroadcaster.get());
        AdRequestSetters.setUrl(signalData, TokenModule.provideToken(this.adapterConfig));
        return signalData;
    }

    /**
     * Returns the forwarder that joins the overlay dispatcher with the lifecycle-event
     * broadcaster.
     */
    @Override
    public final LifecycleForwarder getTransport() {
        return this.lifecycleForwarder.get();
    }

    /**
     * Assigns fields in dependency order. Each create call receives the current value of the
     * fields it is given, so moving a line above a field it reads would hand that factory null.
     */
    public PageComponent(RenderComponent renderComponent, AdapterConfig adapterConfig, SignalRequest signalRequest) {
        this.renderComponent = renderComponent;
        this.signalRequest = signalRequest;
        this.adapterConfig = adapterConfig;
        this.cacheMarker = new CacheMarker();
        this.adData = new AdData();
        // Alarm client provider from the app component, shared by the session state and the store.
        this.alarmListeners = ScopedProvider.of(ServiceProvider5.create(AppComponent.getAlarmProvider(renderComponent.appComponent)));
        // The cache entry derived from the adapter config is the root that many later providers
        // read: metadata JSON, session data, analytics, completion callback, viewability, request
        // listener, web view tracking and the ad manager.
        this.cacheEntryProvider = CacheEntryProvider.create(adapterConfig);
        this.jsonProvider = ScopedProvider.of(MetadataFactory.create(this.cacheEntryProvider));
        this.sessionDataProvider = ScopedProvider.of(SessionProvider2.create(this.cacheEntryProvider, AppComponent.getClockProvider(renderComponent.appComponent), this.jsonProvider, InterstitialIdProvider.getInstance()));
        this.runtimeProvider = ScopedProvider.of(RuntimeFactory.create(RenderComponent.getClientConfigProvider(renderComponent), this.sessionDataProvider));
        this.sessionStateProvider = ScopedProvider.of(SessionStateFactory.create(this.sessionDataProvider, this.alarmListeners));
        // The store combines the alarm client, runtime, executor, session state and the app
        // component's settings provider. Each of the four store-based listener sets below
        // (settings, impression, overlay, web view) takes it together with the default config
        // instance and the metadata JSON.
        this.storeProvider = ScopedProvider.of(StoreFactory.create(this.alarmListeners, this.runtimeProvider, AppComponent.getExecutorProvider(renderComponent.appComponent), this.sessionStateProvider, AppComponent.getSettingsProvider(renderComponent.appComponent)));
        this.contextListeners = ScopedProvider.of(JsonSignalSetProvider.create(this.storeProvider, (InjectedProvider) DefaultConfigFactory.getInstance(), this.jsonProvider));
        // In every ListenerSets.builder call here, the first argument equals the number of
        // addProvider calls and the second the number of addCollectionProvider calls; this one has
        // 0 and 3. Keep the counts in step when adding a source.
        this.contextListenerSet = ListenerSets.builder(0, 3).addCollectionProvider(RenderComponent.getSettingsListeners(renderComponent)).addCollectionProvider(RenderComponent.getExtraSettingsListeners(renderComponent)).addCollectionProvider(this.contextListeners).build();
        // Settings are built only after the merged set exists; the lifecycle tracker, the ad
        // controller and the logger read them later.
        this.settingsProvider = ScopedProvider.of(AdSettingsFactory.create(this.contextListenerSet));
        this.listenerConfigProvider = ListenerConfigFactory.create(adapterConfig);
        // Analytics source built from the listener config, cache entry and task executor. The
        // lifecycle, impression, event bus and load listeners built next all wrap it with the
        // default config instance.
        this.adSourceProvider = ScopedProvider.of(AnalyticsFactory.create(this.listenerConfigProvider, this.cacheEntryProvider, RenderComponent.getTaskExecutorProvider(renderComponent)));
        this.adEventListener = LifecycleListenerFactory.create(this.adSourceProvider, (InjectedProvider) DefaultConfigFactory.getInstance());
        this.impressionListener = ImpressionListenerFactory.create(this.adSourceProvider, (InjectedProvider) DefaultConfigFactory.getInstance());
        this.impressionListeners = ScopedProvider.of(SetProviderFactory3.create(this.storeProvider, (InjectedProvider) DefaultConfigFactory.getInstance(), this.jsonProvider));
        // Impression set: 3 single providers (two from the render component, one built here) and 3
        // collections, the last of them the store-based one.
        this.impressionListenerSet = ListenerSets.builder(3, 3).addProvider(RenderComponent.getPrimaryImpressionListener(renderComponent)).addProvider(RenderComponent.getSecondaryImpressionListener(renderComponent)).addCollectionProvider(RenderComponent.getPrimaryImpressionListeners(renderComponent)).addCollectionProvider(RenderComponent.getSecondaryImpressionListeners(renderComponent)).addProvider(this.impressionListener).addCollectionProvider(this.impressionListeners).build();
        this.impressionNotifier = ScopedProvider.of(ImpressionNotifierFactory.create(this.impressionListenerSet));
        this.adOpenedListener = ScopedProvider.of(ImpressionTrackerFactory.create(this.impressionNotifier, this.cacheEntryProvider));
        this.adEventListeners = LifecycleListenerSetModule.create(signalRequest, this.adOpenedListener);
        this.trackingSetter = TrackingSetterModule.create(signalRequest, RenderComponent.getClientConfigProvider(renderComponent), RenderComponent.getAdViewConfigProvider(renderComponent));
        this.adView = AdViewModule.create(signalRequest);
        this.adViewProvider = ScopedProvider.of(AdViewTrackerFactory.create(this.trackingSetter, RenderComponent.getClientConfigProvider(renderComponent), AppComponent.getGsonProvider(renderComponent.appComponent), this.adView, DefaultExecutorFactory.getInstance()));
        this.rewardListener = AdViewListenerModule.create(signalRequest, this.adViewProvider, (InjectedProvider) DefaultConfigFactory.getInstance());
        // Lifecycle set: the render component's two single listeners and two collections, plus the
        // analytics listener, the impression-tracker collection and the ad-view listener built
        // here, for 4 singles and 3 collections.
        this.rewardListeners = ListenerSets.builder(4, 3).addProvider(RenderComponent.getPrimaryLifecycleListener(renderComponent)).addCollectionProvider(RenderComponent.getPrimaryLifecycleListeners(renderComponent)).addCollectionProvider(RenderComponent.getSecondaryLifecycleListeners(renderComponent)).addProvider(RenderComponent.getSecondaryLifecycleListener(renderComponent)).addProvider(this.adEventListener).addCollectionProvider(this.adEventListeners).addProvider(this.rewardListener).build();
        this.lifecycleDispatcher = ScopedProvider.of(LifecycleDispatcherFactory.create(this.rewardListeners));
        this.clickListener = EventBusListenerFactory.create(this.adSourceProvider, (InjectedProvider) DefaultConfigFactory.getInstance());
        // Event bus set: two outside singles, two outside collections and the analytics click
        // listener, giving 3 and 2.
        this.clickListeners = ListenerSets.builder(3, 2).addProvider(RenderComponent.getPrimaryEventBusListener(renderComponent)).addProvider(RenderComponent.getSecondaryEventBusListener(renderComponent)).addCollectionProvider(RenderComponent.getPrimaryEventBusListeners(renderComponent)).addCollectionProvider(RenderComponent.getSecondaryEventBusListeners(renderComponent)).addProvider(this.clickListener).build();
        this.eventBus = ScopedProvider.of(EventBusFactory.create(this.clickListeners));
        this.completionCallback = ScopedProvider.of(CompletionCallbackFactory.create(this.cacheEntryProvider, RenderComponent.getTaskExecutorProvider(renderComponent)));
        this.callbackListener = CallbackListenerFactory.create(this.completionCallback, (InjectedProvider) DefaultConfigFactory.getInstance());
        // Callback set: the render component's collection plus the completion-callback listener.
        this.callbackListeners = ListenerSets.builder(1, 1).addCollectionProvider(RenderComponent.getCallbackListeners(renderComponent)).addProvider(this.callbackListener).build();
        this.listenerBroadcaster3 = ScopedProvider.of(CallbackBroadcasterFactory.create(this.callbackListeners));
        this.loadListener = LoadListenerFactory.create(this.adSourceProvider, (InjectedProvider) DefaultConfigFactory.getInstance());
        this.adWebView = DelegatingProvider.of(signalRequest);
        this.viewabilityTracker = ScopedProvider.of(ServiceFactory7.create(RenderComponent.getClientConfigProvider(renderComponent), this.adWebView, this.cacheEntryProvider, AppComponent.getClockProvider(renderComponent.appComponent), DefaultExecutorFactory.getInstance()));
        this.loadedListener = ViewabilityListenerModule.create(signalRequest, this.viewabilityTracker);
        this.requestListener = RequestListenerModule.create(signalRequest, RenderComponent.getContextProvider(renderComponent), AppComponent.getClockProvider(renderComponent.appComponent), this.cacheEntryProvider, RenderComponent.getAdViewConfigProvider(renderComponent));
        // Load set, the largest: four outside single listeners and three outside collections, plus
        // the analytics, viewability and request listeners built here, giving 7 and 3.
        this.loadListeners = ListenerSets.builder(7, 3).addProvider(RenderComponent.getFirstLoadListener(renderComponent)).addProvider(RenderComponent.getSecondLoadListener(renderComponent)).addProvider(RenderComponent.getThirdLoadListener(renderComponent)).addCollectionProvider(RenderComponent.getFirstLoadListeners(renderComponent)).addCollectionProvider(RenderComponent.getSecondLoadListeners(renderComponent)).addCollectionProvider(RenderComponent.getThirdLoadListeners(renderComponent)).addProvider(RenderComponent.getFourthLoadListener(renderComponent)).addProvider(this.loadListener).addProvider(this.loadedListener).addProvider(this.requestListener).build();
        this.listenerBroadcaster = ScopedProvider.of(SetProviderFactory.create(this.loadListeners));
        // The lifecycle observer sits on the lifecycle dispatcher, so it must come after it; the
        // overlay listener and the logger use it.
        this.lifecycleObserver = ScopedProvider.of(LifecycleObserverFactory.create(this.lifecycleDispatcher));
        this.overlayListener = OverlayListenerFactory.create(this.constants, this.lifecycleObserver);
        this.overlayListeners = ScopedProvider.of(OverlayListenerSetFactory.create(this.storeProvider, (InjectedProvider) DefaultConfigFactory.getInstance(), this.jsonProvider));
        this.overlayHandler = ViewabilityOverlayModule.create(signalRequest, this.viewabilityTracker);
        // Overlay set: one outside collection, the constants-based overlay listener, the
        // store-based collection and the viewability overlay handler, giving 2 and 2.
        this.overlayHandlers = ListenerSets.builder(2, 2).addCollectionProvider(RenderComponent.getOverlayListeners(renderComponent)).addProvider(this.overlayListener).addCollectionProvider(this.overlayListeners).addProvider(this.overlayHandler).build();
        this.appLifecycleDispatcher = ScopedProvider.of(EventSetFactory.create(this.overlayHandlers));
        // The video and lifecycle-event sets each have a single collection, so their builders take
        // 0 and 1.
        this.videoListeners = ListenerSets.builder(0, 1).addCollectionProvider(RenderComponent.getVideoListeners(renderComponent)).build();
        this.videoEventDispatcher = ScopedProvider.of(VideoEventDispatcherFactory.create(this.videoListeners));
        this.lifecycleTracker = ScopedProvider.of(LifecycleTrackerFactory.create(this.settingsProvider));
        this.lifecycleListeners = LifecycleEventSetModule.create(this.lifecycleTracker);
        this.lifecycleListenerSet = ListenerSets.builder(0, 1).addCollectionProvider(this.lifecycleListeners).build();
        this.listenerBroadcaster2 = ScopedProvider.of(LifecycleBroadcasterFactory.create(this.lifecycleListenerSet));
        // The forwarder needs both the overlay dispatcher and the lifecycle-event broadcaster, so
        // it comes after both.
        this.lifecycleForwarder = ScopedProvider.of(SignalsFactory.create(this.appLifecycleDispatcher, this.listenerBroadcaster2));
        this.videoStatusListeners = ScopedProvider.of(ListenerSetProvider5.create(this.storeProvider, (InjectedProvider) DefaultConfigFactory.getInstance(), this.jsonProvider));
        this.videoStatusListenerSet = ListenerSets.builder(0, 2).addCollectionProvider(RenderComponent.getWebViewListeners(renderComponent)).addCollectionProvider(this.videoStatusListeners).build();
        this.webViewTracker = ScopedProvider.of(DependencyFactory2.create(RenderComponent.getContextProvider(renderComponent), this.videoStatusListenerSet, this.cacheEntryProvider));
        // The ad manager takes the fresh adData plus the context, clock, cache entry and app
        // attributes. The session provider after it wraps the ad manager together with cacheMarker
        // and the context.
        this.adManagerProvider = ScopedProvider.of(AdManagerFactory.create(this.adData, RenderComponent.getContextProvider(renderComponent), AppComponent.getClockProvider(renderComponent.appComponent), this.cacheEntryProvider, AppComponent.getAttributesProvider(renderComponent.appComponent)));
        this.sessionProvider = ScopedProvider.of(CacheModuleFactory2.create(this.cacheMarker, RenderComponent.getContextProvider(renderComponent), this.adManagerProvider));
        this.actionListener = ActionListenerModule.create(signalRequest, AppComponent.getExecutorProvider(renderComponent.appComponent));
        this.actionListeners = ListenerSets.builder(1, 1).addCollectionProvider(RenderComponent.getActionListeners(renderComponent)).addProvider(this.actionListener).build();
        this.compositeAdListener = ScopedProvider.of(CompositeActionListenerFactory.create(this.actionListeners));
        // Built last because it reads thirteen providers, from the event bus and dispatchers to
        // the store, settings, ad manager and composite action listener.
        this.adController = ScopedProvider.of(AdControllerFactory.create(this.eventBus, this.lifecycleDispatcher, RenderComponent.getRequestStateProvider(renderComponent), this.appLifecycleDispatcher, RenderComponent.getAppEventDispatcherProvider(renderComponent), AppComponent.getExecutorProvider(renderComponent.appComponent), this.webViewTracker, this.storeProvider, this.sessionProvider, this.settingsProvider, this.adManagerProvider, RenderComponent.getAdStatusProvider(renderComponent), this.compositeAdListener));
    }

    public PageComponent(RenderComponent renderComponent, AdapterConfig adapterConfig, SignalRequest signalRequest, ConstantsHolder marker) {
        this(renderComponent, adapterConfig, signalRequest);
    }
}
