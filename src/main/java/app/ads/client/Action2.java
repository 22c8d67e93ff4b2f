/*
 * A callback that takes no arguments and returns nothing, invoked through run.
 */
package app.ads.client;

public interface Action2 {
    void run();
}
