package app.ads.client;

/**
 * Base {@link Renderer} that tracks its state, index, stream and stream offset.
 */
public abstract class BaseRenderer implements Renderer, TrackRenderer {

  public final int trackType;

  public int index;
  /**
   * 0 on construction. enable moves it 0 to 1, start 1 to 2, stop 2 to 1, disable 1 to 0.
   */
  public int state;
  public SampleQueue4 sampleStream;
  public long streamOffset;
  public boolean readEndOfStream;
  public boolean streamIsFinal;
  public IntKey configuration;

  /**
   * @param trackType The track type that the renderer handles.
   */
  public BaseRenderer(int trackType) {
    this.trackType = trackType;
    // True until a stream is set, so isSourceReady returns false without touching the still-null
    // stream.
    readEndOfStream = true;
  }

  @Override
  public final TrackRenderer getCapabilities() {
    return this;
  }

  public final int getIndex() {
    return index;
  }

  @Override
  public final int getState() {
    return state;
  }

  @Override
  public final void setIndex(int index) {
    this.index = index;
  }

  @Override
  public final void enable(IntKey configuration, Format[] formats, SampleQueue4 stream,
      long positionUs, boolean joining, long offsetUs) throws RendererException {
    // Only a renderer in state 0 can be enabled. The state is set to 1 before the callbacks run.
    Preconditions2.checkState(state == 0);
    this.configuration = configuration;
    state = 1;
    onEnabled(joining);
    // Order matters: onEnabled runs first, then the stream and offset are set, then the position
    // reset sees them.
    replaceStream(formats, stream, offsetUs);
    onPositionReset(positionUs, joining);
  }

  @Override
  public final void start() {
    Preconditions2.checkState(state == 1);
    state = 2;
    onStarted();
  }

  @Override
  public final void replaceStream(Format[] formats, SampleQueue4 stream, long offsetUs) {
    // Once setCurrentStreamFinal is called, the stream cannot be replaced until resetPosition or
    // disable clears the flag.
    Preconditions2.checkState(!streamIsFinal);
    sampleStream = stream;
    readEndOfStream = false;
    streamOffset = offsetUs;
    onStreamChanged(formats, offsetUs);
  }

  @Override
  public final SampleQueue4 getStream() {
    return sampleStream;
  }

  @Override
  public final boolean hasReadStreamToEnd() {
    return readEndOfStream;
  }

  /**
   * Called when the stream is replaced. Does nothing by default.
   */
  public void onStreamChanged(Format[] formats, long offsetUs) {
  }

  @Override
  public final void setCurrentStreamFinal() {
    streamIsFinal = true;
  }

  @Override
  public final boolean isCurrentStreamFinal() {
    return streamIsFinal;
  }

  @Override
  public final void maybeThrowStreamError() {
    sampleStream.reset();
  }

  @Override
  public final void resetPosition(long positionUs) throws RendererException {
    // Clearing both flags lets the stream be read again and replaced after a seek.
    streamIsFinal = false;
    readEndOfStream = false;
    onPositionReset(positionUs, false);
  }

  @Override
  public Sampler getMediaClock() {
    return null;
  }

  @Override
  public final void stop() {
    Preconditions2.checkState(state == 2);
    state = 1;
    onStopped();
  }

  @Override
  public final void disable() {
    // A started renderer must be stopped before it can be disabled.
    Preconditions2.checkState(state == 1);
    state = 0;
    sampleStream = null;
    streamIsFinal = false;
    onDisabled();
  }

  @Override
  public void handleMessage(int what, Object object) throws RendererException {
    // No-op.
  }

  // Subclasses must override the methods below.

  /**
   * Called when the renderer is enabled.
   *
   * @param joining The {@code joining} value passed to {@link #enable}.
   */
  public abstract void onEnabled(boolean joining);

  /**
   * Called when the renderer is started.
   */
  public abstract void onStarted();

  /**
   * Called when the renderer's position is reset.
   *
   * @param positionUs The position in microseconds.
   * @param joining The {@code joining} value passed to {@link #enable}, or {@code false} when
   *     called from {@link #resetPosition}.
   */
  public abstract void onPositionReset(long positionUs, boolean joining)
      throws RendererException;

  /**
   * Called when the renderer is stopped.
   */
  public abstract void onStopped();

  /**
   * Called when the renderer is disabled.
   */
  public abstract void onDisabled();

  // Methods accessed by subclasses.

  /**
   * Reads from the stream and shifts read buffer times and format offsets by the stream offset.
   * At the end of a stream that is not final, returns -3 instead of -4.
   */
  public final int readSource(FormatHolder formatHolder, GrowableBuffer buf,
      boolean formatRequired) {
    int result = sampleStream.readData(formatHolder, buf, formatRequired);

    // On -4, a buffer was read. An end-of-stream buffer from a stream that is not final reports
    // -3, so the caller waits for the next stream.
    if (result == -4) {
      if (buf.isEndOfStream()) {
        readEndOfStream = true;
        return streamIsFinal ? -4 : -3;
      }
      // Moves the buffer time into renderer time. For example, 1,000 plus an offset of 5,000 gives
      // 6,000.
      buf.bytesWritten += streamOffset;
    } else if (result == -5) {
      Format format = formatHolder.format;
      long subsampleOffsetUs = format.subsampleOffsetUs;
      // Long.MAX_VALUE means no subsample offset. It is left as is, and adding the offset to it
      // would overflow.
      if (subsampleOffsetUs != Long.MAX_VALUE) {
        formatHolder.format = format.withSubsampleOffsetUs(subsampleOffsetUs + streamOffset);
      }
    }

    return result;
  }

  /**
   * Returns whether the upstream source is ready.
   */
  public final boolean isSourceReady() {
    // After end of stream, the renderer is ready only if no further stream will follow.
    return readEndOfStream ? streamIsFinal : sampleStream.isReady();
  }

  /**
   * Returns the configuration passed to {@link #enable}.
   */
  public final IntKey getConfiguration() {
    return configuration;
  }

  /**
   * Returns the track type that the renderer handles.
   */
  @Override
  public final int getTrackType() {
    return trackType;
  }

  /**
   * Skips any data in the upstream source that is before the given time.
   *
   * @param timeUs The time in microseconds.
   */
  public final void skipSource(long timeUs) {
    // Converts back to stream time. For example, 6,000 minus an offset of 5,000 discards data up
    // to 1,000.
    sampleStream.discardUpTo(timeUs - streamOffset);
  }
}
