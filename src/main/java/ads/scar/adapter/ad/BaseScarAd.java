package ads.scar.adapter.ad;

import android.content.Context;

import ads.scar.sdk.core.adapter.query.ScarAdapterCore;
import ads.scar.sdk.core.common.ScarErrorHandler;
import ads.scar.sdk.core.common.ScarErrors;
import ads.scar.api.AdLoadListener;
import ads.scar.api.AdRequest;
import ads.scar.api.AdShower;

import com.google.android.gms.ads.query.AdInfo;

/**
 * Base implementation for SCAR ads.
 */
public abstract class BaseScarAd implements AdShower {

    public Context context;
    public AdRequest adRequest;
    public ScarAdapterCore scarAdapter;
    public ScarErrorHandler errorHandler;

    /**
     * Creates a new ad with the specified parameters.
     *
     * @param context Application context
     * @param adRequest The ad request
     * @param scarAdapter The ad adapter
     * @param errorHandler The error handler to use
     */
    public BaseScarAd(
            Context context,
            AdRequest adRequest,
            ScarAdapterCore scarAdapter,
            ScarErrorHandler errorHandler) {
        this.context = context;
        this.adRequest = adRequest;
        this.scarAdapter = scarAdapter;
        this.errorHandler = errorHandler;
    }

    /**
     * Loads the ad.
     * @param listener The listener for ad load events
     */
    public void loadAd(final AdLoadListener listener) {
        // A null adapter core leaves no query ID to pair with the markup. The error handler gets
        // the request, fetchAd is never called, and the load listener is never notified.
        if (scarAdapter != null) {
            // Pairs the adapter core's query ID with the request's markup. The markup is null for
            // requests built with the two-argument constructor.
            AdInfo adInfo = new AdInfo(scarAdapter.getQueryId(), adRequest.getAdMarkup());
            OooO0Oo.OooO0o.OooO0O0.OooO00o.OooO00o.OooO0o_2 request = new OooO0Oo.OooO0o.OooO0O0.OooO00o.OooO00o.OooO0o_2.OooO00o_2().setAdInfo(adInfo).OooO0Oo();
            fetchAd(listener, request);
        } else {
            errorHandler.handleError(ScarErrors.createAdInfoError(adRequest));
        }
    }

    /**
     * Implementations should hand the listener to their forwarder before starting the fetch.
     * Otherwise a load event that arrives early finds no listener and is dropped.
     */
    public abstract void fetchAd(AdLoadListener listener, OooO0Oo.OooO0o.OooO0O0.OooO00o.OooO00o.OooO0o_2 adRequest);
}
