/*
 * Mutable holder for one long timestamp, which starts at zero.
 */
package app.ads.client;

public final class TimestampHolder2 {

    public long timestamp;
}
