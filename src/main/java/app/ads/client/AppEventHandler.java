/*
 * Turns a map-shaped event into an app-event callback. The "name" entry becomes the event type and
 * the optional "info" entry becomes its payload; the target object is ignored.
 */
package app.ads.client;

import java.util.Map;

@AdsApi
public final class AppEventHandler implements MapEventListener<Object> {

    public final AppEventInfoListener delegate;

    public AppEventHandler(final AppEventInfoListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void handleEvent(Object target, Map<String, String> details) {
        final String name = details.get("name");
        // Without a name, the event is logged and dropped, and the delegate is not called.
        if (name == null) {
            Logger2.log("App event with no name parameter.");
        } else {
            delegate.onAppEventInfo(name, details.get("info"));
        }
    }

}
