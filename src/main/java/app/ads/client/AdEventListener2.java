/*
 * Callback contract for ad lifecycle events. It extends IInterface so it can be carried across a
 * binder, and MediationListenerAdapter forwards adapter failures to it through onAdErrorCode.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.IInterface;

public interface AdEventListener2 extends IInterface {
    void onCustomData(Bundle bundle);

    void onAdWithPayload(TemplateAd templateAd, String str);

    void onAdMetadataChanged();

    void onAdInfo(AdInfo adInfo);

    void onAdClicked();

    void onAdClosed();

    /**
     * Receives the integer that MediationListenerAdapter gets by passing an adapter's AdError to
     * AdRequestMapper.mapErrorCode.
     */
    void onAdErrorCode(int i);

    void onAdFailed(int i);

    void onAdImpression();

    void onAdLeftApplication();

    void onAdLoaded();

    void onAdOpened();

    void onAppEvent(String str, String str2);

    void onRewarded(TypedQuantityLegacy typedQuantityLegacy);

    void onRewardedVideoStarted();

    void onUserEarnedReward(AdSettings adSettings);

    void onVideoPause();

    void onPublisherMessage(String str);

    void onVideoComplete();

    void onVideoEnd();
}
