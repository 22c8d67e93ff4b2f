package app.ads.client;

/**
 * A sample table that allows the retrieval of the previous/next sync sample based on a timestamp.
 */
public final class SyncSampleTable {

    public final long[] offsets;
    public final int[] sizes;
    public final int maxSampleSize;
    public final long[] timesUs;
    public final int[] flags;
    public final int sampleCount;

    /**
     * The four arrays need one entry per sample; any length mismatch fails the argument checks.
     */
    public SyncSampleTable(long[] offsets, int[] sizes, int maxSampleSize, long[] timesUs, int[] flags) {
        Preconditions2.checkArgument(sizes.length == timesUs.length);
        Preconditions2.checkArgument(offsets.length == timesUs.length);
        Preconditions2.checkArgument(flags.length == timesUs.length);
        this.offsets = offsets;
        this.sizes = sizes;
        this.maxSampleSize = maxSampleSize;
        this.timesUs = timesUs;
        this.flags = flags;
        sampleCount = offsets.length;
    }

    /**
     * Compute the index of the previous sync sample, starting at {@code timeUs}
     *
     * @param timeUs The time in microseconds.
     * @return Index of the previous sync (can be the same sample), -1 if no sync on the past is available.
     */
    public int getPreviousSyncIndex(long timeUs) {
        // Walks backward from the floor match of timeUs to the nearest sample with sync bit 0 set.
        // If the search gives a negative index, the loop is skipped and -1 is returned.
        int tentativeIndex = TrackUtil.binarySearchFloor(timesUs, timeUs, true, false);
        for (int i = tentativeIndex; i >= 0; i--) {
            // Bit 0 of the flags marks a sync sample.
            if ((flags[i] & 1) != 0)
                return i;
        }
        return -1;
    }

    /**
     * Compute the index of the next sync sample, starting at {@code timeUs}
     *
     * @param timeUs The time in microseconds.
     * @return Index of the next sync (can be the same sample), -1 if no sync on the future is available.
     */
    public int getNextSyncIndex(long timeUs) {
        int tentativeIndex;
        // Walks forward from the ceiling match. Reaching the end without a sync sample returns -1.
        tentativeIndex = TrackUtil.binarySearchCeil(timesUs, timeUs, true, false);
        for (int i = tentativeIndex; i < timesUs.length; i++) {
            if ((flags[i] & 1) != 0)
                return i;
        }
        return -1;
    }
}
