/*
 * A playback error that keeps a kind code and an index next to its cause. The factories use kind 0
 * for IOExceptions, 1 for other exceptions with a caller-given index, and 2 for runtime
 * exceptions. The index is -1 when no index applies.
 */
package app.ads.client;

import java.io.IOException;

public final class MediaPlaybackException extends Exception {
    public final int type;
    public final int index;

    public MediaPlaybackException(int type, String message, Throwable cause, int index) {
        super(null, cause);
        this.type = type;
        this.index = index;
    }

    public static MediaPlaybackException fromIOException(IOException iOException) {
        return new MediaPlaybackException(0, null, iOException, -1);
    }

    public static MediaPlaybackException fromException(Exception exception, int index) {
        return new MediaPlaybackException(1, null, exception, index);
    }

    public static MediaPlaybackException fromRuntimeException(RuntimeException runtimeException) {
        return new MediaPlaybackException(2, null, runtimeException, -1);
    }
}
