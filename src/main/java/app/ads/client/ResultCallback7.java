/*
 * Callback that receives a single CallbackResult through onResult.
 */
package app.ads.client;

public interface ResultCallback7 {
    void onResult(CallbackResult result);
}
