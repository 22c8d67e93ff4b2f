/*
 * Reads an HEVC decoder configuration record and flattens all of its NAL units into one buffer,
 * each unit preceded by NalUnitPrefix.BYTES. It also keeps the NAL length field size read from the
 * record.
 */
package app.ads.client;

import java.util.Collections;
import java.util.List;

/**
 * HEVC 解码配置解析结果
 */
public final class HevcConfig {
    public final List<byte[]> nalUnits;
    public final int nalLengthSize;

    public HevcConfig(List<byte[]> nalUnits, int nalLengthSize) {
        this.nalUnits = nalUnits;
        this.nalLengthSize = nalLengthSize;
    }

    /**
     * 解析 HEVC 解码配置，将各 NAL 单元加上前缀后合并为一个数组
     */
    public static HevcConfig parse(ByteReader reader) throws MediaParseException {
        int i;

        try {
            // Skips the fixed header fields that come before the byte holding lengthSizeMinusOne
            // in its low two bits.
            reader.skipBytes(21);
            int position = reader.readUnsignedByte() & 3;
            int numArrays = reader.readUnsignedByte();
            // Marks the start of the NAL arrays so that the copy pass can rewind to this point
            // after sizing.
            int position2 = reader.getPosition();
            int i2 = 0;
            for (int i3 = 0; i3 < numArrays; i3++) {
                // Skips each array's NAL unit type byte; only the unit count and lengths are used.
                reader.skipBytes(1);
                int numNalUnits = reader.readUnsignedShort();
                for (int i4 = 0; i4 < numNalUnits; i4++) {
                    int nalUnitLength = reader.readUnsignedShort();
                    // Reserves four bytes per unit for the prefix. For example, units of 23 and 30
                    // bytes need 27 + 34 = 61 bytes.
                    i2 += nalUnitLength + 4;
                    reader.skipBytes(nalUnitLength);
                }
            }
            reader.setPosition(position2);
            byte[] bArr = new byte[i2];
            i = 0;
            for (int i5 = 0; i5 < numArrays; i5++) {
                reader.skipBytes(1);
                int numNalUnits2 = reader.readUnsignedShort();
                for (int i6 = 0; i6 < numNalUnits2; i6++) {
                    int nalUnitLength2 = reader.readUnsignedShort();
                    byte[] bArr2 = NalUnitPrefix.BYTES;
                    System.arraycopy(bArr2, 0, bArr, i, bArr2.length);
                    int length = i + NalUnitPrefix.BYTES.length;
                    // Copies the payload straight from the reader's backing array at its current
                    // position, then advances past it.
                    System.arraycopy(reader.data, reader.getPosition(), bArr, length, nalUnitLength2);
                    i = length + nalUnitLength2;
                    reader.skipBytes(nalUnitLength2);
                }
            }
            // When no units are present the list is null rather than empty. The length size is the
            // stored value plus one, so 3 gives 4-byte lengths.
            return new HevcConfig(i == 0 ? null : Collections.singletonList(bArr), position + 1);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new MediaParseException("Error parsing HEVC config", e);
        }
    }
}
