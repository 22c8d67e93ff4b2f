/*
 * Load listener with empty success and failure hooks for subclasses to override.
 */
package ads.rewarded.impl;

public class SimpleRewardedAdListener {

  public void onRewardedAdLoaded() {}



  public void onRewardedAdFailedToLoad(int i) {}

}
