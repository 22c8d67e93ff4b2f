/*
 * Merges app-event bundles into one signal Bundle and, after each merge, calls onAdEvent on each
 * registered EmptyAdCallback; getSignals returns a copy so callers never hold the live bundle.
 */
package app.ads.client;

import android.os.Bundle;

import ads.rewarded.api.EmptyAdCallback;

import java.util.Set;

 public final class SignalBundleHolder extends ListenerRegistry<EmptyAdCallback> implements AppEventListener {

  public Bundle signals = new Bundle();
  

  public  SignalBundleHolder(Set<ExecutorBound<EmptyAdCallback>> listeners) {
    super(listeners);
  }

  @Override
  public final synchronized void onAppEvent(String key, Bundle value) {
    // putAll overwrites existing keys, so the latest event wins; the key argument itself is not
    // stored.
    signals.putAll(value);
    notifyListeners(EmptyAdCallback::onAdEvent);
  }

  /** Returns a copy of the collected signals. */
  public final synchronized Bundle getSignals() {
    return new Bundle(signals);
  }
}
