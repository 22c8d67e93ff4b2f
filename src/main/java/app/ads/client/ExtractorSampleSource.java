/*
 * Buffers media samples that an extractor pulls from a URI into per-track sample queues, and hands
 * them to a reader through readData. continueLoading creates the background loader and starts the
 * first load. Once the seek map is set, the source is marked prepared and every queue has an
 * upstream format, it builds the per-track arrays and track groups. enableTrack, seekTo,
 * continueBuffering, readData and getTrackGroup all assert that this preparation has finished.
 * startLoading does not start a load while the loader is running, and pendingResetPositionUs (-1
 * when no reset is pending) coordinates restartFrom, startLoading and the load callbacks. Failed
 * loads are retried after a growing delay until maybeThrowLoadError rethrows the error.
 */
package app.ads.client;

import android.net.Uri;
import android.os.SystemClock;
import android.util.SparseArray;

import java.io.IOException;

public final class ExtractorSampleSource implements SampleStream, ExtractorOutput, TransferListener {
    public final int bufferSize;
    public long durationUs;
    public int enabledTrackCount;
    public int errorCount;
    public IOException loadError;
    public boolean loadErrorPending;
    /**
     * Stays null until setExtractor is called; until then continueLoading reports the source as
     * not ready.
     */
    public volatile SeekMap extractor;
    public final boolean forceEnableContinuousLoading;
    public int referenceCount;
    public volatile SourceListener sourceListener;
    public final Uri uri;
    public final DataSourceFactory dataSourceFactory;
    public final ExtractorFactory extractors;
    public final int minLoadableRetryCount;
    public long pendingResetPositionUs;
    public boolean pendingReseek;
    public SerialTaskRunner loader;
    public long lastErrorElapsedMs;
    public int loadCountAtError;
    public ExtractorLoadable currentLoadable;
    public boolean ended;
    public long lastPositionUs;
    public boolean[] pendingFormatChange;
    public volatile boolean prepared;
    public boolean[] seekPending;
    public long seekTimeUs;
    public boolean[] trackEnabled;
    public TrackGroup2[] trackInfos;
    public boolean tracksPrepared;
    public long timeOffsetUs;
    /**
     * Keyed by the track id given to getTrackOutput, but every track index used elsewhere is a
     * position in this array (valueAt), not an id.
     */
    public final SparseArray<SampleQueue> sampleQueues;
    public int loadCounter;
    /**
     * Shared by every sample queue and loadable; trimmed to zero once no track is enabled and the
     * queues are cleared.
     */
    public final BufferAllocator allocator;

    public ExtractorSampleSource(Uri uri, DataSourceFactory dataSourceFactory, ExtractorFactory extractors, int minLoadableRetryCount, int bufferSize) {
        // Passes a fixed reference count of 2 and a trailing -1, so the minLoadableRetryCount
        // argument is dropped.
        this(uri, dataSourceFactory, extractors, 2, bufferSize, -1);
    }

    // The reference count and the retry count passed in are not used; fixed values are taken instead.
    public ExtractorSampleSource(Uri uri, DataSourceFactory dataSourceFactory, ExtractorFactory extractors, int referenceCount, int bufferSize, int minLoadableRetryCount) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.extractors = extractors;
        this.referenceCount = 2;
        this.bufferSize = bufferSize;
        this.minLoadableRetryCount = -1;
        sampleQueues = new SparseArray<>();
        allocator = new BufferAllocator(262144);
        // -1 means no reset is pending; hasPendingReset tests for exactly this value.
        pendingResetPositionUs = -1;
        forceEnableContinuousLoading = true;

