/*
 * Single-method callback, taking no arguments, invoked to report an ad impression.
 */
package app.ads.client;

public interface ImpressionListener {
    void onAdImpression();
}
