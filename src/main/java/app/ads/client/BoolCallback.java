/*
 * Callback interface that hands its implementer one boolean result.
 */
package app.ads.client;

public interface BoolCallback {
    void onResult(boolean z);
}
