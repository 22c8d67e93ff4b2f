/*
 * Reads bit fields of up to 32 bits, most significant bit first, from a byte array. The read
 * position is the pair byteOffset plus bitOffset, which every readBits call advances. dataLimit
 * marks where valid data ends, and readBits checks the position against it after each read.
 */
package app.ads.client;

/**
 * A class allowing to read a sequence of bits from an array of data.
 */
public final class BitReader {

    /**
     * The array is not copied, so changes made by the owner show through; dataLimit may be smaller
     * than data.length.
     */
    public byte[] data;
    public int dataLimit;

    /**
     * The next unread bit is bit (7 - bitOffset) of data[byteOffset], counted from the least
     * significant bit; bitOffset stays in 0..7.
     */
    public int byteOffset;
    public int bitOffset;

    public BitReader(byte[] data) {
        this(data, data.length);
    }

    public BitReader(byte[] data, int limit) {
        this.data = data;
        this.dataLimit = limit;
    }

    /**
     * Reads the next {@code numBits} bits.
     *
     * @param numBits The number of bits to read.
     * @return An integer whose bottom {@code numBits} bits hold the read data.
     */
    public final int readBits(int numBits) {
        if (numBits == 0) {
            return 0;
        }

        int returnValue = 0;

        // Read as many whole bytes as we can.
        int wholeBytes = (numBits / 8);
        for (int i = 0; i < wholeBytes; i++) {
            int byteValue;
            // When not byte aligned, the 8 bits straddle two bytes. With bitOffset 3, the low 5
            // bits of this byte are shifted up and joined to the top 3 bits of the next byte; any
            // bits above 0xFF are dropped by the mask when the byte is merged.
            if (bitOffset != 0) {
                byteValue = ((data[byteOffset] & 0xFF) << bitOffset)
                                    | ((data[byteOffset + 1] & 0xFF) >>> (8 - bitOffset));
            } else {
                byteValue = data[byteOffset];
            }
            numBits -= 8;
            // numBits is reduced before shifting, so the first whole byte lands highest. For
            // readBits(12) the byte is placed at bits 11..4 and 4 bits remain.
            returnValue |= (byteValue & 0xFF) << numBits;
            byteOffset++;
        }

        // Read any remaining bits.
        if (numBits > 0) {
            int nextBit = bitOffset + numBits;
            // The mask keeps only the low numBits bits, e.g. 0x0F for 4 remaining bits.
            byte writeMask = (byte) (0xFF >> (8 - numBits));

            // nextBit above 8 means the leftover bits run into the following byte. At bitOffset 6
            // reading 4 bits, nextBit is 10: 2 bits come from this byte and 2 from the next.
            if (nextBit > 8) {
                // Combine bits from the next byte.
                returnValue |= ((((data[byteOffset] & 0xFF) << (nextBit - 8)
                        | ((data[byteOffset + 1] & 0xFF) >> (16 - nextBit))) & writeMask));
                byteOffset++;
            } else {
                returnValue |= (((data[byteOffset] & 0xFF) >> (8 - nextBit)) & writeMask);
                if (nextBit == 8) {
                    byteOffset++;
                }
            }

            // Because nextBit is never above 15, the new bit offset within the byte is simply
            // nextBit % 8.
            bitOffset = nextBit % 8;
        }

        // The check runs after the read. The cursor may rest exactly at dataLimit only when it is
        // byte aligned.
        Preconditions2.checkState(byteOffset >= 0 && (bitOffset >= 0 && bitOffset < 8)
                          && (byteOffset < dataLimit || (byteOffset == dataLimit && bitOffset == 0)));
        return returnValue;
    }

}
