package ads.scar.api;

/**
 * Listener for ad load events.
 */
public interface AdLoadListener {
    /**
     * Called when the ad has been successfully loaded.
     */
    void onAdLoaded();
}
