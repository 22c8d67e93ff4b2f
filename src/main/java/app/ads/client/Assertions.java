/*
 * Static precondition checks that throw unchecked exceptions when a condition fails. Only the
 * overload that takes a message sets a text on the exception, built with String.valueOf, so a null
 * message becomes "null".
 */
package app.ads.client;

import java.util.Objects;

public final class Assertions {
    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }
}
