/*
 * Injection component that wires the providers needed to produce a ViewState. The constructor
 * derives each provider from the renderer module, the adapter config and the pending task. This
 * includes two multibound sets, context receivers and ad-load listeners, each wrapped into a
 * single provider. All of these, plus the app executor, feed a ServiceFactory. getViewState
 * returns that factory's value and rejects null.
 */
package app.ads.client;

import java.util.Set;

public final class ServiceComponent implements ViewStateSource {
    public final RendererModule component;
    public InjectedProvider<ListenerHub> listenerHubProvider;
    public InjectedProvider<ListenerProvider> listenerProvider;
    public InjectedProvider<Runnable> runnableProvider;
    public InjectedProvider<AdRequest> adRequestProvider;
    public InjectedProvider<ResultData> listProvider;
    public InjectedProvider<AdSlot> adSlotProvider;
    public InjectedProvider<ViewStateProvider> viewStateProvider;
    public InjectedProvider<String> stringProvider;
    public PendingTask module;
    public InjectedProvider<Set<ProvidedValue<ContextReceiver>>> contextReceiversProvider;
    public InjectedProvider<Set<ProvidedValue<AdLoadListener2>>> adLoadListenersProvider;

    public ServiceComponent(RendererModule rendererModule, AdapterConfig adapterConfig, PendingTask module) {
        component = rendererModule;
        this.module = module;
        listProvider = new ListProvider(module);
        runnableProvider = new RunnableProvider(module);
        adSlotProvider = AdSlotFactory.create(adapterConfig);
        adRequestProvider = CacheEntryProvider.create(adapterConfig);
        // The counts 0 and 2 match the single and collection providers added below.
        contextReceiversProvider = SetBuilder.of(0, 2)
                .addCollectionProvider(RendererModule.getContextReceiver1(rendererModule))
                .addCollectionProvider(RendererModule.getContextReceiver2(rendererModule))
                .build();
        listenerProvider = Providers.provide(SetFactory.create(contextReceiversProvider));
        // The counts 4 and 3 match the single providers (1, 2, 3, 7) and the collection providers
        // (4, 5, 6) added below.
        adLoadListenersProvider = SetBuilder.of(4, 3)
                .addProvider(RendererModule.getAdLoadListener1(rendererModule))
                .addProvider(RendererModule.getAdLoadListener2(rendererModule))
                .addProvider(RendererModule.getAdLoadListener3(rendererModule))
                .addCollectionProvider(RendererModule.getAdLoadListener4(rendererModule))
                .addCollectionProvider(RendererModule.getAdLoadListener5(rendererModule))
                .addCollectionProvider(RendererModule.getAdLoadListener6(rendererModule))
                .addProvider(RendererModule.getAdLoadListener7(rendererModule))
                .build();
        listenerHubProvider = Providers.provide(SetProviderFactory.create(adLoadListenersProvider));
        stringProvider = TokenProvider.create(adapterConfig);
        // The arguments are positional; reordering them changes which provider ServiceFactory
        // receives for each slot.
        viewStateProvider = Providers.provide(new ServiceFactory(listProvider, runnableProvider, AppComponent.getExecutorProvider(rendererModule.component), adSlotProvider, adRequestProvider, listenerProvider, listenerHubProvider, stringProvider));
    }

    @Override
    public final ViewState getViewState() {
        return Preconditions.requireNonNullWithMessage(viewStateProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ServiceComponent(RendererModule rendererModule, AdapterConfig adapterConfig, PendingTask pendingTask, ConstantsHolder constantsHolder) {
        // Delegates to the three-argument constructor; the constants holder plays no part in the
        // wiring.
        this(rendererModule, adapterConfig, pendingTask);
    }
}
