/*
 * Maps playback times to byte offsets through parallel per-chunk arrays. getPosition finds a chunk
 * index for timeUs in timesUs with MediaUtil.searchIndex and returns that chunk's entry in
 * offsets. For this to work, the arrays need the same length as sizes, which sets segmentCount.
 */
package app.ads.client;

/** An {@link SeekMap} implementation using a chunk index. */
public final class ChunkIndex2 implements SeekMap {

  public final int[] sizes;
  public final long[] offsets;
  public final long[] durationsUs;
  public final long[] timesUs;
  public final int segmentCount;

  public ChunkIndex2(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
    this.segmentCount = sizes.length;
    this.sizes = sizes;
    this.offsets = offsets;
    this.durationsUs = durationsUs;
    this.timesUs = timesUs;
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getPosition(long timeUs) {
    return offsets[MediaUtil.searchIndex(timesUs, timeUs, true, true)];
  }
}
