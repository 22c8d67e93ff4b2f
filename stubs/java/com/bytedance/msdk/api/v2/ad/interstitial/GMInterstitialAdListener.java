// Stand-in for the mediation ad SDK (com.bytedance.msdk): no network, one placeholder ad.
package com.bytedance.msdk.api.v2.ad.interstitial;

import com.bytedance.msdk.api.AdError;

public interface GMInterstitialAdListener {
    void onInterstitialAdClick();

    void onAdOpened();

    void onInterstitialShow();

    void onInterstitialShowFail(AdError adError);

    void onInterstitialClosed();

    void onAdLeftApplication();
}
