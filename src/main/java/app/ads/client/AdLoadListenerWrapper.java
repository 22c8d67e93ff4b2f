package app.ads.client;

/**
 * A decorator that calls {@link RewardedVideoAdImpl#markRewarded()} just prior to delivering the result.
 */
public final class AdLoadListenerWrapper implements AdLoadListener2 {

  public final RewardedVideoAdImpl rewardedVideoAd;
  public AdLoadListener2 listener;

  public AdLoadListenerWrapper(
      RewardedVideoAdImpl rewardedVideoAd, AdLoadListener2 listener) {
    this.rewardedVideoAd = rewardedVideoAd;
    this.listener = listener;
  }

  @Override
  public final void onAdLoaded() {
    rewardedVideoAd.markRewarded();
    listener.onAdLoaded();
    rewardedVideoAd.clearRewardCallback();
  }
}
