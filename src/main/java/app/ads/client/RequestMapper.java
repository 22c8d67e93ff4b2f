/*
 * Transformer that turns an AdRequest into AdRequestParams. It copies the request id and JSON from
 * the request, the ad unit id from the AdListener and the slot name from the AdConfig, the last
 * two fixed at construction. The input must be an AdRequest, or the cast throws.
 */
package app.ads.client;

import android.content.Context;

public final class RequestMapper implements Transformer {
    public final Context context;
    public final AdListener config;
    public final AdConfig options;

    public RequestMapper(Context context, AdListener adListener, AdConfig adConfig) {
        this.context = context;
        this.config = adListener;
        this.options = adConfig;
    }

    @Override
    public final Object apply(Object obj) {
        Context context = this.context;
        AdListener adListener = this.config;
        AdConfig adConfig = this.options;
        AdRequest adRequest = (AdRequest) obj;
        AdRequestParams params = new AdRequestParams(context);
        params.setRequestId(adRequest.requestId);
        // The JSON is stored as text; a null requestJson makes toString throw a
        // NullPointerException.
        params.setRequestJson(adRequest.requestJson.toString());
        params.setAdUnitId(adListener.adUnitId);
        params.setSlotName(adConfig.slotName);
        return params;
    }
}
