/*
 * Result transform that registers the stored listener under the stored event name on the incoming
 * JsBridgeView and returns that same view as an already completed result.
 */
package app.ads.client;

public final class OverlayApplier implements ResultTransform {

    public final String eventName;

    public final MapEventListener listener;

    public OverlayApplier(String str, MapEventListener listener) {
        this.eventName = str;
        this.listener = listener;
    }

    @Override
    public final PendingResult apply(Object obj) {
        String str = this.eventName;
        MapEventListener mapEventListener = this.listener;
        // The input must be a JsBridgeView; any other type throws ClassCastException.
        JsBridgeView view = (JsBridgeView) obj;
        view.addJavascriptListener(str, mapEventListener);
        return PendingResults.completed(view);
    }
}
