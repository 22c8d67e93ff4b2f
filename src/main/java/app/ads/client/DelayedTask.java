/*
 * When run, posts a call to loader.rejectUnloaded for the captured engine and web view onto
 * SessionIds.handler, to fire after Timeouts.SHORT_TIMEOUT_MS rather than at once.
 */
package app.ads.client;

public final class DelayedTask implements Action2 {
    public final JsEngineLoader loader;
    public final JsEngine jsEngine;
    public final AdWebView webView;

    public DelayedTask(JsEngineLoader loader, JsEngine jsEngine, AdWebView webView) {
        this.loader = loader;
        this.jsEngine = jsEngine;
        this.webView = webView;
    }

    @Override
    public final void run() {
        SessionIds.handler.postDelayed(
            () -> loader.rejectUnloaded(jsEngine, webView), Timeouts.SHORT_TIMEOUT_MS);
    }
}
