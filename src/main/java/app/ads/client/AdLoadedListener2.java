/*
 * Load callback that, once an ad has loaded, reports the load to the shared AppContainer with the
 * stored context, the listener's ad unit id, the request metadata as text and the config's format
 * id; all four inputs are fixed at construction.
 */
package app.ads.client;

import android.content.Context;

import app.config.AppContainer;

public final class AdLoadedListener2 implements AdLoadedCallback {
    public final Context appContext;
    public final AdListener requestConfig;
    public final AdRequest adSettings;
    public final AdConfig adParams;

    public AdLoadedListener2(Context context, AdListener requestConfig,
                              AdRequest adSettings, AdConfig adParams) {
        this.appContext = context;
        this.requestConfig = requestConfig;
        this.adSettings = adSettings;
        this.adParams = adParams;
    }

    @Override
    public final void onAdLoaded() {
        Context ctx = appContext;
        AdListener config = requestConfig;
        AdRequest request = adSettings;
        AdConfig params = adParams;
        // The metadata is turned to text with toString here, so a null metadata throws at load
        // time rather than at construction.
        AppContainer.getInstance().recordAdLoad(ctx, config.adUnitId,
                request.metadata.toString(), params.formatId);
    }
}
