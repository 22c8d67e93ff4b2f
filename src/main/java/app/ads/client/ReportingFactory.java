/*
 * Provider that wraps the current event bus in a new ContentOptOutListener on each get. The static
 * create method does the same as calling the constructor.
 */
package app.ads.client;

public final class ReportingFactory implements ProviderFactory {

    public static ReportingFactory create(ValueProvider<EventBus> eventBusProvider) {
        return new ReportingFactory(eventBusProvider);
    }

    public final ValueProvider<EventBus> eventBusProvider;

    public ReportingFactory(ValueProvider<EventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public final Object get() {
        return new ContentOptOutListener(this.eventBusProvider.get());
    }

}
