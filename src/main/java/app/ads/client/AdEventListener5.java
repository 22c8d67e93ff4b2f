package app.ads.client;

public interface AdEventListener5 {
    void onAdLeftApplication();

    void onAdLoaded();

    /**
     * Called when an ad is closed.
     */
    void onAdClosed();

    /**
     * Called when an ad is opened.
     */
    void onAdOpened();

    void onAdImpression();

    void onRewarded(TypedQuantity rewardItem, String adUnit, String rewardedAdInfo);
}
