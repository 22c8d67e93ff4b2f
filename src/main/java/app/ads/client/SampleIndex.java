/*
 * Holds four arrays (offsets, sizes, timesUs, flags) and a separate length, assigned as passed
 * with no copying or size checks.
 */
package app.ads.client;

public final class SampleIndex {
    public final long[] offsets;
    public final int length;
    public final int[] flags;
    public final int[] sizes;
    public final long[] timesUs;

    public SampleIndex(long[] offsets, int[] sizes, int length, long[] timesUs, int[] flags) {
        this.offsets = offsets;
        this.sizes = sizes;
        this.length = length;
        this.timesUs = timesUs;
        this.flags = flags;
    }
}
