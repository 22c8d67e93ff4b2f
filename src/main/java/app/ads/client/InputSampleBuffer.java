/*
 * Holds one input sample: its data buffer, size, timestamp and flag bits, together with
 * supplemental data.
 */
package app.ads.client;

import java.nio.ByteBuffer;

public final class InputSampleBuffer {
    public ByteBuffer data;
    public int size;
    public long timeUs;
    /**
     * Bit 1 marks the first sample and bit 2 marks end of stream; no other bits are read here.
     */
    public int flags;

    public final SupplementalData supplementalData;
    public final int bufferReplacementMode;

    public InputSampleBuffer(int i) {
        supplementalData = new SupplementalData();
        this.bufferReplacementMode = 0;
    }

    public final boolean isEndOfStream() {
        return (flags & 2) != 0;
    }

    public final boolean isFirstSample() {
        return (flags & 1) != 0;
    }
}
