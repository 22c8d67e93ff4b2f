/*
 * Turns any input, which it ignores, into a future for a web view that loads the configured URL.
 * It builds a web view with default settings and an empty string argument, attaches a load
 * listener tied to the returned future and then starts loading.
 */
package app.ads.client;

import android.content.Context;

import app.config.AdRequestConfig;
import app.config.AppContainer;

public final class WebViewLoader implements ResultTransform {
    public final Context context;
    public final Clock2 clock;
    public final DeviceState deviceState;
    public final AdRequestConfig requestConfig;
    public final String url;

    public WebViewLoader(Context context, Clock2 clock, DeviceState deviceState, AdRequestConfig requestConfig, String url) {
        this.context = context;
        this.clock = clock;
        this.deviceState = deviceState;
        this.requestConfig = requestConfig;
        this.url = url;
    }

    @Override
    public final ListenableFuture transform(Object obj) throws AdLoadException {
        Context context = this.context;
        AppContainer.getLogger();
        WebViewSettings defaults = WebViewSettings.getDefaults();
        WebViewHandle createWebView = WebViewFactory.createWebView(context, defaults, "", false, false, this.clock, this.deviceState, null, null, this.requestConfig, WebViewScheduler.getInstance());
        ImmediateFuture of = ImmediateFuture.of(createWebView);
        // The listener is attached before loadUrl so that no load event can arrive before the
        // future is wired to the page's outcome.
        createWebView.getViewClient().setCallback(new WebViewLoadListener(of));

        createWebView.loadUrl(this.url);
        return of;
    }
}
