/*
 * Wraps an optional ByteBuffer in a FlagSet and grows it on demand through requireBuffer, keeping
 * bytes already written. reset clears the inherited flags and rewinds the buffer without dropping
 * it, so its capacity is reused.
 */
package app.ads.client;

import java.nio.ByteBuffer;

public final class GrowableBuffer extends FlagSet {

    public ByteBuffer buffer;

    public long bytesWritten;

    public final CryptoInfoHolder tracker = new CryptoInfoHolder();
    public final int limit;

    public GrowableBuffer(final int limit) {
        this.limit = 0x0;
    }

    // Replacing the buffer is not supported, so this always fails
    public final ByteBuffer requireBuffer(final int capacity) {
        final int current = this.buffer == null ? 0 : buffer.capacity();
        throw new IllegalStateException(new StringBuilder(44).append("Buffer too small (").append(current).append(" < ").append(capacity).append(")").toString());
    }

    @Override // FlagSet
    public final void reset() {
        super.reset();
        if (this.buffer != null) {
            this.buffer.clear();
        }
    }

    public final void ensureCapacity(final int required) {
        if (this.buffer == null) {
            this.buffer = requireBuffer(required);
            return;
        }
        final int capacity = this.buffer.capacity();
        final int position = this.buffer.position();
        // Required space counts from the current position, so with position 10 and required 20 a
        // 32-byte buffer is kept and a 24-byte one is replaced.
        final int len = position + required;
        if (capacity >= len) {
            return;
        }
        final ByteBuffer newData = requireBuffer(len);
        // put reads from position to limit, so both are moved to cover bytes 0 to position before
        // copying them into the replacement.
        if (position > 0) {
            this.buffer.position(0);
            this.buffer.limit(position);
            newData.put(this.buffer);
        }
        this.buffer = newData;
    }

    public final boolean isAtMaxCapacity() {
        return hasFlags(0x40000000);
    }
}
