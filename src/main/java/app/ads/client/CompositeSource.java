/*
 * Merges several stream connections into one. Headers go to every child with a callback built from
 * its index; streams are created and removed per child in array order; the combined result is
 * reported once every child has delivered an accepted timeline. Each incoming timeline is
 * validated first: a live window, or a period count different from the first accepted one, records
 * a failure that stops further reporting and is rethrown by close. The reported timeline and
 * payload are those of the child at index 0.
 */
package app.ads.client;

import java.util.ArrayList;
import java.util.Arrays;

public final class CompositeSource implements StreamConnection {
    /**
     * Children that have not yet delivered an accepted timeline; the merged result fires when this
     * list becomes empty.
     */
    public final ArrayList<StreamConnection> pendingSources;
    public ResultCallback4 callback;
    public final PlaybackInfo tracker;
    /**
     * Period count of the first accepted timeline, or -1 until one arrives.
     */
    public int sourceCount;
    public final StreamConnection[] sources;
    public Object lastPayload;
    public Timeline lastMessage;
    /**
     * First validation failure; once set, later results are ignored.
     */
    public ErrorCodeException failure;

    public CompositeSource(StreamConnection... connections) {
        sources = connections;
        pendingSources = new ArrayList<>(Arrays.asList(connections));
        tracker = new PlaybackInfo();
        sourceCount = -1;
    }

    public static void onSourceResult(CompositeSource compositeSource, int i, Timeline timeline, Object payload) {
        compositeSource.onSourceInfo(i, timeline, payload);
    }

    @Override // app.ads.client.StreamConnection
    public final void writeHeaders(PlayerControls playerControls, boolean topLevel, ResultCallback4 resultCallback) {
        callback = resultCallback;
        for (int i = 0; i < sources.length; i++) {
            // Each child is marked as not top-level and gets its own callback built from this
            // source and its index i.
            sources[i].writeHeaders(playerControls, false, new SourceCallback(this, i));
        }
    }

    @Override // app.ads.client.StreamConnection
    public final void ping() {
        for (StreamConnection streamConnection : sources) {
            streamConnection.ping();
        }
    }

    @Override // app.ads.client.StreamConnection
    public final MediaPeriodSource newStream(int i, BufferQueue bufferQueue) {
        int length = sources.length;
        MediaPeriodSource[] periods = new MediaPeriodSource[length];
        for (int j = 0; j < length; j++) {
            periods[j] = sources[j].newStream(i, bufferQueue);
        }
        // Period j comes from source j, and removeStream relies on that same order to hand each
        // child its own period.
        return new CompositeMediaPeriod(periods);
    }

    @Override // app.ads.client.StreamConnection
    public final void removeStream(MediaPeriodSource mediaPeriodSource) {
        // The period must be one produced by newStream here, or the cast throws.
        CompositeMediaPeriod compositeMediaPeriod = (CompositeMediaPeriod) mediaPeriodSource;
        for (int i = 0; i < sources.length; i++) {
            sources[i].removeStream(compositeMediaPeriod.periods[i]);
        }
    }

    @Override // app.ads.client.StreamConnection
    public final void close() {
        try {
            // A recorded timeline failure is thrown here before any child is closed.
            ErrorCodeException errorCodeException = this.failure;
            if (errorCodeException != null) {
                throw errorCodeException;
            }
            for (StreamConnection streamConnection : sources) {
                streamConnection.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void onSourceInfo(int i, Timeline timeline, Object payload) {
        if (this.failure == null) {
            int windowCount = timeline.getWindowCount();
            int windowIndex = 0;
            while (true) {
                if (windowIndex >= windowCount) {
                    ErrorCodeException errorCodeException = null;
                    // The first accepted timeline sets the expected count; for example, after a
                    // child with 3 periods, a child reporting 2 gets error code 1.
                    if (this.sourceCount == -1) {
                        this.sourceCount = timeline.getPeriodCount();
                    } else if (timeline.getPeriodCount() != this.sourceCount) {
                        errorCodeException = new ErrorCodeException(1);
                    }
                    this.failure = errorCodeException;
                    break;
                } else if (timeline.getWindow(windowIndex, this.tracker, false).isLive) {
                    this.failure = new ErrorCodeException(0);
                    break;
                } else {
                    windowIndex++;
                }
            }
        }
        if (this.failure == null) {
            // A duplicate report from the same child finds nothing left to remove, so it cannot
            // trigger the result twice.
            this.pendingSources.remove(this.sources[i]);
            if (i == 0) {
                this.lastMessage = timeline;
                this.lastPayload = payload;
            }
            if (this.pendingSources.isEmpty()) {
                // Both values can still be null here if the child at index 0 never reported.
                this.callback.onResult(this.lastMessage, this.lastPayload);
            }
        }
    }

    // Throws the given throwable as is, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
