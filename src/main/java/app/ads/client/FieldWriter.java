/*
 * Contract for writing fields keyed by an integer id (64-bit values, pairs, strings, doubles,
 * group starts), querying sizes and presence, and copying a sized group from a PeekableInput.
 */
package app.ads.client;

import java.io.IOException;

public interface FieldWriter {
    void writeInt64(int id, long value) throws FormatException;

    void writeInt64Pair(int id, long first, long second) throws FormatException;

    void writeString(int id, String str) throws FormatException;

    void writeDouble(int id, double d);

    void writeGroupStart(int id) throws FormatException;

    int sizeOf(int id);

    boolean hasField(int entry);

    void writeGroup(int entry, int size, PeekableInput input) throws IOException, InterruptedException;
}
