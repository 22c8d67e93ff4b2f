package app.ads.client;

/**
 * Callback without arguments.
 */
public interface Callback5 {

    void execute();
}
