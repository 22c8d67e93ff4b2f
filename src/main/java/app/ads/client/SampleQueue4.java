/*
 * Declares a readiness check, reading into a format holder and a buffer, discarding up to a time,
 * and a reset.
 */
package app.ads.client;

public interface SampleQueue4
{
    boolean isReady();

    int readData(ConfigHolder2 formatHolder, GrowableBuffer buffer,
                          boolean b);

    void discardUpTo(long timeUs);

    void reset();
}
