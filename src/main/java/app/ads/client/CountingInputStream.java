/*
 * Wraps a stream and counts the bytes that read calls actually return. getRemaining subtracts that
 * count from the limit given at construction, and the limit plays no other part.
 */
package app.ads.client;

import androidx.annotation.VisibleForTesting;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Counting input stream reads bytes from the stream and tracks the number of bytes consumed.
 */
@VisibleForTesting
public final class CountingInputStream extends FilterInputStream {
  public final long limit;
  public long bytesRead;

  public CountingInputStream(InputStream input, long limit) {
    super(input);
    this.limit = limit;
  }

  public final long getRemaining() {
    // Can go below zero once more than limit bytes have been read; for example, a limit of 10
    // after 12 bytes gives -2.
    return limit - bytesRead;
  }

  @Override
  public final int read() throws IOException {
    int b = super.read();
    // A return of -1 means end of stream, so it is not counted as a byte.
    if (b != -1) {
      bytesRead++;
    }
    return b;
  }

  /**
   * FilterInputStream.read(byte[]) passes its call to this method, so single-array reads are
   * counted too.
   */
  @Override
  public final int read(byte[] b, int off, int len) throws IOException {
    int bytes = super.read(b, off, len);
    if (bytes != -1) {
      bytesRead += bytes;
    }
    return bytes;
  }
}
