/*
 * Receives statistics callbacks: state changes with elapsed time, counts, min-max ranges and
 * errors.
 */
package app.ads.client;

public interface StatsListener {
    void onStateChanged(boolean active, long elapsed);

    void onCount(int count);

    void onRange(int min, int max);

    void onError(String message, Exception exception);
}
