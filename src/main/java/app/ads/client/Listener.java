package app.ads.client;

/**
 * A listener interface to listen for events.
 */
public interface Listener {
  void onEvent(int eventId);
}
