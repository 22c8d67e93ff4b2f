/*
 * Reads EBML elements (a varint id, a varint size, then the content) from a peekable input and
 * reports each one to a FieldWriter. The writer also decides each id's type through sizeOf.
 * elementState carries progress across calls: 0 reads an id, 1 reads a size, and 2 dispatches on
 * the type, so a call that throws after the id or size was read resumes from that step. Container
 * elements are pushed onto elementStack with their end position. Once the input reaches that end,
 * the element is popped and reported through writeGroupStart. setOutput must be called before
 * read, and reset clears the state and the stack.
 */
package app.ads.client;

import java.io.IOException;
import java.util.Stack;

public final class EbmlReader2 implements StreamExtractor {

  public final VarintReader varintReader;

  public final Stack<ElementInfo> elementStack;
  /**
   * Holds up to 8 bytes: the 4 peeked id bytes during resynchronisation, or the big-endian bytes
   * of an integer or float value.
   */
  public final byte[] scratch = new byte[8];

  public FieldWriter output;
  public int elementState;
  public int elementId;
  public long elementSize;

  public EbmlReader2() {
    elementStack = new Stack<>();
    varintReader = new VarintReader();
  }

  @Override
  public void setOutput(FieldWriter output) {
    this.output = output;
  }

  /**
   * Reads elements until one has been reported to the output. Returns false when the input ends
   * before an element id could be read.
   */
  @Override
  public boolean read(PeekableInput input) throws IOException, InterruptedException {
    Preconditions2.checkState(output != null);
    // Loops while no container is open or the input has not reached the innermost container's end;
    // only the skip of an unknown element continues the loop, and every other type returns after a
    // single report.
    while (elementStack.isEmpty() || input.getPosition() < ElementInfo.getEndPosition(elementStack.peek())) {
      if (elementState == 0) {
        long varint =
            varintReader.readVarint(input, true, false, 4);
        // A result of -2 triggers resynchronisation from the reset peek position. It peeks 4
        // bytes, and if the first byte gives an id length of at most 4 and the decoded id is one
        // the output has a field for, those bytes are consumed as the id. Otherwise one byte is
        // dropped and the scan repeats.
        if (varint == -2) {
          input.resetPeekPosition();
          int possibleIdLength;
          while (true) {
            input.peekFully(scratch, 0, 4);
            possibleIdLength = VarintReader.parseVarintLength(scratch[0]);
            if (possibleIdLength != -1 && possibleIdLength <= 4) {
              int potentialId = (int) VarintReader.parseVarint(scratch, possibleIdLength, false);
              if (output.hasField(potentialId)) {
                input.skipFully(possibleIdLength);
                varint = (long) potentialId;
                break;
              }
            }
            input.skipFully(1);
          }
        }
        // A result of -1 returns false with elementState still 0, so the next call starts again
        // with a fresh id.
        if (varint == -1) {
          return false;
        } else {
          elementId = (int) varint;
          elementState = 1;
        }
      }
      if (elementState == 1) {
        elementSize = varintReader.readVarint(input, false, true, 8);
        elementState = 2;
      }
      // sizeOf maps the id to a type code, and the cases below read the content according to it.
      int type = output.sizeOf(elementId);
      switch (type) {
        case 3:
          {
            // The size must fit an int before the buffer is allocated; a size of 0 yields an empty
            // string without reading, and new String decodes with the platform default charset.
            if (elementSize > Integer.MAX_VALUE)
              throw new ParserException("String element size: " +
                  elementSize);
            int size = (int) elementSize;
            String value;
            if (size == 0)
              value = "";
            else {
              byte[] stringBytes = new byte[size];
              input.readFully(stringBytes, 0, size);
              value = new String(stringBytes);
            }
            output.writeString(elementId, value);
            elementState = 0;
            return true;
          }
        case 5: {
          // Only 4 or 8 byte floats are accepted: 4 bytes are read as float bits and 8 as double
          // bits, e.g. bytes 3F 80 00 00 give 1.0.
          if (elementSize != 4L && elementSize != 8L)
            throw new ParserException("Invalid float size: " +  elementSize);
          int size = (int) elementSize;
          long valueBits = readInteger(input, size);
          double value = size == 4 ? Float.intBitsToFloat((int) valueBits) : Double.longBitsToDouble(valueBits);
          output.writeDouble(elementId, value);
          elementState = 0;
          return true;
        }
        case 2: {
          // Up to 8 bytes fit a long; a size of 0 reads nothing and writes 0.
          if (elementSize > 8L) {
            throw new ParserException("Invalid integer size: " +  elementSize);
          }
          long value = readInteger(input, (int) elementSize);
          output.writeInt64(elementId, value);
          elementState = 0;
          return true;
        }
        case 1: {
          // The container's end is its content start plus its size, e.g. content at 100 with size
          // 20 ends at 120; the content is not consumed, so the following reads descend into the
          // children.
          long elementContentPosition = input.getPosition();
          long elementEndPosition = elementContentPosition + elementSize;
          elementStack.add(new ElementInfo(elementId, elementEndPosition, null));
          output.writeInt64Pair(elementId, elementContentPosition, elementSize);
          elementState = 0;
          return true;
        }
        case 4: {
          // The size and the input are handed over so the output consumes the content itself.
          output.writeGroup(elementId, (int) elementSize, input);
          elementState = 0;
          return true;
        }
        case 0: {
          // Unknown element: skip its content and continue with the next one.
          input.skipFully((int) elementSize);
          elementState = 0;
          break;
        }
        default: {
          // Any type code outside 0 to 5 is rejected.
          throw new ParserException(
              new StringBuilder(32)
                  .append("Invalid element type ")
                  .append(type)
                  .toString());
        }
      }
    }
    // Reached when the position hits the innermost container's end: one container is popped and
    // its id reported per call.
    output.writeGroupStart(ElementInfo.getElementId(elementStack.pop()));
    return true;
  }

  /**
   * Reads size bytes as an unsigned big-endian number, e.g. 01 02 gives 258; with 8 bytes a set
   * top bit makes the long negative.
   */
  public long readInteger(PeekableInput input, int size)
      throws IOException, InterruptedException {
    input.readFully(scratch, 0, size);
    long value = 0;
    for (int i = 0; i < size; i++) {
      value = (value << 8) | (scratch[i] & 0xff);
    }
    return value;
  }

  @Override
  public void reset() {
    // elementId and elementSize are left as they are, because with state 0 both are overwritten
    // before their next use.
    elementState = 0;
    elementStack.clear();
    varintReader.reset();
  }

}
