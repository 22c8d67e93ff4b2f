/*
 * Single-method callback that receives a signals request.
 */
package app.ads.client;

public interface Callback4 {
    void onResult(SignalsRequest signalsRequest);
}
