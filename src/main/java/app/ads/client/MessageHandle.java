/*
 * Exposes a message's default instance and whether it is initialized.
 */
package app.ads.client;

public interface MessageHandle {
    Operand getDefaultInstance();

    boolean isInitialized();
}
