// Stand-in for the mediation ad SDK (com.bytedance.msdk): no network, one placeholder ad.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.AdPlaceholder;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.ArrayList;
import java.util.List;

/**
 * A load answers on the main thread at once; showAd puts the placeholder into the container and
 * a tap on it dismisses the ad.
 */
public class GMSplashAd {
    private final Activity activity;
    private final String adUnitId;
    private final List<String> loadInfos = new ArrayList<>();
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * adSlot and requestInfo are ignored here, unlike the real SDK, which builds its request from
     * them.
     */
    public void loadAd(GMAdSlotSplash adSlot, PangleNetworkRequestInfo requestInfo, final GMSplashAdLoadCallback callback) {
        final AdError error = !GMMediationAdSdk.isInitialized() ? new AdError(1, "sdk not initialized")
                : adUnitId.isEmpty() ? new AdError(2, "empty ad unit id") : null;
        loadInfos.add(adUnitId + ": " + (error == null ? "loaded" : error.message));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                callback.onSplashAdLoadSuccess();
            } else {
                callback.onSplashAdLoadFail(error);
            }
        });
    }

    public void showAd(ViewGroup container) {
        container.addView(AdPlaceholder.create(activity, v -> listener.onAdDismiss()),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShow();
    }

    public List<String> getAdLoadInfoList() {
        return loadInfos;
    }

    /**
     * This and the getters below give fixed values here (an empty list, 0, "0"), while the real
     * SDK reports the bids, network and eCPM of the ad that filled.
     */
    public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
        return new ArrayList<>();
    }

    public int getAdNetworkPlatformId() {
        return 0;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        return "0";
    }
}
