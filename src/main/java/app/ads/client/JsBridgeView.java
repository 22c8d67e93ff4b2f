package app.ads.client;

/** Listener registration interface for JS communication. */
public interface JsBridgeView extends JsEventSink, ScriptCallback {

  /**
   * Adds a listener for the given event type.
   *
   * @param eventType The event type the listener is registered for.
   * @param listener The listener to register.
   */
  void addJavascriptListener(String eventType, MapEventListener<? super JsBridgeView> listener);

  /**
   * Removes the given listener.
   *
   * @param eventType The event type the listener was registered for.
   * @param listener The listener to deregister.
   */
  void removeJavascriptListener(String eventType, MapEventListener<? super JsBridgeView> listener);
}
