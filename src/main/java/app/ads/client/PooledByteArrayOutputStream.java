/*
 * Byte output stream whose backing arrays come from and go back to a BufferPool; growing swaps in
 * a larger pooled array and releases the old one.
 */
package app.ads.client;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class PooledByteArrayOutputStream extends ByteArrayOutputStream {
    public final BufferPool bufferPool;

    public PooledByteArrayOutputStream(BufferPool bufferPool, int initialSize) {
        this.bufferPool = bufferPool;
        this.buf = bufferPool.get(Math.max(initialSize, 256));
    }

    public final void ensureCapacity(int i) {
        if (this.count + i > this.buf.length) {
            // Requests twice the needed size: with 200 bytes written in a 256-byte buffer, a
            // 100-byte write needs 300, so a 600-byte array is requested.
            byte[] result = this.bufferPool.get((this.count + i) << 1);
            System.arraycopy(this.buf, 0, result, 0, this.count);
            this.bufferPool.release(this.buf);
            this.buf = result;
        }
    }

    @Override
    public final synchronized void write(byte[] buffer, int offset, int length) {
        ensureCapacity(length);
        super.write(buffer, offset, length);
    }

    @Override
    public final synchronized void write(int oneByte) {
        ensureCapacity(1);
        super.write(oneByte);
    }

    @Override
    public final void close() throws IOException {
        this.bufferPool.release(this.buf);
        // With buf set to null, any write after close fails on the missing buffer.
        this.buf = null;
        super.close();
    }

    @Override
    public final void finalize() {
        this.bufferPool.release(this.buf);
    }
}
