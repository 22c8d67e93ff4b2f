package ads.scar.adapter;

import android.content.Context;

import ads.scar.adapter.ad.ScarInterstitialAd;
import ads.scar.adapter.ad.ScarRewardedAd;
import ads.scar.sdk.core.adapter.query.RewardedAdHolder;
import ads.scar.sdk.core.adapter.query.ScarAdHolder;
import ads.scar.sdk.core.common.ScarAdListener;
import ads.scar.sdk.core.common.ScarAdLoader;
import ads.scar.sdk.core.common.ScarAdapterBase;
import ads.scar.sdk.core.common.ScarErrorHandler;
import ads.scar.sdk.core.common.ScarRewardedListener;
import ads.scar.sdk.core.common.ThreadUtils;
import ads.scar.api.AdLoadListener;
import ads.scar.api.AdRequest;

/**
 * Implementation of ScarAdapterBase.
 */
public class ScarAdapter extends ScarAdapterBase implements ScarAdLoader {
    /**
     * This same instance is handed to the ScarAdHolder below. Both load methods use it to look up
     * the adapter core for an ad unit.
     */
    public RewardedAdHolder rewardedAd;

    /**
     * Creates a new SCAR adapter with the specified error handler.
     *
     * @param errorHandler The error handler to use
     */
    public ScarAdapter(ScarErrorHandler errorHandler) {
        super(errorHandler);
        rewardedAd = new RewardedAdHolder();
        // The holder is given the rewardedAd instance created above, so it must be assigned after
        // that line.
        adHolder = new ScarAdHolder(rewardedAd);
    }

    /**
     * Loads an interstitial ad.
     * @param context The context to use
     * @param adRequest The ad request
     * @param callback The ad listener callback
     */
    @Override
    public void loadBannerAd(
            final Context context,
            final AdRequest adRequest,
            final ScarAdListener callback) {
        // The ad is constructed on the calling thread, and only loading goes through
        // ThreadUtils.execute. If getAdapterCore yields null, loadAd reports an ad-info error
        // instead of fetching.
        final ScarInterstitialAd ad =
                new ScarInterstitialAd(
                        context,
                        rewardedAd.getAdapterCore(adRequest.getAdUnitId()),
                        adRequest,
                        errorHandler,
                        callback);

        ThreadUtils.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        ad.loadAd(
                                new AdLoadListener() {
                                    @Override
                                    public void onAdLoaded() {
                                        // Runs only from onAdLoaded, so an ad is stored under its
                                        // ad unit ID only after a successful load. A failed load
                                        // stores nothing.
                                        loadedAds.put(adRequest.getAdUnitId(), ad);
                                    }
                                });
                    }
                });
    }

    /**
     * Loads a rewarded ad.
     * @param context The context to use
     * @param adRequest The ad request
     * @param callback The rewarded ad listener callback
     */
    @Override
    public void loadInterstitialAd(
            final Context context,
            final AdRequest adRequest,
            final ScarRewardedListener callback) {
        // Same build-then-load sequence as the method above, but with a rewarded ad and listener.
        // The ad unit ID is again the key into loadedAds.
        final ScarRewardedAd ad =
                new ScarRewardedAd(
                        context,
                        rewardedAd.getAdapterCore(adRequest.getAdUnitId()),
                        adRequest,
                        errorHandler,
                        callback);

        ThreadUtils.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        ad.loadAd(
                                new AdLoadListener() {
                                    @Override
                                    public void onAdLoaded() {
                                        loadedAds.put(adRequest.getAdUnitId(), ad);
                                    }
                                });
                    }
                });
    }
}
