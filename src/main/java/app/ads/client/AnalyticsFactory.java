/*
 * Provider2 that builds a new AdEventListener on each get, from the current values of its
 * loaded-event, request-info and event-dispatcher providers.
 */
package app.ads.client;

public final class AnalyticsFactory implements Provider2 {
    public final Provider3<AdLoadedEvent> firstProvider;
    public final Provider3<AdRequestInfo> secondProvider;
    public final Provider3<EventDispatcher> thirdProvider;

    public AnalyticsFactory(Provider3<AdLoadedEvent> provider, Provider3<AdRequestInfo> provider2, Provider3<EventDispatcher> provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    public static AnalyticsFactory create(Provider3<AdLoadedEvent> provider, Provider3<AdRequestInfo> provider2, Provider3<EventDispatcher> provider3) {
        return new AnalyticsFactory(provider, provider2, provider3);
    }

    /**
     * All three providers are resolved on every call, so the listener reflects whatever they
     * return at that moment.
     */
    @Override
    public final Object get() {
        return new AdEventListener(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
