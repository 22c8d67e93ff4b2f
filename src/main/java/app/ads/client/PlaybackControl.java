/*
 * Readiness query, reset, and a release wait that may throw or be interrupted.
 */
package app.ads.client;

import java.io.IOException;

public interface PlaybackControl {
    boolean isReady();

    void reset();

    void awaitRelease() throws IOException, InterruptedException;
}
