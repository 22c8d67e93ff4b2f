package ads.scar.adapter.ad;

import android.app.Activity;
import android.content.Context;

import ads.scar.sdk.core.adapter.query.ScarAdapterCore;
import ads.scar.sdk.core.common.ScarErrorHandler;
import ads.scar.sdk.core.common.ScarErrors;
import ads.scar.sdk.core.common.ScarRewardedListener;
import ads.scar.api.AdLoadListener;
import ads.scar.api.AdRequest;
import OooO0Oo.OooO0o.OooO0O0.OooO00o.OooO00o.Oooo000.OooO0O0_2;

/**
 * SCAR rewarded ad.
 */
public class ScarRewardedAd extends BaseScarAd {

    public OooO0O0_2 scarRewardedAd;
    public RewardedAdEventForwarder eventForwarder;

    /**
     * Creates a new rewarded ad.
     *
     * @param context Application context
     * @param scarAdapter The ad adapter
     * @param adRequest The ad request
     * @param errorHandler The error handler to use
     * @param callback The rewarded ad listener callback
     */
    public ScarRewardedAd(
            Context context,
            ScarAdapterCore scarAdapter,
            AdRequest adRequest,
            ScarErrorHandler errorHandler,
            ScarRewardedListener callback) {

        super(context, adRequest, scarAdapter, errorHandler);
        // Built once per instance with the request's slot ID, which is null for two-argument
        // requests.
        scarRewardedAd = new OooO0O0_2(context, adRequest.getAdSlotId());
        eventForwarder = new RewardedAdEventForwarder(scarRewardedAd, callback);
    }

    @Override
    public void fetchAd(AdLoadListener listener, OooO0Oo.OooO0o.OooO0O0.OooO00o.OooO00o.OooO0o_2 request) {
        // Must come before the fetch call so the forwarder already holds the load listener when
        // loading completes.
        eventForwarder.setAdLoadListener(listener);
        scarRewardedAd.OooO0O0(request, eventForwarder.getAdRequest());
    }

    @Override
    public void show(Activity activity) {
        // When not ready, the error handler gets a not-ready error and no rewarded callback is
        // attached. Unlike the interstitial, this ad passes the activity on for display.
        if (scarRewardedAd.OooO00o()) {
            scarRewardedAd.OooO0OO(activity, eventForwarder.getRewardedCallback());
        } else {
            errorHandler.handleError(ScarErrors.createNotReadyError(adRequest));
        }
    }
}
