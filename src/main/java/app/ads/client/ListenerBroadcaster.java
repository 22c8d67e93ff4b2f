/*
 * Forwards an onAdLoaded callback to every listener in the registry through notifyListeners; each
 * listener is held as an ExecutorBound.
 */
package app.ads.client;

import java.util.Set;

public final class ListenerBroadcaster extends ListenerRegistry<AdLoadListener2> implements AdLoadListener2 {
   public ListenerBroadcaster(Set<ExecutorBound<AdLoadListener2>> listeners) {
      super(listeners);
   }

   @Override
   public final void onAdLoaded() {
      this.notifyListeners(AdLoadListener2::onAdLoaded);
   }
}
