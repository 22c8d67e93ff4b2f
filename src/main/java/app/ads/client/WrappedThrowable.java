/*
 * Concrete WrappedException that takes any Throwable and passes it straight to the superclass.
 */
package app.ads.client;

public final class WrappedThrowable extends WrappedException {
    public WrappedThrowable(Throwable t) {
        super(t);
    }
}
