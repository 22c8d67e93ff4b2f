/*
 * Fixed reward source that always reports an amount of one.
 */
package ads.rewarded.impl;

public final class DefaultRewardItem implements RewardItemSource {

  @Override
  public final String getType() {
    return "";
  }

  @Override
  public final int getAmount() {
    return 1;
  }
}
