/*
 * Declares the operations of a byte source: opening it from a DataSpec, reading into a range of a
 * buffer, reporting its Uri, and closing it.
 */
package app.ads.client;

import android.net.Uri;

import java.io.IOException;

public interface DataSource2
{
    int read(byte[] buffer, int offset, int length)
            throws IOException;

    Uri getUri();

    long open(DataSpec dataSpec)
            throws IOException;

    void close()
            throws IOException;
}
