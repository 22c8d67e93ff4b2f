package ads.scar.adapter.ad;

import android.app.Activity;
import android.content.Context;

import ads.scar.sdk.core.adapter.query.ScarAdapterCore;
import ads.scar.sdk.core.common.ScarAdListener;
import ads.scar.sdk.core.common.ScarErrorHandler;
import ads.scar.sdk.core.common.ScarErrors;
import ads.scar.api.AdLoadListener;
import ads.scar.api.AdRequest;
import OooO0Oo.OooO0o.OooO0O0.OooO00o.OooO00o.OooOOO;

/**
 * SCAR interstitial ad.
 */
public class ScarInterstitialAd extends BaseScarAd {

    public OooOOO scarAd;
    public AdEventForwarder eventForwarder;

    /**
     * Creates a new interstitial ad.
     *
     * @param context Application context
     * @param scarAdapter The ad adapter
     * @param adRequest The ad request
     * @param errorHandler The error handler to use
     * @param callback The ad listener callback
     */
    public ScarInterstitialAd(
            Context context,
            ScarAdapterCore scarAdapter,
            AdRequest adRequest,
            ScarErrorHandler errorHandler,
            ScarAdListener callback) {

        super(context, adRequest, scarAdapter, errorHandler);
        scarAd = new OooOOO(context);
        // The slot ID is applied once at construction, before any fetch.
        scarAd.OooO0o(adRequest.getAdSlotId());
        eventForwarder = new AdEventForwarder(scarAd, callback);
    }

    @Override
    public void fetchAd(AdLoadListener listener, OooO0Oo.OooO0o.OooO0O0.OooO00o.OooO00o.OooO0o_2 request) {
        // The forwarding listener is attached and the load listener set before the request is
        // issued. This way even an immediate load event reaches both the ad callback and the
        // adapter.
        scarAd.OooO0Oo(eventForwarder.getScarListener());
        eventForwarder.setListener(listener);
        scarAd.OooO0OO(request);
    }

    @Override
    public void show(Activity activity) {
        // Showing before a load has completed goes to the error handler instead. The activity
        // argument is not used for this ad type.
        if (scarAd.OooO0O0()) {
            scarAd.OooO();
        } else {
            errorHandler.handleError(ScarErrors.createNotReadyError(adRequest));
        }
    }
}
