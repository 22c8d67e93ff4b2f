/*
 * Pairs a byte array with a start offset into it, both fixed at construction.
 */
package app.ads.client;

public final class ByteChunk {
    public final byte[] bytes;
    public final int offset;

    public ByteChunk(byte[] arr, int offset)
    {
        bytes = arr;
        this.offset = offset;
    }
}
