/*
 * Passes events to a delegate listener together with a target that is held only weakly. While the
 * target lives, each event goes to the delegate. Once the target is collected, the event is
 * dropped and this listener registers itself again under its event key.
 */
package app.ads.client;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakRetryListener<T> implements MapEventListener<Object> {
  public final SignalsProvider registry;
  public final WeakReference<T> targetRef;
  public final String eventKey;
  public final MapEventListener<T> delegateListener;

  public WeakRetryListener(SignalsProvider registry, WeakReference<T> targetRef, String eventKey, MapEventListener<T> delegateListener) {
    this.registry = registry;
    this.targetRef = targetRef;
    this.eventKey = eventKey;
    this.delegateListener = delegateListener;
  }

  @Override
  public void onEvent(Object ignored, Map<String, String> payload) {
    T target = this.targetRef.get();
    if (target == null) {
      // No event is delivered here, and the only action is to hand this same listener back to the
      // registry under eventKey.
      this.registry.register(this.eventKey, this);
      return;
    }
    this.delegateListener.onEvent(target, payload);
  }

  // Access constructor; the tag argument is not used.
  public WeakRetryListener(SignalsProvider registry, WeakReference<T> targetRef, String eventKey, MapEventListener<T> delegateListener, WeakRetryListenerTag tag) {
    this(registry, targetRef, eventKey, delegateListener);
  }
}
