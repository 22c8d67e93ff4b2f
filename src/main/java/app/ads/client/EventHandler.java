/*
 * Binds one AdLoadedEvent to an EventDispatcher: each onEvent call, whatever its eventType,
 * dispatches that event with a null second argument and the eventId of the response captured at
 * construction.
 */
package app.ads.client;

public final class EventHandler implements Binding {
    public final AdLoadedEvent request;
    public final EventDispatcher dispatcher;
    public final AdResponse2 config;

    public EventHandler(AdLoadedEvent adSlot, EventDispatcher eventDispatcher) {
        request = adSlot;
        dispatcher = eventDispatcher;
        config = adSlot.holder.adResponse;
    }

    @Override
    public final void onEvent(int eventType) {
        dispatcher.dispatch(request, null, config.eventId);
    }
}
