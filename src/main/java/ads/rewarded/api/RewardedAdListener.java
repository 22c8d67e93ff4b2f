/*
 * Listener contract for rewarded ad events: loading, opening, video progress, reward, closing and
 * leaving the app.
 */
package ads.rewarded.api;

public interface RewardedAdListener {

  void onAdLoaded();
  void onAdOpened();
  void onAdFailedToLoad(int error);
  void onAdClosed();
  void onVideoStarted();
  void onVideoCompleted();
  void onRewarded(RewardItem item);
  void onAdLeftApplication();
}
