package app.ads.client;

import android.webkit.JavascriptInterface;

import javax.annotation.Nullable;

// Exposes a notify callback to JavaScript and forwards each message to its handler.
public final class JsBridge {
    // Receives every message passed to notify.
    public final NameFilter handler;

    public JsBridge(NameFilter handler) {
        this.handler = handler;
    }

    /**
     * WebView calls this on its own background thread, not the UI thread; the message may be null
     * and is passed on unchanged.
     */
    @JavascriptInterface
    public final void notify(@Nullable String message) {
        handler.accepts(message);
    }

    /**
     * The marker only tells this overload apart; it is ignored.
     */
    public JsBridge(NameFilter handler, ConstructorMarker marker) {
        this(handler);
    }
}
