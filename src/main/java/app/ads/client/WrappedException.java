/*
 * Checked exception that can carry a cause, or be created without one.
 */
package app.ads.client;

public class WrappedException extends Exception {
    public WrappedException() {
    }

    public WrappedException(Throwable th) {
        super(th);
    }
}
