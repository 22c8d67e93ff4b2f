/*
 * Declares a single operation that takes no arguments and returns nothing, run through execute.
 */
package app.ads.client;

public interface Action {
    void execute();
}
