/*
 * Handles key/value events and, only when the key is auto_collect_location, parses the value as a
 * boolean and stores it on the event bus settings.
 */
package app.ads.client;

import java.util.Map;

public final class AutoCollectLocationListener implements EventHandler {

  public final EventBus settings;

  public AutoCollectLocationListener(EventBus eventBus) {
    this.settings = eventBus;
  }

  @Override
  public final void onEvent(Map<String, String> map) {
    String key = map.get("key");
    String value = map.get("value");
    // Calling equals on the constant means a missing key does not throw, and Boolean.parseBoolean
    // turns a null or non-true value into false.
    if ("auto_collect_location".equals(key)) {
      boolean acl = Boolean.parseBoolean(value);
      this.settings.setAutoCollectLocation(acl);
    }
  }
}
