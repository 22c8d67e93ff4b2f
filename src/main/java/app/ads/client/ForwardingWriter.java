/*
 * Implements FieldWriter by passing each write straight to a StreamTarget with the same arguments.
 * Field queries such as hasField and sizeOf are answered by static StreamTarget lookups rather
 * than by the wrapped target.
 */
package app.ads.client;

import java.io.IOException;

public final class ForwardingWriter implements FieldWriter {
  public final StreamTarget target;

  public ForwardingWriter(StreamTarget target) {
    this.target = target;
  }

  /**
   * The tag only selects this overload and is not stored; the result is identical to the
   * single-argument constructor.
   */
  public ForwardingWriter(StreamTarget target, WriterAccessTag tag) {
    this(target);
  }

  @Override
  public final void writeInt64Pair(int id, long a, long b) throws StreamFormatException {
    target.onInt64Pair(id, a, b);
  }

  @Override
  public final void writeInt64(int id, long val) throws StreamFormatException {
    target.onInt64(id, val);
  }

  @Override
  public final void writeDouble(int id, double val) {
    target.onDouble(id, val);
  }

  @Override
  public final boolean hasField(int tag) {
    // The answer depends only on the tag, never on which target this writer wraps.
    return StreamTarget.isKnownField(tag);
  }

  @Override
  public final void writeGroupStart(int id) throws StreamFormatException {
    target.onGroupStart(id);
  }

  @Override
  public final int sizeOf(int tag) {
    return StreamTarget.elementSize(tag);
  }

  @Override
  public final void writeGroup(int i, int i1, PeekableInput r) throws IOException, InterruptedException {
    // The input is passed through unread, so any consumption of it and any IO or interrupt failure
    // come from the target.
    target.onGroup(i, i1, r);
  }

  @Override
  public final void writeString(int id, String str) throws StreamFormatException {
    target.onString(id, str);
  }
}
