/*
 * A result callback that, on success, treats the result as an AdWebView and fires the stored event
 * name and params on it; failures are ignored.
 */
package app.ads.client;

import java.util.Map;

public final class EventEmitter implements ResultCallback {
    public final String eventName;
    public final Map params;

    public EventEmitter(EventHost emissionHost, String eventName, Map params) {
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public final void onSuccess(Object result) {
        dispatch(result);
    }

    public final void dispatch(Object target) {
        ((AdWebView) target).dispatchEvent(this.eventName, this.params);
    }

    @Override
    public final void onFailure(Throwable ex) {
    }
}
