package ads.rewarded.impl;

public interface RewardItemSource {
  /**
   * Shared fallback instance; its amount is always 1.
   */
  RewardItemSource DEFAULT = new DefaultRewardItem();

  /**
   * Returns the type of the reward.
   *
   * @return type of reward
   */
  String getType();

  /**
   * Returns the reward amount.
   *
   * @return amount of reward
   */
  int getAmount();
}
