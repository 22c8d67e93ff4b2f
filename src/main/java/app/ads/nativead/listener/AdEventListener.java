package app.ads.nativead.listener;

/**
 * An interface to which events are passed as pairs of strings.
 */
public interface AdEventListener {
    /**
     * Passes an event to the listener.
     *
     * @param messageType The type of the event.
     * @param messageJSON data for the event.
     */
    void onEventReceived(String messageType, String messageJSON);
}
