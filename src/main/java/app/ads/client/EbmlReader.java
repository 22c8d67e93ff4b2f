/*
 * Checks, by peeking only, whether a stream starts with an EBML header. sniff scans up to 1024
 * bytes for the header ID, then reads the header size and walks its child elements. readVint
 * decodes each variable-length integer and advances elementPosition, the peeked-byte count that
 * sniff compares against the header end.
 */
package app.ads.client;

import java.io.IOException;

public final class EbmlReader {

    public final ScratchBuffer scratch = new ScratchBuffer(8);
    public int elementPosition;

    public final boolean sniff(PeekableInput input) throws IOException, InterruptedException {
        long length = input.getLength();
        // Probe limit: the stream length when known and at most 1024, otherwise 1024.
        int maxProbeLength = (int) ((length != -1 && length <= 1024) ? length : 1024);

        input.peekFully(scratch.data, 0, 4);
        // First four bytes read as a big-endian ID; elementPosition then counts them.
        long id = ((scratch.data[0] & 0xFFL) << 24) | ((scratch.data[1] & 0xFFL) << 16)
                | ((scratch.data[2] & 0xFFL) << 8) | (scratch.data[3] & 0xFFL);

        elementPosition = 4;

        // 0x1A45DFA3 is the EBML header element ID
        while (id != 0x1A45DFA3L) { 
            if (++elementPosition == maxProbeLength) {
                return false;
            }
            input.peekFully(scratch.data, 0, 1);
            // Slides the four-byte window one byte, dropping the oldest byte.
            id = (id << 8) & 0xFFFFFF00L;
            id |= (scratch.data[0] & 0xff);
        }

        long contentSize = readVint(input);
        long expectedEndOfHeader = elementPosition + contentSize;

        // Rejects an invalid size or a header that would reach or pass the end of a known-length
        // stream.
        if (contentSize == Long.MIN_VALUE || (length != -1 && expectedEndOfHeader >= length)) {
            return false;
        }

        // Each child is an ID vint, a size vint and a skipped body; sizes outside
        // 0..Integer.MAX_VALUE fail.
        while (elementPosition < expectedEndOfHeader) {
            if (readVint(input) == Long.MIN_VALUE) {
                return false;
            }
            long innerSize = readVint(input);
            if (innerSize < 0 || innerSize > Integer.MAX_VALUE) {
                return false;
            }
            if (innerSize != 0) {
                input.advancePeekPosition((int) innerSize);
                elementPosition = (int) (elementPosition + innerSize);
            }
        }

        // Accepts only when the children end exactly at the header's declared end.
        boolean exactFit = (elementPosition == expectedEndOfHeader);
        return exactFit;
    }

    public final long readVint(PeekableInput input) throws IOException, InterruptedException {
        input.peekFully(scratch.data, 0, 1);
        int firstByte = scratch.data[0] & 0xff;

        // A zero first byte has no length marker and is treated as invalid
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }

        int mask = 0x80;
        int consumed = 0;
        // Each leading zero bit means one more byte follows.
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            consumed++;
        }

        // Clears the marker bit, then appends the following bytes big-endian: 0x40 0x02 gives mask
        // 0x40, consumed 1, result 2.
        int result = firstByte & ~mask;
        input.peekFully(scratch.data, 1, consumed);

        int i = 0;
        while (i < consumed) {
            result = (scratch.data[i + 1] & 0xff) + (result << 8);
            i++;
        }

        // Counts the full vint length, marker byte included.
        elementPosition += consumed + 1;
        return result;
    }
}
