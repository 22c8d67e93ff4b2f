/*
 * Callback contract through which an interstitial mediation adapter reports lifecycle events: load
 * success, load failure with an integer error code, open, close, click, and leaving the
 * application. Each event carries the adapter that raised it.
 */
package ads.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public interface MediationInterstitialListener {
    void onAdLoaded(MediationInterstitialAdapter mediationInterstitialAdapter);

    void onAdFailedToLoad(MediationInterstitialAdapter mediationInterstitialAdapter, int errorCode);

    void onAdOpened(MediationInterstitialAdapter mediationInterstitialAdapter);

    void onAdClosed(MediationInterstitialAdapter mediationInterstitialAdapter);

    void onAdLeftApplication(MediationInterstitialAdapter mediationInterstitialAdapter);

    void onAdClicked(MediationInterstitialAdapter mediationInterstitialAdapter);
}
