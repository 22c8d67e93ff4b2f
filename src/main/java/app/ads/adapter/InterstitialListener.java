/*
 * Deprecated callback by which an interstitial mediation adapter requests an interstitial ad,
 * together with a request status object.
 */
package app.ads.adapter;

import app.ads.legacy.AdRequestStatus;

import com.google.ads.mediation.MediationInterstitialAdapter;

@Deprecated
public interface InterstitialListener {

    public void requestInterstitialAd(MediationInterstitialAdapter<?, ?> adapter, AdRequestStatus status);

}
