/*
 * Wraps a MapEventListener so that its events always report one fixed HtmlWebView as their source.
 */
package app.ads.client;

import java.util.Map;

/**
 * Event listener forwarder (Proxy).
 */
public final class ListenerForwarder implements MapEventListener {
    public final HtmlWebView webView;
    public final MapEventListener<? super JsBridgeView> listener;

    public ListenerForwarder(final HtmlWebView webView, final MapEventListener listener) {
        this.webView = webView;
        this.listener = listener;
    }

    public static MapEventListener getListener(final ListenerForwarder forwarder) {
        return forwarder.listener;
    }

    @Override
    public final void onEvent(final Object o, final Map map) {
        // The incoming source object is ignored, and only the event map is passed on, unchanged.
        this.listener.onEvent(this.webView, map);
    }
}
