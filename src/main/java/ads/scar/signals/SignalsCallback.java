package ads.scar.signals;

/**
 * Callback interface for receiving signals collection results.
 */
public interface SignalsCallback {
    /**
     * Called when signals collection completes successfully.
     *
     * @param signals The collected signals string
     */
    void onSignalsCollected(String signals);

    /**
     * Called when signals collection fails.
     *
     * @param error Error message describing the failure
     */
    void onSignalsCollectionFailed(String error);
}
