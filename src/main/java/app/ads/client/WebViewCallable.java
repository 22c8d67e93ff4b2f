/*
 * Builds an ad web view when run as a Callable task. call passes the stored context, config, URL,
 * flags, size, listener, callbacks, render parameters and client factory to WebViewBuilder.create.
 * It then wraps the builder in an AdViewWrapper. Next it attaches a web view client from the app's
 * device info and a ChromeClient bound to that same wrapper. The wrapper is the returned object.
 */
package app.ads.client;

import android.content.Context;

import app.config.AppContainer;
import app.config.RenderParams;
import app.config.StateCallbacks;

import java.util.concurrent.Callable;

public final class WebViewCallable implements Callable {
  public final Context context;
  public final boolean isInterstitial;
  public final Clock2 adSize;
  public final ClientFactory clientFactory;
  public final WebViewBridge bridge;
  public final RenderParams renderParams;
  public final DeviceState eventListener;
  public final boolean javascriptEnabled;
  public final StateCallbacks params;
  public final WebConfig webConfig;
  public final String url;

  @Override
  public final Object call() {
    Context context = this.context;
    WebConfig webConfig = this.webConfig;
    String url = this.url;
    boolean javascriptEnabled = this.javascriptEnabled;
    boolean isInterstitial = this.isInterstitial;
    Clock2 adSize = this.adSize;
    DeviceState eventListener = this.eventListener;
    WebViewBridge bridge = this.bridge;
    StateCallbacks params = this.params;
    RenderParams renderParams = this.renderParams;
    ClientFactory clientFactory = this.clientFactory;
    
    WebViewBuilder builder = WebViewBuilder.create(context, webConfig, url, javascriptEnabled,
        isInterstitial, adSize, eventListener, bridge, params, renderParams, clientFactory);
    
    // Clients are set on the wrapper rather than the builder, so both callbacks refer to the
    // object returned to the caller.
    WebViewHandle wrapper = new AdViewWrapper(builder);
    // The same isInterstitial and clientFactory values go to both the builder and the web view
    // client.
    wrapper.setWebViewClient(
        AppContainer.getDeviceInfo().createWebViewClient(wrapper, clientFactory, isInterstitial));
    wrapper.setWebChromeClient(new ChromeClient(wrapper));
    return wrapper;
  }

  public WebViewCallable(
      Context context, WebConfig webConfig, String url,
      boolean javascriptEnabled, boolean isInterstitial, Clock2 adSize,
      DeviceState eventListener, WebViewBridge bridge, StateCallbacks params,
      RenderParams renderParams, ClientFactory clientFactory) {
    this.context = context;
    this.webConfig = webConfig;
    this.url = url;
    this.javascriptEnabled = javascriptEnabled;
    this.isInterstitial = isInterstitial;
    this.adSize = adSize;
    this.eventListener = eventListener;
    this.bridge = null;
    this.params = params;
    this.renderParams = renderParams;
    this.clientFactory = clientFactory;
  }
}
