/*
 * On each get, pulls one object from each of five injected providers. It feeds them into the
 * component builder obtained from the EngineComponent, builds the component and returns its
 * AdLoader. The type parameter of each Provider3 field tells what that provider supplies.
 */
package app.ads.client;

public final class RequestBuilderProvider implements Provider2 {
  public final Provider3<EngineComponent> builderProvider;
  public final Provider3<AdRequestInfo2.Builder> configProvider;
  public final Provider3<ListenerRegistry2> cacheProvider;
  public final Provider3<ResponseHolder> clockProvider;
  public final Provider3<DelayedTaskScheduler> eventProvider;

    public RequestBuilderProvider(
        Provider3<EngineComponent> builderProvider,
        Provider3<AdRequestInfo2.Builder> configProvider,
        Provider3<ListenerRegistry2> cacheProvider,
        Provider3<ResponseHolder> clockProvider,
        Provider3<DelayedTaskScheduler> eventProvider) {
      this.builderProvider = builderProvider;
      this.configProvider = configProvider;
      this.cacheProvider = cacheProvider;
      this.clockProvider = clockProvider;
      this.eventProvider = eventProvider;
    }

  @Override
  public final Object get() {
    // All five providers are queried on every call, so providers that do not cache yield fresh
    // objects each time.
    EngineComponent engineComponent = builderProvider.get();
    AdRequestInfo2.Builder configBuilder = configProvider.get();
    ListenerRegistry2 listenerRegistry = cacheProvider.get();
    ResponseHolder responseHolder = clockProvider.get();
    DelayedTaskScheduler scheduler = eventProvider.get();
    // Each call builds a new AdRequestInfo2 from the builder, creates Extras and ViewGroupHolder
    // with null and wraps the scheduler in a new SchedulerWrapper. The loader then passes through
    // requireNonNull with the provider message.
    return Preconditions.<AdLoader<ViewState>>requireNonNull(
        engineComponent.getComponentBuilder().adRequestInfo(configBuilder.build())
            .listenerRegistry(listenerRegistry)
            .responseHolder(responseHolder)
            .extras(new Extras(null))
            .schedulerWrapper(new SchedulerWrapper(scheduler))
            .viewGroupHolder(new ViewGroupHolder(null))
            .build().adLoader(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
