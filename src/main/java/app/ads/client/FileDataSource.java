/*
 * Reads a local file as a DataSource, limited to a position and length taken from a DataRequest,
 * and reports start, progress and stop to an optional PlaybackListener. open must run before read:
 * it opens the file read-only, seeks, and works out how many bytes may be served. read counts
 * those bytes down, and close releases the file and resets state. IOExceptions are rethrown
 * wrapped in WrappedIOException.
 */
package app.ads.client;

import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileDataSource implements DataSource {
    public final PlaybackListener listener;
    public RandomAccessFile randomAccessFile;
    public String path;
    public long bytesRemaining;
    public boolean isOpened;

    public FileDataSource(PlaybackListener playbackListener) {
        this.listener = playbackListener;
    }

    @Override
    public final long open(DataRequest dataRequest) throws WrappedIOException {
        try {
            this.path = dataRequest.uri.toString();
            this.randomAccessFile = new RandomAccessFile(dataRequest.uri.getPath(), "r");
            this.randomAccessFile.seek(dataRequest.position);
            // A length of -1 means read to the end: for a 100-byte file opened at position 40 that
            // gives 60 bytes. Any other length is used as given.
            this.bytesRemaining = dataRequest.length == -1 ? this.randomAccessFile.length() - dataRequest.position : dataRequest.length;
            // A position past the end leaves a negative count, for example 100 - 120 = -20, which
            // is reported as EOF.
            if (this.bytesRemaining < 0) {
                throw new EOFException();
            }
        } catch (IOException ioException) {
            throw new WrappedIOException(ioException);
        }
        // This flag is set only after a successful open, so close fires onStop only for sources
        // that fired onStart.
        this.isOpened = true;
        PlaybackListener playbackListener = this.listener;
        if (playbackListener != null) {
            playbackListener.onStart();
        }
        return this.bytesRemaining;
    }

    @Override
    public final void close() throws WrappedIOException {
        if (this.randomAccessFile != null) {
            try {
                try {
                    this.randomAccessFile.close();
                } catch (IOException ioException) {
                    throw new WrappedIOException(ioException);
                }
            } finally {
                // The fields are cleared in finally, so even a failing close resets them and stops
                // the listener.
                this.randomAccessFile = null;
                this.path = null;
                if (this.isOpened) {
                    this.isOpened = false;
                    if (this.listener != null) {
                        this.listener.onStop();
                    }
                }
            }
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws WrappedIOException {
        if (this.bytesRemaining == 0) {
            return -1;
        }
        try {
            // The read is capped at bytesRemaining, so it stops at the requested end even when the
            // file is longer. The cast cannot overflow because the minimum never exceeds i2, which
            // is an int.
            i2 = this.randomAccessFile.read(bArr, i, (int) Math.min(this.bytesRemaining, i2));
            // A -1 from the file at its end is passed straight through without changing the count.
            if (i2 > 0) {
                this.bytesRemaining -= i2;
                if (this.listener != null) {
                    this.listener.onProgress(i2);
                }
            }
            return i2;
        } catch (IOException ioException) {
            throw new WrappedIOException(ioException);
        }
    }
}
