/*
 * Progressive media period that loads one URI through a Loader, feeds extracted samples into
 * per-track sample queues and serves them through SampleStreamImpl objects. Preparation begins in
 * discardBuffer, which stores the listener, opens the load latch and starts a ProgressiveLoader.
 * Extractor callbacks (track, seekMap, format changes) and endTracks post dispatchTask, and
 * maybeFinishPrepare builds the track groups once a seek map, endTracks and a format for every
 * queue are all present. After that, selectTracks enables or disables queues, and seekToUs either
 * moves within buffered data or schedules a fresh load through pendingResetPositionUs. The load
 * callbacks update length, duration and queue state.
 */
package app.ads.client;

import android.net.Uri;
import android.os.Handler;
import android.util.SparseArray;

import java.io.IOException;

public final class ExtractorMediaPeriod implements ExtractorOutput, MediaPeriodSource, UpstreamFormatListener, LoadEventListener {
    public SourcePreparedListener preparedListener;
    public SeekMap2 seekMap;
    public int enabledTrackCount;
    public boolean prepared;
    public boolean selectTracksCalled;
    public boolean seenFirstTrackSelection;
    public boolean notifyDiscontinuity;
    /**
     * Copied from the seek map on prepare; if that value is the unset sentinel, onLoadCompleted
     * derives it from buffered timestamps.
     */
    public long durationUs;
    public ItemArray trackGroups;
    /**
     * Indexed by queue position and allocated in maybeFinishPrepare, so it is only valid after
     * preparation.
     */
    public boolean[] trackEnabledStates;
    public boolean hasAudioVideoTrack;
    public boolean[] trackIsAudioVideoFlags;
    public long seekTimeUs;
    public boolean released;
    /**
     * Total sample count when the current load started; onLoadError compares against it to tell
     * whether the failed load made progress.
     */
    public int extractedSamplesCountAtStartOfLoad;
    public boolean loadingFinished;
    public final Uri uri;
    public final DataSource2 dataSource;
    public final int minLoadableRetryCount;
    public final Handler eventHandler;
    public final MediaSourceEventListener eventListener;
    public final ResultCallback4 sourceInfoCallback;
    public final BufferQueue allocator;
    public final String cacheKey;
    public final long continueLoadingCheckInterval;
    public final Loader loader;
    public final ExtractorSelector extractorSelector;
    /**
     * Opened by discardBuffer and isExpired, closed in maybeFinishPrepare; each new
     * ProgressiveLoader receives it.
     */
    public final BooleanLatch loadCondition;
    public final Runnable dispatchTask;
    public final Runnable checkAndReleaseTask;
    public final Handler dispatchHandler;
    /**
     * Position that a fresh load must start from after a seek outside the buffer; the sentinel set
     * in the constructor means no reset is pending, as isPendingReset tests.
     */
    public long pendingResetPositionUs;
    /**
     * Keyed by extractor track id; the valueAt index order is the track index used by every
     * per-track array and by SampleStreamImpl.
     */
    public final SparseArray<SampleQueue3> sampleQueues;
    /**
     * Content length, -1 until a finished, failed or canceled load reports it.
     */
    public long length;

    public ExtractorMediaPeriod(Uri uri, DataSource2 dataSource1, Extractor[] extractors, int minRetries, Handler eventHandler1, MediaSourceEventListener listener, ResultCallback4 sourceInfoCallback, BufferQueue bufferQueue, String cacheKey, int continueLoadingCheckInterval) {
        this.uri = uri;
        this.dataSource = dataSource1;
        this.minLoadableRetryCount = minRetries;
        this.eventHandler = eventHandler1;
        this.eventListener = listener;
        this.sourceInfoCallback = sourceInfoCallback;
        this.allocator = bufferQueue;
        this.cacheKey = cacheKey;
        this.continueLoadingCheckInterval = continueLoadingCheckInterval;
        this.loader = new Loader("Loader:ExtractorMediaPeriod");
        this.extractorSelector = new ExtractorSelector(extractors, this);
        this.loadCondition = new BooleanLatch();
        this.dispatchTask = new MaybeFinishPrepareTask(this);
        this.checkAndReleaseTask = new CheckAndReleaseTask(this);
        // Created on the constructing thread's looper, so posted tasks such as dispatchTask run on
        // that thread.
        this.dispatchHandler = new Handler();
        this.pendingResetPositionUs = -9223372036854775807L;
        this.sampleQueues = new SparseArray<>();
        this.length = -1L;
    }

