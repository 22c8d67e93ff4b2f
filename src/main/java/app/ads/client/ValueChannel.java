/*
 * Declares a channel that writes values keyed by int id (markers, longs, strings, long pairs,
 * doubles, and sized blocks from a BlockSource) and reads int values by id.
 */
package app.ads.client;

import java.io.IOException;

public interface ValueChannel {
   void writeMarker(int id) throws ValueParseException;

   void writeLongValue(int id, long value) throws ValueParseException;

   void writeStringValue(int id, String value) throws ValueParseException;

   void writeLongPair(int id, long first, long second) throws ValueParseException;

   void writeDoubleValue(int id, double value);

   int readIntValue(int id);

   void writeBlock(int id, int size, BlockSource source) throws IOException, InterruptedException;
}
