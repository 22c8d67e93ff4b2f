/*
 * Value holder pairing a byte array with a compression flag and version, set once at construction.
 */
package app.ads.client;

public final class EncodedChunk {
    public final boolean compressed;
    public final int version;
    public final byte[] data;

    public EncodedChunk(boolean compressed, int version, byte[] data) {
        this.compressed = compressed;
        this.version = version;
        this.data = data;
    }
}
