/*
 * Contract giving a millisecond duration and an expiry test for a time.
 */
package app.ads.client;

public interface ExpiryCheck {
    long getDurationMillis();

    boolean isExpired(long time);
}
