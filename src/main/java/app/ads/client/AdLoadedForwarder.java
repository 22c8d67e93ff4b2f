/*
 * Forwards the ad-loaded callback to a delegate, marking the tracker before the delegate runs and
 * clearing its queued tasks after it returns.
 */
package app.ads.client;

public final class AdLoadedForwarder implements AdLoadListener2 {
  public final RewardedAdManager adTracker;
  public AdLoadListener2 delegate;

  public AdLoadedForwarder(
      RewardedAdManager adTracker, AdLoadListener2 delegate) {
    this.adTracker = adTracker;
    this.delegate = delegate;
  }

  @Override
  public void onAdLoaded() {
    adTracker.markRewardEarned();
    delegate.onAdLoaded();
    adTracker.clearQueuedTasks();
  }
}
