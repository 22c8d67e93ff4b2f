/*
 * On success, the result is cast to AdWebView, the event is logged, and its WebView is passed to
 * the ResultLoader. A result of any other type throws ClassCastException.
 */
package app.ads.client;

public final class JsSessionCallback implements Callback2 {
    public final ResultLoader engine;

    public JsSessionCallback(JsEngine jsEngine, ResultLoader engine) {
        this.engine = engine;
    }

    @Override
    public final void onSuccess(Object result) {
        AdWebView webView = (AdWebView) result;
        AppLog.verbose("Getting a new session for JS Engine.");
        engine.setResult(webView.getWebView());
    }
}
