/*
 * Reads media samples through the platform MediaExtractor and exposes them as a per-track sample
 * stream. prepare must run first: it creates the extractor and fills the track state,
 * discontinuity and track group arrays, which other methods check through the prepared flag. A
 * seek marks every enabled track as discontinuous. readData then reports, in order, the
 * discontinuity, the format and the samples. release frees the extractor once the reference count
 * reaches zero.
 */
package app.ads.client;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;
import java.util.UUID;

/**
 * A {@link SampleStream} that uses Android's framework components.
 */
@Deprecated
@TargetApi(16)
public final class FrameworkSampleSource implements SampleStream {

  public final Context context;
  public final Uri uri;
  public final Map<String, String> headers;
  public final FileDescriptor fileDescriptor;
  public final long fileOffset;
  public final long fileLength;

  /**
   * Created by prepare and set back to null by the final release.
   */
  public MediaExtractor extractor;
  /**
   * Starts at 2 in the constructor, so the extractor is freed on the second release call.
   */
  public int referenceCount;
  public boolean prepared;

  // Indexed by track. States: 0 disabled, 1 enabled, 2 format sent.
  public int[] trackStates;
  /**
   * Set for each enabled track by a seek and cleared by readData or disable, so the next read on
   * that track reports the jump before any sample.
   */
  public boolean[] pendingDiscontinuities;

  public TrackGroup2[] tracks;
  /**
   * Last seek target, or -1 after any sample has been read.
   */
  public long seekPositionUs;

  /**
   * @param context Context for resolving content URIs.
   * @param uri Content URI to read.
   */
  public FrameworkSampleSource(Context context, Uri uri, Map<String, String> headers,
      int minLoadableRetryCount) {
    // MediaExtractor needs API level 16, so construction fails below it.
    Assertions.checkState(MediaUtil.SDK_INT >= 16);
    this.context = Assertions.checkNotNull(context);
    this.uri = Assertions.checkNotNull(uri);
    this.headers = headers;
    this.fileLength = 0;
    this.fileOffset = 0;
    this.fileDescriptor = null;
    this.referenceCount = 2;
  }

  @Override
  public final void seekToUs(long positionUs) {
    Assertions.checkState(prepared);
    seekInternal(positionUs, /* force= */ false);
  }

