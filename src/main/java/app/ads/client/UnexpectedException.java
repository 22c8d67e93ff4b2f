/*
 * Wraps any throwable as an IOException with the message "Unexpected <simple class name>:
 * <message>". For example, an IllegalStateException with message "bad" gives "Unexpected
 * IllegalStateException: bad". A null cause throws a NullPointerException from getClass().
 */
package app.ads.client;

import java.io.IOException;

public final class UnexpectedException extends IOException {
    public UnexpectedException(Throwable th) {
        super("Unexpected " + th.getClass().getSimpleName() + ": " + th.getMessage(), th);
    }
}
