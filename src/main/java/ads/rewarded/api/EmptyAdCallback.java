/*
 * Callback base whose single event hook does nothing until overridden.
 */
package ads.rewarded.api;

public class EmptyAdCallback{
  public void onAdEvent(){}
}
