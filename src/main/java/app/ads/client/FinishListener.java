/*
 * Callback with one method that takes no arguments.
 */
package app.ads.client;

public interface FinishListener {
    void onFinished();
}
