/*
 * Iterator over bytes that also offers a primitive byte accessor.
 */
package app.ads.client;

import java.util.Iterator;

public interface ByteIterator extends Iterator<Byte> {
  /**
   * Avoid reboxing.
   */
  byte nextByte();
}
