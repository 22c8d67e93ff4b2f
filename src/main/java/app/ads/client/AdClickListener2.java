/*
 * Relays ad-click events to an ad view's listener. It holds the view weakly, so events arriving
 * after the view is collected are dropped, and it acts only when the event name is "_ac".
 */
package app.ads.client;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class AdClickListener2 implements MapEventListener<Object> {
  public WeakReference<AdView> adViewRef;

  public AdClickListener2(AdView adView) {
    this.adViewRef = new WeakReference<>(adView);
  }

  @Override
  public void onEvent(Object ignored, Map<String, String> event) {
    AdView adView = adViewRef.get();
    // The view may have been garbage-collected, since only a weak reference keeps it.
    if (adView == null) {
      return;
    }
    if ("_ac".equals(event.get("eventName"))) {
      AdView.getAdListener(adView).onAdClicked();
    }
  }

  // Access constructor; the tag argument is not used.
  public AdClickListener2(AdView adView, AdClickListenerTag tag) {
    this(adView);
  }
}
