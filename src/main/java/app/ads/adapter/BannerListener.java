/*
 * Deprecated callback by which a banner mediation adapter requests a banner ad, together with a
 * request status object.
 */
package app.ads.adapter;

import app.ads.legacy.AdRequestStatus;

import com.google.ads.mediation.MediationBannerAdapter;

@Deprecated
public interface BannerListener {

    public void requestBannerAd(MediationBannerAdapter<?, ?> adapter, AdRequestStatus status);

}