  /**
   * The extractor seek is skipped when the position equals the last target, unless forced. The
   * extractor lands on the preceding sync sample, so reads may resume before positionUs.
   */
  public final void seekInternal(long positionUs, boolean force) {
    if (force || seekPositionUs != positionUs) {
      seekPositionUs = positionUs;
      extractor.seekTo(positionUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
      for (int i = 0; i < trackStates.length; i++) {
        if (trackStates[i] != 0) {
          pendingDiscontinuities[i] = true;
        }
      }
    }
  }

  @Override
  public final long getBufferedPositionUs() {
    Assertions.checkState(prepared);
    // The result is -1 when the extractor cannot estimate its cache and -3 when there is no
    // current sample. Otherwise it is the sample time plus the cached duration, e.g. 2,000,000 +
    // 500,000 = 2,500,000.
    long cachedDuration = extractor.getCachedDuration();
    if (cachedDuration == -1) {
      return -1;
    } else {
      long sampleTime = extractor.getSampleTime();
      return (sampleTime == -1) ? -3 : (sampleTime + cachedDuration);
    }
  }

  @Override
  public final int getTrackCount() {
    Assertions.checkState(prepared);
    return trackStates.length;
  }

  @Override
  public final void enable(int track, long positionUs) {
    Assertions.checkState(prepared);
    // A track must be disabled before it can be enabled again.
    Assertions.checkState(trackStates[track] == 0);
    trackStates[track] = 1;
    extractor.selectTrack(track);
    // Enabling at 0 seeks only if the last target differs; any other position forces a seek, which
    // flags every enabled track as discontinuous.
    seekInternal(positionUs, positionUs != 0);
  }

  @Override
  public final boolean prepare(long positionUs) throws IOException {
    // Only the first call opens the source; later calls return true without rereading it.
    if (!prepared) {
      extractor = new MediaExtractor();
      if (context != null) {
        extractor.setDataSource(context, uri, headers);
      } else {
        extractor.setDataSource(null, 0, 0);
      }
      trackStates = new int[extractor.getTrackCount()];
      pendingDiscontinuities = new boolean[trackStates.length];
      tracks = new TrackGroup2[trackStates.length];
      for (int i = 0; i < trackStates.length; i++) {
        MediaFormat format = extractor.getTrackFormat(i);

        // Tracks without a duration key get -1.
        long durationUs = (format.containsKey(MediaFormat.KEY_DURATION)) ?
                format.getLong(MediaFormat.KEY_DURATION) : -1L;
        String mime = format.getString(MediaFormat.KEY_MIME);
        tracks[i] = new TrackGroup2(
                mime, durationUs);

      }
      prepared = true;
    }
    return true;
  }

  @Override
  public final int readData(int track, long positionUs, FormatHolder formatHolder,
      DecoderInputBuffer buffer, boolean formatRequired) {
    Assertions.checkState(prepared);
    Assertions.checkState(trackStates[track] != 0);
    // A pending discontinuity is returned alone as -5, and nothing is read with it.
    if (pendingDiscontinuities[track]) {
      pendingDiscontinuities[track] = false;
      return -5;
    }
    // The format is sent once per enable, or whenever the caller requires it. State 2 records
    // this, and disable resets it.
    if (formatRequired || trackStates[track] != 2) {
      formatHolder.format = TrackOutputInfo.fromMediaFormat(extractor.getTrackFormat(track));
      formatHolder.drmInitData = MediaUtil.SDK_INT < 18 ? null
          : FrameworkSampleSource.getDrmInitDataV18(extractor);
      trackStates[track] = 2;
      // Format was read.
      return -4;
    }
    // The extractor interleaves tracks. When its next sample belongs to another track, the method
    // returns -2 without advancing, so callers must also read that track.
    int extractorTrackIndex = extractor.getSampleTrackIndex();
    if (extractorTrackIndex == track) {
      if (buffer.data != null) {
        // The sample is written at the buffer's current position, which then moves past it; e.g.
        // offset 100 and 400 bytes leave the position at 500.
        int offset = buffer.data.position();
        buffer.bufferSize = extractor.readSampleData(buffer.data, offset);
        buffer.data.position(offset + buffer.bufferSize);
      } else {
        // Without a data buffer only the time and flags are filled in, and the sample is still
        // consumed by advance.
        buffer.bufferSize = 0;
      }
      buffer.timeUs = extractor.getSampleTime();
      buffer.flags = getFrameworkSampleFlags(extractor);
      if ((buffer.flags & MediaExtractor.SAMPLE_FLAG_ENCRYPTED) != 0) {
        buffer.supplementalData.populate(extractor);
      }
      // Clearing the target lets a later seek to the previous position run instead of being
      // skipped.
      seekPositionUs = -1L;
      extractor.advance();
      // Sample was read.
      return -3;
    } else if (extractorTrackIndex < 0) {
      // No more samples.
      return -1;
    }
    return -2;
  }

  @Override
  public final TrackGroup2 getTrackGroup(int track) {
    Assertions.checkState(prepared);
    return tracks[track];
  }

  @Override
  public final void disable(int track) {
    Assertions.checkState(prepared);
    Assertions.checkState(trackStates[track] != 0);
    // Clearing the pending flag and the state means re-enabling resends the format and drops any
    // old discontinuity.
    extractor.unselectTrack(track);
    pendingDiscontinuities[track] = false;
    trackStates[track] = 0;
  }

  @Override
  public final void release() {
    Assertions.checkState(referenceCount > 0);
    // The count is decremented before the test. The extractor is released only on the call that
    // reaches zero, and only if prepare created it.
    if (--referenceCount == 0 && extractor != null) {
      extractor.release();
      extractor = null;
    }
  }

  // Internal stuff.

  private static int getFrameworkSampleFlags(MediaExtractor extractor) {
    // Only the sync and encrypted bits are kept; any other extractor flags are dropped.
    int flags = extractor.getSampleFlags();
    return flags & (MediaExtractor.SAMPLE_FLAG_SYNC
        | MediaExtractor.SAMPLE_FLAG_ENCRYPTED);
  }

  @TargetApi(18)
  private static PsshDrmInitData getDrmInitDataV18(MediaExtractor extractor) {
    Map<UUID, byte[]> psshInfo = extractor.getPsshInfo();
    // Content without PSSH data yields null, so the format holder carries no DRM init data.
    if (psshInfo == null || psshInfo.isEmpty()) {
      return null;
    }
    PsshDrmInitData drmInitData = new PsshDrmInitData("video/mp4");
    drmInitData.setPsshInfo(psshInfo);
    return drmInitData;
  }

  @Override
  public final boolean continueLoading(long loaded) {
    // Always returns true, whatever value is passed.
    return true;
  }
}