    public static void runMaybeFinishPrepare(ExtractorMediaPeriod period) {
        period.maybeFinishPrepare();
    }

    public static boolean isReleased(ExtractorMediaPeriod period) {
        return period.released;
    }

    public static SparseArray getSampleQueues(ExtractorMediaPeriod period) {
        return period.sampleQueues;
    }

    public static SourcePreparedListener getPreparedListener(ExtractorMediaPeriod period) {
        return period.preparedListener;
    }

    public static MediaSourceEventListener getEventListener(ExtractorMediaPeriod period) {
        return period.eventListener;
    }

    public static String getCacheKey(ExtractorMediaPeriod period) {
        return period.cacheKey;
    }

    public static long getContinueLoadingCheckInterval(ExtractorMediaPeriod period) {
        return period.continueLoadingCheckInterval;
    }

    public static Runnable getCheckAndReleaseTask(ExtractorMediaPeriod period) {
        return period.checkAndReleaseTask;
    }

    public static Handler getDispatchHandler(ExtractorMediaPeriod period) {
        return period.dispatchHandler;
    }

    @Override
    public final long seekToUs(long positionUs) {
        // Unseekable media always restarts from zero.
        if (!this.seekMap.isSeekable()) {
            positionUs = 0L;
        }
        this.seekTimeUs = positionUs;
        int size = this.sampleQueues.size();
        // Try to seek inside the already buffered samples first.
        boolean seekInsideBuffer = !isPendingReset();
        for (int i = 0; seekInsideBuffer && i < size; i++) {
            if (this.trackEnabledStates[i]) {
                // A false result from any enabled queue ends the loop and forces a reset to the
                // new position.
                seekInsideBuffer = this.sampleQueues.valueAt(i).advanceTo(positionUs, false);
            }
        }
        if (!seekInsideBuffer) {
            this.pendingResetPositionUs = positionUs;
            this.loadingFinished = false;
            // A running load is canceled rather than resetting queues here; onLoadCanceled then
            // resets them and asks to continue loading, which starts the load from the pending
            // position.
            if (this.loader.isLoading()) {
                this.loader.cancelLoading();
            } else {
                for (int i = 0; i < size; i++) {
                    this.sampleQueues.valueAt(i).reset(this.trackEnabledStates[i]);
                }
            }
        }
        this.notifyDiscontinuity = false;
        return positionUs;
    }

    @Override
    public final long getDurationMillis() {
        // With no enabled tracks this returns Long.MIN_VALUE, the same value given once loading
        // has finished; otherwise it mirrors getNextLoadPositionUs.
        if (this.enabledTrackCount == 0) {
            return Long.MIN_VALUE;
        }
        return getNextLoadPositionUs();
    }

    @Override
    public final long getNextLoadPositionUs() {
        if (this.loadingFinished) {
            return Long.MIN_VALUE;
        }
        if (isPendingReset()) {
            return this.pendingResetPositionUs;
        }
        long largestQueuedTimestampUs;
        // When audio or video tracks exist, the smallest of their largest queued timestamps wins
        // and other tracks are ignored; e.g. audio at 4,000,000 and video at 3,500,000 gives
        // 3,500,000.
        if (this.hasAudioVideoTrack) {
            largestQueuedTimestampUs = Long.MAX_VALUE;
            int size = this.sampleQueues.size();
            for (int i = 0; i < size; i++) {
                if (this.trackIsAudioVideoFlags[i]) {
                    largestQueuedTimestampUs = Math.min(largestQueuedTimestampUs, this.sampleQueues.valueAt(i).getLargestQueuedTimestampUs());
                }
            }
        } else {
            largestQueuedTimestampUs = getLargestBufferedTimestampUs();
        }
        // No samples queued yet, so the seek position is reported instead.
        if (largestQueuedTimestampUs == Long.MIN_VALUE) {
            return this.seekTimeUs;
        }
        return largestQueuedTimestampUs;
    }

    @Override
    public final boolean isExpired(long timeUs) {
        boolean loadCheckResult = false;
        // Nothing to do once loading has finished, or after preparing with no enabled tracks.
        if (this.loadingFinished || (this.prepared && this.enabledTrackCount == 0)) {
            return false;
        }
        boolean loadConditionOpened = this.loadCondition.open();
        if (!this.loader.isLoading()) {
            startLoading();
            loadCheckResult = true;
        }
        // True if a new load was started here or if open() on the latch returned true.
        return loadCheckResult || loadConditionOpened;
    }

