/*
 * Parses the ISO base media file format movie header box, type mvhd, from a ByteBuffer into public
 * fields. parseDetails reads the version-dependent times and duration first. It then reads the
 * rate, volume, reserved bytes, matrix, six 32-bit fields and the next track id, in the order they
 * appear in the box. Until parseDetails runs, rate and volume are 1 and the matrix is the
 * identity.
 */
package app.ads.client;

import java.nio.ByteBuffer;
import java.util.Date;

@SuppressWarnings({"unused", "HardCodedStringLiteral"})
public final class MovieHeaderBox extends VersionedBox {
    public long nextTrackId;
    public Date modificationTime;
    public Date creationTime;
    public int selectionTime;
    public long timescale;
    public long duration;
    public int selectionDuration;
    public double rate = 1;
    public float volume = 1;
    public int posterTime;
    public int previewTime;
    public Matrix matrix = Matrix.IDENTITY;
    public int previewDuration;
    public int currentTime;

    public MovieHeaderBox() {
        super("mvhd");
    }

    public final long getTimescale() {
        return this.timescale;
    }

    @Override
    public final void parseDetails(ByteBuffer buffer) {
        this.parseContent(buffer);
        // Version 1 stores the creation time, modification time and duration as 64-bit values, and
        // other versions store them as unsigned 32-bit values; timescale is unsigned 32-bit in
        // both.
        if (this.getVersion() == 1) {
            this.creationTime = Mp4Timestamp.toDate(ByteReader.readLong(buffer));
            this.modificationTime = Mp4Timestamp.toDate(ByteReader.readLong(buffer));
            this.timescale = ByteReader.readUnsignedInt(buffer);
            this.duration = ByteReader.readLong(buffer);
        } else {
            this.creationTime = Mp4Timestamp.toDate(ByteReader.readUnsignedInt(buffer));
            this.modificationTime = Mp4Timestamp.toDate(ByteReader.readUnsignedInt(buffer));
            this.timescale = ByteReader.readUnsignedInt(buffer);
            this.duration = ByteReader.readUnsignedInt(buffer);
        }

        // The rate is 16.16 fixed point, e.g. 0x00010000 is 1.0.
        this.rate = ByteReader.readFixedPoint1616(buffer);
        byte[] volumeBytes = new byte[2];
        buffer.get(volumeBytes);
        // The volume is signed 8.8 fixed point: the two bytes form a short divided by 256, e.g. 01
        // 00 gives 1.0 and 00 80 gives 0.5.
        this.volume = (float) ((short) (((short) (0 | (volumeBytes[0] << 8 & '\uff00'))) | (volumeBytes[1] & 255))) / 256.0F;
        // Skips 10 reserved bytes, one 16-bit and two 32-bit values, which are read and discarded.
        ByteReader.readUnsignedShort(buffer);
        ByteReader.readUnsignedInt(buffer);
        ByteReader.readUnsignedInt(buffer);
        this.matrix = Matrix.parse(buffer);
        // Six signed 32-bit values follow the matrix and are read in this order.
        this.previewTime = buffer.getInt();
        this.previewDuration = buffer.getInt();
        this.selectionTime = buffer.getInt();
        this.selectionDuration = buffer.getInt();
        this.currentTime = buffer.getInt();
        this.posterTime = buffer.getInt();
        // The next track id is unsigned 32-bit, so it is kept in a long.
        this.nextTrackId = ByteReader.readUnsignedInt(buffer);
    }

    public final long getDuration() {
        return this.duration;
    }

    @Override
    public String toString() {
        // Leaves out the six 32-bit fields read after the matrix.
        return "MovieHeaderBox[creationTime=" + this.creationTime + ";modificationTime=" + this.modificationTime + ";timescale=" + this.timescale + ";duration=" + this.duration + ";rate=" + this.rate + ";volume=" + this.volume + ";matrix=" + this.matrix + ";nextTrackId=" + this.nextTrackId + "]";
    }
}
