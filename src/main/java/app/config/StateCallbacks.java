/*
 * Declares a start and stop pair of callbacks with no arguments or results.
 */
package app.config;

public interface StateCallbacks {
    void onStart();

    void onStop();
}