    @Override
    public final void endTracks() {
        // Records that the extractor has declared all its tracks, one of the conditions
        // maybeFinishPrepare waits for.
        this.selectTracksCalled = true;
        this.dispatchHandler.post(this.dispatchTask);
    }

    @Override
    public final long readDiscontinuity() {
        // Reports the seek position once, then clears the flag; otherwise returns the unset
        // sentinel.
        if (this.notifyDiscontinuity) {
            this.notifyDiscontinuity = false;
            return this.seekTimeUs;
        }
        return -9223372036854775807L;
    }

    @Override
    public final long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        // Only valid after preparation, because trackGroups and trackEnabledStates are built
        // there.
        Preconditions2.checkState(this.prepared);
        // Release streams that are no longer selected or may not be retained.
        for (int i = 0; i < selections.length; i++) {
            if (streams[i] != null && (selections[i] == null || !mayRetainStreamFlags[i])) {
                int track = SampleStreamImpl.getTrack((SampleStreamImpl) streams[i]);
                Preconditions2.checkState(this.trackEnabledStates[track]);
                this.enabledTrackCount--;
                this.trackEnabledStates[track] = false;
                this.sampleQueues.valueAt(track).disable();
                streams[i] = null;
            }
        }
        boolean selectedNewTracks = false;
        for (int i = 0; i < selections.length; i++) {
            if (streams[i] == null && selections[i] != null) {
                TrackSelection selection = selections[i];
                // Each selection must cover exactly one format, the first in its group, matching
                // the single-format groups built in maybeFinishPrepare.
                Preconditions2.checkState(selection.length() == 1);
                Preconditions2.checkState(selection.getIndexInTrackGroup(0) == 0);
                int track = this.trackGroups.indexOf(selection.getTrackGroup());
                Preconditions2.checkState(!this.trackEnabledStates[track]);
                this.enabledTrackCount++;
                this.trackEnabledStates[track] = true;
                streams[i] = new SampleStreamImpl(this, track);
                streamResetFlags[i] = true;
                selectedNewTracks = true;
            }
        }
        // On the first selection, the queues of tracks left unselected are disabled.
        if (!this.seenFirstTrackSelection) {
            int size = this.sampleQueues.size();
            for (int i = 0; i < size; i++) {
                if (!this.trackEnabledStates[i]) {
                    this.sampleQueues.valueAt(i).disable();
                }
            }
        }
        // With no tracks enabled, any running load is canceled.
        if (this.enabledTrackCount == 0) {
            this.notifyDiscontinuity = false;
            if (this.loader.isLoading()) {
                this.loader.cancelLoading();
            }
        } else if (this.seenFirstTrackSelection ? selectedNewTracks : positionUs != 0L) {
            positionUs = seekToUs(positionUs);
            for (int i = 0; i < streams.length; i++) {
                if (streams[i] != null) {
                    streamResetFlags[i] = true;
                }
            }
        }
        this.seenFirstTrackSelection = true;
        return positionUs;
    }

    @Override
    public final void maybePrepare() {
        this.loader.maybeThrowError(Integer.MIN_VALUE);
    }

    @Override
    public final void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        ProgressiveLoader progressiveLoader = (ProgressiveLoader) loadable;
        if (this.length == -1) {
            this.length = ProgressiveLoader.getContentLength(progressiveLoader);
        }
        this.loadingFinished = true;
        // With no duration from the seek map, one is derived from buffered data: 0 if nothing is
        // buffered, otherwise the largest timestamp plus 10000 (5,000,000 becomes 5,010,000). The
        // timeline is then published again.
        if (this.durationUs == -9223372036854775807L) {
            long largestQueuedTimestampUs = getLargestBufferedTimestampUs();
            this.durationUs = largestQueuedTimestampUs == Long.MIN_VALUE ? 0L : largestQueuedTimestampUs + 10000;
            this.sourceInfoCallback.onResult(new SingleWindowTimeline(this.durationUs, this.seekMap.isSeekable()), null);
        }
        this.preparedListener.onContinueLoadingRequested(this);
    }

    @Override
    public final void seekMap(SeekMap2 seekMap) {
        this.seekMap = seekMap;
        // The prepare check depends on the seek map, so it is posted again.
        this.dispatchHandler.post(this.dispatchTask);
    }

    @Override
    public final void onUpstreamFormatChanged(Format format) {
        // A queue that gains its first format may complete preparation, so the check is posted
        // again.
        this.dispatchHandler.post(this.dispatchTask);
    }

    @Override
    public final void discardBuffer(SourcePreparedListener callback, long timeUs) {
        // Preparation entry point: stores the listener that maybeFinishPrepare and the load
        // callbacks notify, then opens the latch and starts the first load.
        this.preparedListener = callback;
        this.loadCondition.open();
        startLoading();
    }

    @Override
    public final ItemArray getTrackGroups() {
        return this.trackGroups;
    }

    @Override
    public final TrackOutput track(int id, int type) {
        // A repeated id returns the existing queue, so duplicate track calls share one output; new
        // queues report their format changes back to this period.
        SampleQueue3 sampleQueue = this.sampleQueues.get(id);
        if (sampleQueue == null) {
            sampleQueue = new SampleQueue3(this.allocator);
            sampleQueue.setUpstreamFormatChangeListener(this);
            this.sampleQueues.put(id, sampleQueue);
        }
        return sampleQueue;
    }

    @Override
    public final int onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException exception) {
        ProgressiveLoader progressiveLoader = (ProgressiveLoader) loadable;
        if (this.length == -1) {
            this.length = ProgressiveLoader.getContentLength(progressiveLoader);
        }
        Handler handler = this.eventHandler;
        // Errors are posted to the event handler only when both a handler and a listener exist.
        if (handler != null && this.eventListener != null) {
            handler.post(new ErrorReportTask(this, exception));
        }
        // Returns 3 for UriException and skips the restart handling below; otherwise it returns 1
        // when this load extracted new samples and 0 when it did not.
        if (exception instanceof UriException) {
            return 3;
        }
        boolean z2 = getExtractedSampleCount() > this.extractedSamplesCountAtStartOfLoad;
        if (this.length == -1) {
            // Without a known length or duration the load has to restart from the beginning.
            if (this.seekMap == null || this.seekMap.getDurationUs() == -9223372036854775807L) {
                this.seekTimeUs = 0L;
                this.notifyDiscontinuity = this.prepared;
                int size = this.sampleQueues.size();
                for (int i = 0; i < size; i++) {
                    // Before preparation every queue is reset; after it only enabled ones are, and
                    // the discontinuity flag is raised only if already prepared.
                    this.sampleQueues.valueAt(i).reset(!this.prepared || this.trackEnabledStates[i]);
                }
                progressiveLoader.seek(0L, 0L);
            }
        }
        // Resets the baseline so the next error measures progress from this point.
        this.extractedSamplesCountAtStartOfLoad = getExtractedSampleCount();
        return z2 ? 1 : 0;
    }

    public final void release() {
        ExtractorSelector extractorSelector = this.extractorSelector;
        // The loader runs ReleaseTask with the extractor selector; pending dispatchTask posts are
        // dropped, and the released flag turns maybeFinishPrepare into a no-op.
        this.loader.release(new ReleaseTask(this, extractorSelector));
        this.dispatchHandler.removeCallbacksAndMessages(null);
        this.released = true;
    }

    @Override
    public final void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean isReleased) {
        maybeSetContentLength((ProgressiveLoader) loadable);
        // A cancel caused by release, or with no enabled tracks, leaves the queues alone;
        // otherwise each queue is reset with its enabled state and loading is requested again.
        if (!isReleased && this.enabledTrackCount > 0) {
            int size = this.sampleQueues.size();
            for (int i = 0; i < size; i++) {
                this.sampleQueues.valueAt(i).reset(this.trackEnabledStates[i]);
            }
            this.preparedListener.onContinueLoadingRequested(this);
        }
    }

    public final void startLoading() {
        ProgressiveLoader progressiveLoader = new ProgressiveLoader(this, this.uri, this.dataSource, this.extractorSelector, this.loadCondition);
        // After preparation, a load starts only for a pending reset. At or beyond a known
        // duration, loading simply finishes; otherwise the loader seeks to the seek map's position
        // for the reset time. The reset is cleared in both cases.
        if (this.prepared) {
            Preconditions2.checkState(isPendingReset());
            long j = this.durationUs;
            if (j != -9223372036854775807L && this.pendingResetPositionUs >= j) {
                this.loadingFinished = true;
                this.pendingResetPositionUs = -9223372036854775807L;
                return;
            } else {
                progressiveLoader.seek(this.seekMap.getSeekPosition(this.pendingResetPositionUs), this.pendingResetPositionUs);
                this.pendingResetPositionUs = -9223372036854775807L;
            }
        }
        this.extractedSamplesCountAtStartOfLoad = getExtractedSampleCount();
        int i = this.minLoadableRetryCount;
        // A value of -1 means the count is chosen here: 6 when prepared with neither a length nor
        // a known duration, 3 otherwise. For example, prepared with length -1 and no seek-map
        // duration gives 6.
        if (i == -1) {
            i = (!this.prepared || this.length != -1 || (this.seekMap != null && this.seekMap.getDurationUs() != -9223372036854775807L)) ? 3 : 6;
        }
        this.loader.startLoading(progressiveLoader, this, i);
    }

    public final boolean isReady(int track) {
        // Finished loading makes every track ready; a pending reset makes none ready until data is
        // reloaded.
        return this.loadingFinished || (!isPendingReset() && this.sampleQueues.valueAt(track).isReady());
    }

    public final int readData(int track, FormatHolder formatHolder, GrowableBuffer buffer, boolean formatRequired) {
        // Reads return -3 without touching the queue while a discontinuity is unreported or a
        // reset is pending.
        if (this.notifyDiscontinuity || isPendingReset()) {
            return -3;
        }
        return this.sampleQueues.valueAt(track).readData(formatHolder, buffer, formatRequired, this.loadingFinished, this.seekTimeUs);
    }

    public final void maybeSetContentLength(ProgressiveLoader progressiveLoader) {
        if (this.length == -1) {
            this.length = ProgressiveLoader.getContentLength(progressiveLoader);
        }
    }

    public final void skipData(int track, long positionUs) {
        SampleQueue3 sampleQueue = this.sampleQueues.valueAt(track);
        // Past the last queued sample with loading finished, the queue skips to its end; otherwise
        // it advances to the position.
        if (this.loadingFinished && positionUs > sampleQueue.getLargestQueuedTimestampUs()) {
            sampleQueue.advanceToEnd();
            return;
        }
        sampleQueue.advanceTo(positionUs, true);
    }

    public final boolean isPendingReset() {
        return this.pendingResetPositionUs != -9223372036854775807L;
    }

    public final void maybeFinishPrepare() {
        // Requires not released, not yet prepared, a seek map and endTracks; if any queue still
        // lacks a format, the work waits for a later posted call.
        if (!this.released && !this.prepared && this.seekMap != null && this.selectTracksCalled) {
            int size = this.sampleQueues.size();
            for (int i = 0; i < size; i++) {
                if (this.sampleQueues.valueAt(i).getUpstreamFormat() == null) {
                    return;
                }
            }
            this.loadCondition.close();
            TrackGroup[] trackGroupArr = new TrackGroup[size];
            this.trackIsAudioVideoFlags = new boolean[size];
            this.trackEnabledStates = new boolean[size];
            this.durationUs = this.seekMap.getDurationUs();
            for (int i = 0; i < size; i++) {
                Format upstreamFormat = this.sampleQueues.valueAt(i).getUpstreamFormat();
                trackGroupArr[i] = new TrackGroup(upstreamFormat);
                String str = upstreamFormat.sampleMimeType;
                boolean isVideo = MimeTypes.isVideo(str);
                // A track counts as audio or video by its sample MIME type; hasAudioVideoTrack ORs
                // these flags and steers getNextLoadPositionUs.
                boolean z = isVideo || MimeTypes.isAudio(str);
                this.trackIsAudioVideoFlags[i] = z;
                this.hasAudioVideoTrack |= z;
            }
            this.trackGroups = new ItemArray(trackGroupArr);
            this.prepared = true;
            // The timeline is published before the prepared listener is told.
            this.sourceInfoCallback.onResult(new SingleWindowTimeline(this.durationUs, this.seekMap.isSeekable()), null);
            this.preparedListener.onSourcePrepared(this);
        }
    }

    public final void maybeThrowError() {
        this.loader.maybeThrowError(Integer.MIN_VALUE);
    }

    public final int getExtractedSampleCount() {
        int size = this.sampleQueues.size();
        int sampleCount = 0;
        for (int i = 0; i < size; i++) {
            sampleCount += this.sampleQueues.valueAt(i).getSampleCount();
        }
        return sampleCount;
    }

    public final long getLargestBufferedTimestampUs() {
        int size = this.sampleQueues.size();
        // Stays Long.MIN_VALUE when there are no queues, which callers treat as nothing buffered.
        long largestQueuedTimestampUs = Long.MIN_VALUE;
        for (int i = 0; i < size; i++) {
            largestQueuedTimestampUs = Math.max(largestQueuedTimestampUs, this.sampleQueues.valueAt(i).getLargestQueuedTimestampUs());
        }
        return largestQueuedTimestampUs;
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
    }
}