        // Registers this object as the extractor output, so getTrackOutput, setExtractor and
        // markPrepared are called back here.
        extractors.setOutput(this);
    }

    // Returns the load counter before incrementing it.
    public static int incrementLoadCounter(ExtractorSampleSource source) {
        return source.loadCounter++;
    }

    /**
     * Needs loader to be non-null, because startLoading calls loader.isRunning; continueLoading
     * creates it first.
     */
    public final boolean maybeStartLoading() throws IOException {
        startLoading();
        if (hasPendingReset()) {
            return false;
        }

        // True as soon as any enabled track's queue has a ready sample; when none does, a stored
        // load error may be rethrown.
        boolean haveSamples = false;
        if (tracksPrepared) {
            for (int i = 0; i < trackEnabled.length; i++) {
                if (trackEnabled[i] && sampleQueues.valueAt(i).isReady()) {
                    haveSamples = true;
                    break;
                }
            }
        }
        if (!haveSamples) {
            maybeThrowLoadError();
        }
        return haveSamples;
    }

    @Override
    public final void seekTo(long positionUs) {
        Assertions.checkState(tracksPrepared);
        Assertions.checkState(enabledTrackCount > 0);

        extractor.reset();

        seekTimeUs = positionUs;
        // For example, with a reset pending to 5000 and a call of seekTo(5000), the method returns
        // here without restarting the load.
        long currentPositionUs = hasPendingReset() ? pendingResetPositionUs : lastPositionUs;
        if (currentPositionUs == positionUs) {
            return;
        }
        lastPositionUs = positionUs;
        // If we're not pending a reset, see if we can seek within the sample queues.
        boolean seekInsideBuffer = !hasPendingReset();
        for (int i = 0; seekInsideBuffer && i < sampleQueues.size(); i++) {
            // Because of the loop condition, the loop stops at the first queue that cannot seek to
            // the position, and then the load restarts from that position.
            seekInsideBuffer &= sampleQueues.valueAt(i).seekTo(positionUs);
        }
        if (!seekInsideBuffer) {
            restartFrom(positionUs);
        }
        // Makes the next readData for each track return -5 once, so that the reader sees the
        // discontinuity.
        for (int i = 0; i < seekPending.length; i++) {
            seekPending[i] = true;
        }
    }

    @Override
    public final void onRequestStarted(Loadable loadable) {
        ended = true;
    }

    @Override
    public final long getBufferedPositionUs() {
        if (ended) {
            return -3;
        } else if (hasPendingReset()) {
            return pendingResetPositionUs;
        } else {
            // For example, queues whose largest timestamps are 2000 and 3500 give 3500; with no
            // queued samples the last playback position is returned.
            long largestParsedTimestampUs = Long.MIN_VALUE;
            for (int i = 0; i < sampleQueues.size(); i++) {
                largestParsedTimestampUs =
                        Math.max(largestParsedTimestampUs, sampleQueues.valueAt(i).getLargestQueuedTimestampUs());
            }
            return (largestParsedTimestampUs == Long.MIN_VALUE) ? lastPositionUs : largestParsedTimestampUs;
        }
    }

    @Override
    public final int getTrackCount() {
        return sampleQueues.size();
    }

    @Override
    public final void markPrepared() {
        prepared = true;
    }

    @Override
    public final TrackOutput getTrackOutput(int id) {
        // The first request for an id creates its queue; later requests with the same id return
        // that same queue.
        SampleQueue sampleQueue = sampleQueues.get(id);
        if (sampleQueue == null) {
            sampleQueue = new SampleQueue(this, allocator);
            sampleQueues.put(id, sampleQueue);
        }
        return sampleQueue;
    }

    @Override
    public final void setSourceListener(SourceListener listener) {
        sourceListener = listener;
    }

    @Override
    public final void enableTrack(int track, long positionUs) {
        Assertions.checkState(tracksPrepared);
        Assertions.checkState(!trackEnabled[track]);
        enabledTrackCount++;
        trackEnabled[track] = true;
        pendingFormatChange[track] = true;
        // Only the first enabled track seeks; tracks enabled later join at the current load
        // position.
        if (enabledTrackCount == 1) {
            seekTo(positionUs);
        }
    }

    @Override
    public final void onRequestFailed(Loadable loadable, IOException exception) {
        loadError = exception;

        // If a load has started since the last error (loadCounter grew past its snapshot), the
        // count restarts at 1; otherwise consecutive failures add up.
        errorCount = loadCounter > loadCountAtError ? 1 : errorCount + 1;
        lastErrorElapsedMs = SystemClock.elapsedRealtime();
        // startLoading does not retry at once; it waits for the backoff computed from errorCount.
        startLoading();
    }

    @Override
    public final void setExtractor(SeekMap seekMap) {
        extractor = seekMap;
    }

    @Override
    public final void onLoadFinished(Loadable loadable) {
        // With tracks still enabled, loading restarts from the pending reset position; otherwise
        // queued samples are dropped and memory is freed.
        if (enabledTrackCount > 0) {
            restartFrom(pendingResetPositionUs);
        } else {
            clearState();
            allocator.trim(0);
        }
    }

    @Override
    public final boolean continueLoading(long positionUs) throws IOException {
        // Once the tracks are prepared, every later call returns true without doing any work.
        if (tracksPrepared) {
            return true;
        }

        // Created lazily here; restartFrom, disableTrack and startLoading dereference it, so they
        // depend on this call having run.
        if (loader == null) {
            loader = new SerialTaskRunner("Loader:ExtractorSampleSource");
        }

        maybeStartLoading();
        if ((extractor == null || !prepared)) {
            maybeThrowLoadError();
            return false;
        }

        // This local variable hides the field, which is set only after all the per-track arrays
        // below are built.
        boolean tracksPrepared = true;
        for (int i = 0; i < sampleQueues.size(); i++) {
            if (!sampleQueues.valueAt(i).hasUpstreamFormat()) {
                tracksPrepared = false;
                break;
            }
        }
        if (!tracksPrepared) {
            maybeThrowLoadError();
            return false;
        }

        int trackCount = sampleQueues.size();
        trackEnabled = new boolean[trackCount];
        seekPending = new boolean[trackCount];
        pendingFormatChange = new boolean[trackCount];
        trackInfos = new TrackGroup2[trackCount];
        // Keeps the largest known track duration; for example, tracks of 10 s and of unknown
        // length give 10 s, and -1 stays when none is known.
        durationUs = -1;
        for (int i = 0; i < trackCount; i++) {
            TrackOutputInfo trackOutputInfo = sampleQueues.valueAt(i).getUpstreamFormat();
            trackInfos[i] = new TrackGroup2(trackOutputInfo.format, trackOutputInfo.durationUs);
            if (trackOutputInfo.durationUs != -1 && trackOutputInfo.durationUs > durationUs) {
                durationUs = trackOutputInfo.durationUs;
            }
        }
        this.tracksPrepared = true;

        return true;
    }

    @Override
    public final int readData(int track, long positionUs, FormatHolder holder,
                              DecoderInputBuffer buffer, boolean formatRequired) throws IOException {
        lastPositionUs = positionUs;
        // The checks run in a fixed order: a pending seek (-5) comes before a format change (-4),
        // a sample (-3), end of stream (-1) or nothing read (-2).
        if (seekPending[track]) {
            seekPending[track] = false;
            return -5;
        } else if (formatRequired || hasPendingReset()) {
            maybeThrowLoadError();
            return -2;
        } else {
            SampleStream2 sampleQueue = sampleQueues.valueAt(track);
            if (pendingFormatChange[track]) {
                holder.format = sampleQueue.getUpstreamFormat();
                holder.drmInitData = sourceListener;
                pendingFormatChange[track] = false;
                return -4;
            }
            if (sampleQueue.readSample(buffer)) {
                // Flags samples whose timestamp precedes the last seek target; the offset is added
                // after this comparison, so the raw timestamp is compared.
                boolean belowSeekTime = forceEnableContinuousLoading && buffer.timeUs < seekTimeUs;
                buffer.flags |= belowSeekTime ? 134217728 : 0;
                buffer.timeUs += timeOffsetUs;
                return -3;
            } else if (ended) {
                return -1;
            } else {
                maybeThrowLoadError();
                return -2;
            }
        }
    }

    @Override
    public final TrackGroup2 getTrackGroup(int track) {
        Assertions.checkState(tracksPrepared);
        return trackInfos[track];
    }

    @Override
    public final boolean continueBuffering(long positionUs) throws IOException {
        Assertions.checkState(tracksPrepared);
        Assertions.checkState(enabledTrackCount > 0);
        lastPositionUs = positionUs;
        // Disabled tracks drop samples up to the playback position, so that their queues do not
        // keep growing.
        for (int i = 0; i < trackEnabled.length; i++) {
            if (!trackEnabled[i]) {
                sampleQueues.valueAt(i).discardTo(positionUs);
            }
        }
        // When ended, the method returns true without trying to start a load.
        return ended || maybeStartLoading();
    }

    @Override
    public final void disableTrack(int track) {
        Assertions.checkState(tracksPrepared);
        Assertions.checkState(trackEnabled[track]);
        enabledTrackCount--;
        trackEnabled[track] = false;
        seekPending[track] = false;
        // When the last track is disabled, a running load is cancelled; otherwise the queues are
        // cleared and memory is freed right away.
        if (enabledTrackCount == 0) {
            if (loader.isRunning()) {
                loader.cancelTask();
            } else {
                clearState();
                allocator.trim(0);
            }
        }
    }

    /**
     * If a load is running it is only cancelled here; otherwise the state is cleared and
     * startLoading consumes the pending reset position.
     */
    public final void restartFrom(long positionUs) {
        pendingResetPositionUs = positionUs;
        ended = false;
        if (loader.isRunning()) {
            loader.cancelTask();
        } else {
            clearState();
            startLoading();
        }
    }

    public final boolean hasPendingReset() {
        return pendingResetPositionUs != -1;
    }

    public final void maybeThrowLoadError() throws IOException {
        if (loadError == null) {
            return;
        }

        int minRetryCount = minLoadableRetryCount;
        // The constructor always stores -1, so the limit becomes 3 and the error is thrown from
        // the fourth consecutive failure on.
        if (minRetryCount == -1) {
            if (extractor != null) {
                extractor.reset();
            }
            minRetryCount = 3;
        }
        if (errorCount > minRetryCount) {
            throw loadError;
        }
    }

    public final void startLoading() {
        if (ended || loader.isRunning()) {
            return;
        }

        if (loadError != null) {
            Assertions.checkState(currentLoadable != null);
            long elapsedSinceErrorMs = SystemClock.elapsedRealtime() - lastErrorElapsedMs;
            // Backoff is (errorCount - 1) seconds, capped at 5: the first failure retries at once,
            // the second after 1000 ms, the sixth and later after 5000 ms.
            long retryDelayMs = Math.min((errorCount - 1L) * 1000L, 5000L);
            if (elapsedSinceErrorMs >= retryDelayMs) {
                loadError = null;
                // Before preparation the queues are reset and loading starts again from the
                // beginning; after it, the same loadable is reused with a reset extractor.
                if (!tracksPrepared) {
                    for (int trackIndex = 0; trackIndex < sampleQueues.size(); trackIndex++) {
                        sampleQueues.valueAt(trackIndex).reset();
                    }
                    currentLoadable = createInitialLoadable();
                } else {
                    extractor.reset();
                }
                // This snapshot lets onRequestFailed tell a new failure series from a repeated
                // one.
                loadCountAtError = loadCounter;
                loader.start(currentLoadable, this);
            }
            return;
        }

        timeOffsetUs = 0;
        pendingReseek = false;
        if (!tracksPrepared) {
            currentLoadable = createInitialLoadable();
        } else {
            Assertions.checkState(hasPendingReset());
            // A reset at or past the known duration ends the stream without loading; for example,
            // a duration of 30000000 and a reset to 30000000 set ended.
            if (durationUs != -1 && pendingResetPositionUs >= durationUs) {
                ended = true;
                pendingResetPositionUs = -1;
                return;
            }
            // The loadable starts at the seek point that the seek map gives for the reset
            // position, and the reset is then consumed.
            currentLoadable = new ExtractorLoadable(uri, dataSourceFactory, extractors, allocator, bufferSize,  extractor.getSeekPoints(pendingResetPositionUs));
            pendingResetPositionUs = -1;
        }
        loadCountAtError = loadCounter;
        loader.start(currentLoadable, this);
    }

    public final ExtractorLoadable createInitialLoadable() {
        return new ExtractorLoadable(uri, dataSourceFactory, extractors, allocator, bufferSize, 0L);
    }

    /**
     * Leaves pendingResetPositionUs and ended untouched; callers such as restartFrom set those
     * themselves.
     */
    public final void clearState() {
        for (int i = 0; i < sampleQueues.size(); i++) {
            sampleQueues.valueAt(i).reset();
        }
        currentLoadable = null;
        loadError = null;
        errorCount = 0;
        loadErrorPending = false;
    }

    @Override
    public final void release() {
        // The reference count starts at 2, so the loader is shut down only on the second release.
        Assertions.checkState(referenceCount > 0);
        if (--referenceCount == 0) {
            if (loader != null) {
                loader.shutdown();
                loader = null;
            }
        }
    }
}
