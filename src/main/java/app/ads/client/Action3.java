/*
 * Defines a callback with no arguments and no result, run through execute().
 */
package app.ads.client;

public interface Action3 {
    void execute();
}
