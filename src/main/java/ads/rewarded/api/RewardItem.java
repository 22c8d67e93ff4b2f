/*
 * Contract for a reward described by an integer amount and a type.
 */
package ads.rewarded.api;

public interface RewardItem {
  int getAmount();
  String getType();
}
