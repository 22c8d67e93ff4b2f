package app.ads.client;

import java.util.Map;

/** Forwards an event to the {@link AdManager}'s event sink when the manager accepts it. */

public final class AdEventHandler implements MapEventListener<Object> {
  public final AdManager adManager;


  public AdEventHandler(AdManager adManager) {
    this.adManager = adManager;
  }


  @Override
  public void onEvent(Object data, Map<String, String> response) {
    // Events the manager rejects for this response are dropped and never reach the event sink.
    if (!AdManager.checkEvent(adManager, response)) {
      return;
    }

    EventListenerTypeMetadata metadata = AdManager.getEventSink(adManager);
    metadata.processEvent();
  }
}
