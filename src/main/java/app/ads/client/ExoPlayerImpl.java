/*
 * Player facade that keeps a cached copy of timeline, tracks, playback info and state, and
 * forwards commands to an InternalPlayer. The InternalPlayer reports back through a Handler bound
 * to the creating thread's Looper. handleInternalMessage updates the cache there and notifies each
 * listener. Two counters hold back stale reports. setMediaSource raises pendingSeekCount, message
 * 0 lowers it, and while it is non-zero, track and timeline reports are dropped. seekTo raises
 * pendingSourceInfoCount, and while it is positive, the position getters return the requested
 * seekPosition.
 */
package app.ads.client;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ExoPlayerImpl implements PlayerControls {

  public final Renderer[] renderers;
  public final MediaRenderer trackSelector;
  public final Handler eventHandler;
  public final InternalPlayer internalPlayer;
  /**
   * Copy-on-write, so a listener may add or remove listeners during a notification without
   * disturbing the running iteration; adding the same listener twice has no effect.
   */
  public final CopyOnWriteArraySet<PlayerListener> listeners;
  public final Window window;
  public final Period period;

  public boolean playWhenReady;
  /**
   * Last state reported by message 1; it starts at 1.
   */
  public int playbackState;
  public int pendingSeekCount;
  public int pendingSourceInfoCount;
  /**
   * Set when message 3 applies new tracks, so the next setMediaSource resets the tracks to empty
   * and notifies listeners.
   */
  public boolean pendingPeriodChange;
  public PlaybackParameters playbackParameters;
  public TrackGroupArray trackGroups;
  public TrackSelectorResult trackSelectorResult;
  public Timeline timeline;
  public Object manifest;
  public PlaybackInfo playbackInfo;
  /**
   * Holds one null selection per renderer and is reused whenever the tracks are reset.
   */
  public final TrackSelectorResult emptyTrackSelectorResult;
  public int currentWindowIndex;
  public long seekPosition;
  public boolean isLoading;
  /**
   * Window and period indexes reported while a seek is still unanswered.
   */
  public int maskingWindowIndex;
  public int maskingPeriodIndex;

  @SuppressLint("HandlerLeak")
  public ExoPlayerImpl(Renderer[] renderers, MediaRenderer trackSelector, LoadControl loadControl) {
    Log.i(
        "ExoPlayerImpl",
        "Init " + "ExoPlayerLib/2.4.2" + " [" + TrackUtil.version + "]");
    // At least one renderer is required.
    Preconditions2.checkState(renderers.length > 0);
    this.renderers = Preconditions2.checkNotNull(renderers);
    this.trackSelector = Preconditions2.checkNotNull(trackSelector);
    this.playWhenReady = false;
    this.currentWindowIndex = 0;
    this.playbackState = 1;
    this.listeners = new CopyOnWriteArraySet<>();
    emptyTrackSelectorResult = new TrackSelectorResult(new TrackSelection[renderers.length]);
    timeline = Timeline.EMPTY_TIMELINE;
    period = new Period();
    window = new Window();
    trackGroups = TrackGroupArray.EMPTY;
    trackSelectorResult = emptyTrackSelectorResult;
    playbackParameters = PlaybackParameters.DEFAULT;
    // Events are handled on the creating thread if it has a Looper, otherwise on the main thread.
    Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
    eventHandler = new MessageHandler(this, looper);
    // The same PlaybackInfo object is handed to the InternalPlayer and kept here until a message
    // replaces it.
    playbackInfo =
        new PlaybackInfo(0, 0L);
    internalPlayer =
        new InternalPlayer(
            renderers,
            trackSelector,
            loadControl,
            playWhenReady,
            0,
            eventHandler,
            playbackInfo,
            this);
  }

  @Override
  public void addListener(PlayerListener listener) {
    listeners.add(listener);
  }

  @Override
  public void setPlayWhenReady(boolean playWhenReady) {
    // An unchanged value is ignored so listeners are not told twice; a change is stored, sent to
    // the internal player and reported along with the current playbackState.
    if (this.playWhenReady != playWhenReady) {
      this.playWhenReady = playWhenReady;
      internalPlayer.setPlayWhenReady(playWhenReady);
      // The listener call sits in the loop's update clause, so each element returned by next() is
      // notified once and the body stays empty; the other loops work the same way.
      for (Iterator iterator = listeners.iterator();
          iterator.hasNext();
          ((PlayerListener) iterator.next()).onPlayerStateChanged(playWhenReady, playbackState)) {
        ;
      }
    }
  }

  @Override
  public long getCurrentPosition() {
    // While the timeline is empty or a seek awaits its report, the requested seekPosition is
    // returned instead of playbackInfo.
    if (timeline.isEmpty() || pendingSourceInfoCount > 0)
      return seekPosition;
    else {
      // Fills period for the current period index, then adds its getPositionInPeriodUs value to
      // the position converted by usToMs.
      timeline.getPeriod(playbackInfo.periodIndex, period, false);
      long positionMs = MediaConstants.usToMs(playbackInfo.positionUs);
      return positionMs + period.getPositionInPeriodUs();
    }
  }

  @Override
  public boolean isPlaying() {
    return playWhenReady;
  }

  @Override
  public int getCurrentWindowIndex() {
    return renderers.length;
  }

  @Override
  public void setMediaSource(StreamConnection mediaSource) {
    // A previous timeline or manifest is cleared, and listeners see the empty timeline before the
    // new source is prepared.
    if (!timeline.isEmpty() || manifest != null) {
      timeline = Timeline.EMPTY_TIMELINE;
      manifest = null;
      for (Iterator iterator = listeners.iterator();
          iterator.hasNext();
          ((PlayerListener) iterator.next()).onTimelineChanged(timeline, manifest)) {
        ;
      }
    }
    // Tracks are reset only if a track report was applied since the last reset; the selector is
    // passed null.
    if (pendingPeriodChange) {
      pendingPeriodChange = false;
      trackGroups = TrackGroupArray.EMPTY;
      trackSelectorResult = emptyTrackSelectorResult;
      trackSelector.processSample(null);
      for (Iterator iterator = listeners.iterator();
          iterator.hasNext();
          ((PlayerListener) iterator.next()).onTracksChanged(trackGroups, trackSelectorResult)) {
        ;
      }
    }
    // Counts this prepare so track and timeline reports stay ignored until message 0 brings the
    // count back down.
    ++pendingSeekCount;
    internalPlayer.prepare(mediaSource, true);
  }

  @Override
  public void setMediaSources(TaggedValue... mediaSources) {
    internalPlayer.setMediaSources(mediaSources);
  }

  @Override
  public void addMediaSources(TaggedValue... mediaSources) {
    internalPlayer.addMediaSources(mediaSources);
  }

  @Override
  public void removeListener(PlayerListener listener) {
    listeners.remove(listener);
  }

  /**
   * Dispatches on msg.what; any code outside 0 to 8 throws IllegalStateException.
   */
  public void handleInternalMessage(Message msg) {
    switch (msg.what) {
      case 7:
        PlaybackParameters playbackParameters1 = (PlaybackParameters) msg.obj;
        // Listeners hear only real changes, as judged by equals.
        if (!playbackParameters.equals(playbackParameters1)) {
          playbackParameters = playbackParameters1;
          for (Iterator iterator = listeners.iterator();
              iterator.hasNext();
              ((PlayerListener) iterator.next()).onPlaybackParametersChanged(playbackParameters1)) {
            ;
          }
        }
        break;
      case 4:
        // Each seek report lowers the count, and only the one that reaches zero is applied. For
        // example, after two quick seeks the count is 2, the first report leaves 1 and is dropped,
        // and the second applies its PlaybackInfo. A non-zero arg1 also signals a discontinuity.
        if (--pendingSourceInfoCount == 0) {
          playbackInfo = (PlaybackInfo) msg.obj;
          if (msg.arg1 != 0) {
            for (Iterator iterator = listeners.iterator();
                iterator.hasNext();
                ((PlayerListener) iterator.next()).onPositionDiscontinuity()) {
              ;
            }
          }
        }
        break;
      case 5:
        // Position updates are dropped while any seek report is outstanding.
        if (pendingSourceInfoCount == 0) {
          playbackInfo = (PlaybackInfo) msg.obj;
          for (Iterator iterator = listeners.iterator();
              iterator.hasNext();
              ((PlayerListener) iterator.next()).onPositionDiscontinuity()) {
            ;
          }
        }
        break;
      case 0:
        // Acknowledges one prepare started by setMediaSource.
        --pendingSeekCount;
        break;
      case 3:
        // Track info from before the latest prepare is ignored; applying it sets
        // pendingPeriodChange so the next prepare resets the tracks.
        if (pendingSeekCount == 0) {
          TrackInfo trackInfo = (TrackInfo) msg.obj;
          this.pendingPeriodChange = true;
          this.trackGroups = trackInfo.trackGroups;
          this.trackSelectorResult = trackInfo.trackSelectorResult;
          this.trackSelector.processSample(trackInfo.payload);

          Iterator iterator;
          for (iterator = this.listeners.iterator();
              iterator.hasNext();
              ((PlayerListener) iterator.next())
                  .onTracksChanged(this.trackGroups, this.trackSelectorResult)) {
            ;
          }
        }
        break;
      case 2:
        // arg1 carries the loading flag as 0 or non-zero.
        isLoading = msg.arg1 != 0;
        for (Iterator iterator = listeners.iterator();
            iterator.hasNext();
            ((PlayerListener) iterator.next()).onLoadingChanged(isLoading)) {
          ;
        }
        break;
      case 6:
        // The count is lowered by the SourceInfo's windowIndex before the pendingSeekCount check,
        // so it changes even when the rest of the report is dropped.
        pendingSourceInfoCount -= ((SourceInfo) msg.obj).windowIndex;
        if (pendingSeekCount == 0) {
          timeline = ((SourceInfo) msg.obj).timeline;
          manifest = ((SourceInfo) msg.obj).manifest;
          playbackInfo = ((SourceInfo) msg.obj).periodId;
          Iterator iterator = listeners.iterator();
          while (iterator.hasNext()) {
            PlayerListener listener = (PlayerListener) iterator.next();
            listener.onTimelineChanged(timeline, manifest);
          }
        }
        break;
      case 1:
        // arg1 is the new playback state; listeners receive it together with playWhenReady.
        playbackState = msg.arg1;

        for (Iterator iterator = listeners.iterator();
            iterator.hasNext();
            ((PlayerListener) iterator.next()).onPlayerStateChanged(playWhenReady, playbackState)) {
          ;
        }
        break;
      case 8:
        // Forwarded to every listener as is, with no change check.
        Metadata metadata = (Metadata) msg.obj;

        for (Iterator iterator = listeners.iterator();
            iterator.hasNext();
            ((PlayerListener) iterator.next()).onMetadata(metadata)) {
        }

        break;
      default:
        throw new IllegalStateException();
    }
  }

  public int getCurrentWindowIndex2() {
    // With a ready timeline and no pending seek, this fills period and returns 0; otherwise it
    // returns the window chosen by the last seek.
    if (!timeline.isEmpty() && pendingSourceInfoCount <= 0) {
      timeline.getPeriod(playbackInfo.periodIndex, period, false);
      return 0;
    }
    return maskingWindowIndex;
  }

  @Override
  public long getBufferedPosition() {
    // Uses the same masking as getCurrentPosition, but with bufferedPositionUs.
    if (timeline.isEmpty() || pendingSourceInfoCount > 0)
      return seekPosition;
    else {
      timeline.getPeriod(playbackInfo.periodIndex, period, false);
      long positionMs = MediaConstants.usToMs(playbackInfo.bufferedPositionUs);
      return positionMs + period.getPositionInPeriodUs();
    }
  }

  @Override
  public long getDuration() {
    // An empty timeline gives -9223372036854775807 (Long.MIN_VALUE + 1); otherwise the current
    // window's positionUs is converted by usToMs.
    return timeline.isEmpty()
        ? -9223372036854775807L
        : MediaConstants.usToMs(timeline.getWindow(getCurrentWindowIndex2(), window, false).positionUs);
  }

  @Override
  public int getPlaybackState() {
    return playbackState;
  }

  @Override
  public void release() {
    // The internal player is released first, then every queued callback and message is removed,
    // since a null token matches all, so no listener is called for reports still waiting in the
    // queue.
    internalPlayer.release();
    eventHandler.removeCallbacksAndMessages((Object) null);
  }

  @Override
  public void seekTo(long positionMs) {
    // Seeks always target the window from getCurrentWindowIndex2.
    int windowIndex = getCurrentWindowIndex2();
    // Negative indexes, or indexes past the window count when the timeline has windows, throw;
    // with an empty timeline any non-negative index passes.
    if (windowIndex < 0 || !timeline.isEmpty() && windowIndex >= timeline.getWindowCount())
      throw new IllegalSeekPositionException(timeline, windowIndex, positionMs);
    else {
      // Raised before the internal seek so the getters keep returning seekPosition until the
      // matching message 4 brings the count back to zero.
      ++pendingSourceInfoCount;
      maskingWindowIndex = windowIndex;
      if (timeline.isEmpty()) {
        maskingPeriodIndex = 0;
      } else {
        timeline.getWindow(windowIndex, window, false);
        if (positionMs != -9223372036854775807L) {
          MediaConstants.msToUs(positionMs);
        }
        timeline.getPeriod(0, period, false);
        maskingPeriodIndex = 0;
      }
      // For the unset value -9223372036854775807, seekPosition becomes 0 and the value is passed
      // through unchanged. Otherwise the position is converted to microseconds and listeners get
      // an immediate discontinuity.
      if (positionMs == -9223372036854775807L) {
        seekPosition = 0L;
        internalPlayer.seekTo(this.timeline, windowIndex, -9223372036854775807L);
      } else {
        seekPosition = positionMs;
        internalPlayer.seekTo(timeline, windowIndex, MediaConstants.msToUs(positionMs));

        for (Iterator iterator = listeners.iterator();
            iterator.hasNext();
            ((PlayerListener) iterator.next()).onPositionDiscontinuity()) {
        }

      }
    }
  }

  @Override
  public void stop() {
    // Only the internal player is told; this method leaves the cached state as it is.
    internalPlayer.stop();
  }
}
