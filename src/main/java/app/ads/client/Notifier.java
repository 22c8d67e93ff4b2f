package app.ads.client;

/**
 * A callback that delivers one notification to the listener it is given.
 */
public interface Notifier<ListenerT> {
    void onNotify(ListenerT listener);
}
