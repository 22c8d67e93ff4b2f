/*
 * Notifier that passes its stored reward to each listener it is given, casting the listener to
 * RewardEventListener.
 */
package app.ads.client;

public final class RewardConsumer implements Notifier {
   public final AdSettings reward;

   @Override
   public final void onNotify(Object listener) {
      AdSettings current = this.reward;
      ((RewardEventListener)listener).onEvent(current);
   }

   public RewardConsumer(AdSettings reward) {
      this.reward = reward;
   }
}
