/*
 * Immutable record describing one track: index, sample rate, channel count, flags, timing in
 * microseconds, byte size, format, encoded chunks and two long arrays.
 */
package app.ads.client;

public final class StreamInfo {

    public final int trackIndex;
    public final int sampleRate;
    public final int channelCount;
    public final int flags;
    public final long durationUs;
    public final long startTimeUs;
    public final long sizeBytes;
    public final long[] sampleSizes;
    public final long[] offsets;
    public final Format format;
    public final EncodedChunk[] segments;

    /**
     * Parameter order differs from field order. Size, format and channelCount come fifth to
     * seventh, followed by segments, flags and the two arrays. The arrays are kept by reference,
     * so later changes made by a caller show through.
     */
    public StreamInfo(
            int trackIndex,
            int sampleRate,
            long durationUs,
            long startTimeUs,
            long size,
            Format format,
            int channelCount,
            EncodedChunk[] segments,
            int flags,
            long[] startTimesUs,
            long[] durationsUs) {
        this.trackIndex = trackIndex;
        this.sampleRate = sampleRate;
        this.durationUs = durationUs;
        this.startTimeUs = startTimeUs;
        this.sizeBytes = size;
        this.format = format;
        this.channelCount = channelCount;
        this.segments = segments;
        this.flags = flags;
        this.sampleSizes = startTimesUs;
        this.offsets = durationsUs;
    }
}
