/*
 * Runs ad content in a BridgeWebView and exposes it through the JS event and ad web view
 * interfaces. The constructor sets up the view, its event adapter and a JavaScript bridge, then
 * attaches the engine to the BridgeHolder base. Loading calls are posted to the main thread, while
 * the dispatch methods hand events to WebViewBridge static helpers with this engine as the target.
 * The listener set through setClient is read elsewhere through getListener.
 */
package app.ads.client;

import android.content.Context;

import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONObject;

import app.config.AppContainer;

@Keep
@ParametersAreNonnullByDefault
public final class WebViewEngine
        extends BridgeHolder<JsBridgeView>
        implements JsEventSender, AdWebView {

    public final BridgeWebView webView;
    public EngineClient listener;

    /**
     * Any failure while creating the view or configuring its settings, errors included, is
     * rethrown as WebViewInitException, so attach only ever runs on a fully built engine.
     */
    public WebViewEngine(Context context, AdListener adListener) throws WebViewInitException {
        try {
            this.webView = new BridgeWebView(context, new EventAdapter(this, null));
            // Tells the view that it does no drawing of its own, so the framework can skip its
            // onDraw.
            webView.setWillNotDraw(true);
            webView.addJavascriptInterface(new JsBridge(this, null), "GoogleJsInterface");
            AppContainer.getSessionManager().configureWebSettings(
                    context,
                    adListener.options,
                    webView.getSettings());
        } catch (Throwable t) {
            throw new WebViewInitException("Init failed.", t);
        }
        super.attach(this);
    }

    @Override
    public final void onError(String errorMessage) {
        // Posted to the main thread, because a WebView has to be used from that thread.
        AdExecutors.mainThread.execute(() -> {
            webView.runCommand(errorMessage);
        });
    }

    @Override
    public final boolean isDestroyed() {
        return webView.isReleased();
    }

    @Override
    public final void loadUrl(String url) {
        AdExecutors.mainThread.execute(() -> {
            webView.loadUrl(url);
        });
    }

    @Override
    public final void destroy() {
        // Runs on the calling thread, unlike the loading methods, so it should be called from the
        // main thread.
        webView.destroy();
    }

    @Override
    public final WebViewHandle getWebView() {
        // Returns a new handle wrapping this engine on every call.
        return new WebViewHandleImpl(this);
    }

    @Override
    public final void evaluateJs(String url) {
        // Loads a minimal HTML page whose only content is a script tag with the URL as its src, so
        // "a.js" becomes a script tag with src="a.js" and the script runs through loadData rather
        // than loadUrl.
        loadData(String.format(
                "<!DOCTYPE html><html><head>"
                        + "<script src=\"%s\"></script>"
                        + "</head></html>",
                url));
    }

    @Override
    public final void setClient(EngineClient client) {
        this.listener = client;
    }

    @Override
    public final void loadData(String data) {
        AdExecutors.mainThread.execute(() -> {
            webView.loadData(data, "text/html", "UTF-8");
        });
    }

    @Override
    public final void dispatchJsonEvent(String event, JSONObject args) {
        WebViewBridge.dispatchEvent(this, event, args);
    }

    @Override
    public final void dispatchMapEvent(String event, Map args) {
        WebViewBridge.postMapParams(this, event, args);
    }

    @Override
    public final void dispatchStringEvent(String event, String args) {
        WebViewBridge.invokeFunction(this, event, args);
    }

    @Override
    public final void emit(String name, JSONObject args) {
        WebViewBridge.postJson(this, name, args);
    }

    /**
     * Static accessor for the listener; it returns null until setClient has been called.
     */
    public static EngineClient getListener(WebViewEngine webViewEngine) {
        return webViewEngine.listener;
    }
}
