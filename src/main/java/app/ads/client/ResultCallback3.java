/*
 * Single-method callback that is handed an AdResponse.
 */
package app.ads.client;

public interface ResultCallback3 {
    void onResult(AdResponse response);
}
