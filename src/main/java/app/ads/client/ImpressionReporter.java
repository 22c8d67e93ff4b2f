/*
 * On an ad impression, sends an "onSdkImpression" event with an empty map to the session's
 * JavaScript event sink. It does nothing if the session has no web view. It sends only when the
 * config reports native enabled and at least one sink exists.
 */
package app.ads.client;

import androidx.collection.ArrayMap;

public final class ImpressionReporter implements ImpressionListener {

    public ImpressionReporter (AdRequest2 session, AdConfigReader adResponse) {
        this.session = session;
        this.adResponse = adResponse;
    }

    public final AdConfigReader adResponse;
    public final AdRequest2 session;
    @Override
    public final void onAdImpression() {
        if (session.getWebView() == null) {
            return;
        }
        JsEventSink managerEventSink = session.getPrimaryEventSink();
        final JsEventSink modalEventSink = session.getSecondaryEventSink();
        // Prefers the primary sink and uses the secondary one only when the primary is null; the
        // result is null when both are null.
        final JsEventSink eventSink =
                managerEventSink == null ? (modalEventSink == null ? null : modalEventSink) : managerEventSink;
        if (adResponse.isNativeEnabled() && eventSink != null) {
            eventSink.send("onSdkImpression", new ArrayMap<>());
        }
    }

}
