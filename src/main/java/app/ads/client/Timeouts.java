/*
 * Two timeouts in milliseconds, 10 and 60 seconds, held as public non-final statics that any code
 * can reassign at runtime.
 */
package app.ads.client;

public final class Timeouts {
    public static int SHORT_TIMEOUT_MS = 10000;
    public static int TIMEOUT_MS = 60000;
}
