/*
 * Wraps one WebViewHandle so ad code can load pages, run scripts and exchange events with
 * JavaScript. Methods that load content or run script go through runOnUiThread, which runs them
 * inline on the main thread and otherwise posts them to SessionIds.mainHandler. Handler
 * registration, destroy, isDestroyed and setClient call the handle directly on the caller's
 * thread. Events and function calls bound for the page go to WebViewBridge together with this
 * wrapper.
 */
package app.ads.client;

import android.content.Context;

import androidx.annotation.Nullable;

import app.config.AppContainer;
import app.sdk.config.LifecycleListener;

import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONObject;

@Retained
@ParametersAreNonnullByDefault
public final class AdWebViewWrapper implements JsBridge, AdWebView {
    public final Context context;
    public final WebViewHandle webView;

    public AdWebViewWrapper(Context context, DeviceState deviceState, @Nullable Clock2 clock, LifecycleListener lifecycleListener) throws WebViewException {
        this.context = context;
        AppContainer.getLogger();
        // The handle is built from a fresh WebViewSpec and the current WebViewEnvironment; a
        // WebViewException thrown here escapes the constructor, so no wrapper is created.
        this.webView = WebViewFactory.createWebView(context, WebViewSpec.create(), "", false, false, clock, deviceState, null, null, null, WebViewEnvironment.current());
        // Marks the view as not drawing itself, so Android can skip its onDraw pass.
        this.webView.getView().setWillNotDraw(true);
    }

    public static void runOnUiThread(Runnable runnable) {
        SdkConfig.getSettings();
        // On the main thread the work finishes before this method returns; from any other thread
        // it runs later, when the main handler reaches it.
        if (AdUtils.isOnMainThread()) {
            runnable.run();
            return;
        }
        SessionIds.mainHandler.post(runnable);
    }

    public static WebViewHandle getWebView(AdWebViewWrapper adWebViewWrapper) {
        return adWebViewWrapper.webView;
    }

    @Override
    public final void registerHandler(String name, MapEventListener<? super JsBridgeView> mapEventListener) {
        // The listener is wrapped together with this wrapper before the handle sees it.
        this.webView.registerHandler(name, new ListenerForwarder(this, mapEventListener));
    }

    @Override
    public final void unregisterHandler(String name, MapEventListener<? super JsBridgeView> mapEventListener) {
        this.webView.unregisterHandler(name, new ListenerMatcher(mapEventListener));
    }

    @Override
    public final void executeScript(String script) {
        runOnUiThread(() -> this.webView.executeScript(script));
    }

    @Override
    public final boolean isDestroyed() {
        return this.webView.isDestroyed();
    }

    @Override
    public final void loadUrl(String url) {
        runOnUiThread(new LoadUrlTask(this, url));
    }

    @Override
    public final void destroy() {
        this.webView.destroy();
    }

    @Override
    public final BridgeSession newSession() {
        return new WebViewBridgeSession(this);
    }

    @Override
    public final void evaluateJs(String scriptUrl) {
        // Builds a bare page whose head loads the given URL as a script; for example a.js becomes
        // <script src="a.js"> inside an otherwise empty document.
        String html = String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>", scriptUrl);
        runOnUiThread(new LoadHtmlTask(this, html));
    }

    @Override
    public final void setClient(Action2 action) {
        WebViewClientHandle clientHandle = this.webView.getClientHandle();
        clientHandle.setCallback(ActionAdapter.adapt(action));
    }

    @Override
    public final void loadData(String data) {
        runOnUiThread(new LoadDataTask(this, data));
    }

    @Override
    public final void sendEvent(String name, JSONObject json) {
        WebViewBridge.dispatchEvent(this, name, json);
    }

    @Override
    public final void sendMapEvent(String name, Map map) {
        WebViewBridge.dispatchMapEvent(this, name, map);
    }

    @Override
    public final void invokeFunction(String name, String arguments) {
        WebViewBridge.invokeFunction(this, name, arguments);
    }

    @Override
    public final void postJson(String name, JSONObject json) {
        WebViewBridge.postJson(this, name, json);
    }
}
