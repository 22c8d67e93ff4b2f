/*
 * Abstract box whose content starts with a one-byte version and three bytes of flags; getVersion
 * parses on first access.
 */
package app.ads.client;

import java.nio.ByteBuffer;

/**
 * A box containing a version and flags within its content.
 *
 */
public abstract class VersionedBox extends AbstractBox implements TrackOutput2 {

    public int flags;
    public int version;

    public VersionedBox(String type) {
        super(type);
    }

    @Override
    public final int getVersion() {
        if (!parsed) {
            ensureParsed();
        }
        return version;
    }

    /**
     * Consumes 4 bytes and returns that count.
     */
    public final long parseContent(ByteBuffer data) {
        long size = 0;
        version = ByteReader.readUnsignedByte(data.get());
        size++;

        // Shifting the two-byte value left 8 and adding the last byte forms a 24-bit flags field.
        flags = ByteReader.readUnsignedShort(data) << 8;
        size += 2;
        flags += ByteReader.readUnsignedByte(data.get());
        size++;
        return size;
    }
}
