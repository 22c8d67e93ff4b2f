// Stand-in for the mediation ad SDK (com.bytedance.msdk): no network, one placeholder ad.
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.AdPlaceholder;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

/**
 * A load answers on the main thread at once; showAd opens the placeholder in a dialog, and a tap
 * on it (or any other dismissal) closes the ad.
 */
public class GMInterstitialAd {
    private final String adUnitId;
    private boolean ready;
    private GMInterstitialAdListener listener;

    public GMInterstitialAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The slot is ignored here, unlike the real SDK, which requests an ad fitting it.
     */
    public void loadAd(GMAdSlotInterstitial adSlot, final GMInterstitialAdLoadCallback callback) {
        final AdError error = !GMMediationAdSdk.isInitialized() ? new AdError(1, "sdk not initialized")
                : adUnitId.isEmpty() ? new AdError(2, "empty ad unit id") : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                ready = true;
                callback.onInterstitialLoad();
            } else {
                callback.onInterstitialLoadFail(error);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * A tap here only closes the dialog, while the real SDK reports taps through
     * onInterstitialAdClick.
     */
    public void showAd(Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(AdPlaceholder.create(activity, v -> dialog.dismiss()),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setOnDismissListener(d -> listener.onInterstitialClosed());
        dialog.show();
        listener.onInterstitialShow();
    }
}
