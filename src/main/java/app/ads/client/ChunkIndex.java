/*
 * Seek map built from parallel arrays that give each chunk's byte size, byte offset, duration and
 * start time in microseconds. Total duration is the last chunk's start time plus its duration. For
 * example, start times {0, 2000000} and durations {2000000, 1500000} give 3500000. A time maps to
 * the byte offset of the chunk found by a floor binary search over the start times.
 */
package app.ads.client;

public final class ChunkIndex implements SeekMap2 {

    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;
    public final long durationUs;
    public final int chunkCount;

    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        // The number of chunks comes from the sizes array. The other arrays are indexed as if they
        // had the same length.
        chunkCount = sizes.length;
        if (chunkCount > 0) {
            durationUs = durationsUs[chunkCount - 1] + timesUs[chunkCount - 1];
        } else {
            // With no chunks the duration is 0, and the arrays are never read.
            durationUs = 0;
        }
    }

    @Override public long getDurationUs() { return durationUs; }
    @Override public boolean isSeekable() { return true; }
    @Override public long getOffsetForTime(long time) { return offsets[TrackUtil.binarySearchFloor(timesUs, time, true, true)]; }
}
