package app.ads.nativead.listener;

/**
 * A registered AdTag offers no methods of its own to call.
 */
public interface AdTagListener {
    /**
     * Registers a tag listener.
     * @param listener the listener callback
     */
    void registerTagListener(AdTag listener);
}
