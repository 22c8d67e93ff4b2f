/*
 * Empty marker interface declaring no methods; implementing it adds no behaviour.
 */
package ads.rewarded.api;

public interface RewardedMarker {
}
