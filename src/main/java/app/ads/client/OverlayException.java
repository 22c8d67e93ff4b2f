/*
 * Checked exception whose constructors ignore the AesCipherHelper argument; one of them also keeps
 * a cause.
 */
package app.ads.client;

public final class OverlayException extends Exception {
    public OverlayException(AesCipherHelper helper) {
    }

    public OverlayException(AesCipherHelper helper, Throwable cause) {
        super(cause);
    }
}
