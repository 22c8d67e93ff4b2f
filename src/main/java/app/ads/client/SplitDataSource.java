/*
 * Presents two data sources as one byte range split at a fixed position: bytes before splitPoint
 * come from the first source, and bytes from splitPoint on come from the second. open divides the
 * requested DataSpec into a part for each side, opens only the sides it needs and records the
 * start position in bytesRead. read fills the buffer from the first source until bytesRead reaches
 * splitPoint and can continue from the second source within the same call.
 */
package app.ads.client;

import java.io.IOException;

@KeepAnnotation
public final class SplitDataSource implements DataSourceFactory {

    public final long splitPoint;
    public final  DataSourceFactory firstSource;
    public final  DataSourceFactory secondSource;
    public long bytesRead;
    private boolean secondSourceOpen;

    public SplitDataSource(DataSourceFactory firstSource, int splitPoint, DataSourceFactory secondSource) {
        this.firstSource = firstSource;
        this.splitPoint = (long)splitPoint;
        this.secondSource = secondSource;

    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        DataSpec dataSpec2 = null;
        // Example: splitPoint 1000 with a request at position 600 and length 300. The first part
        // covers 600 with length 300, the smaller of 300 and 400; since 900 does not pass 1000, no
        // second part is made.
        DataSpec obj = dataSpec.position < this.splitPoint ? new DataSpec(dataSpec.uri, dataSpec.position, dataSpec.length != -1 ? Math.min(dataSpec.length, this.splitPoint - dataSpec.position) : this.splitPoint - dataSpec.position, (String)null) : null;
        // An unbounded length (-1) always needs the second source, which then opens at
        // max(splitPoint, position) with length -1.
        if (dataSpec.length == -1L || dataSpec.position + dataSpec.length > this.splitPoint) {
            dataSpec2 = new DataSpec(dataSpec.uri, Math.max(this.splitPoint, dataSpec.position), dataSpec.length != -1L ? Math.min(dataSpec.length,dataSpec.position + dataSpec.length - this.splitPoint) : -1L, (String)null);
        }

        long open = obj != null ? this.firstSource.open(obj) : 0L;
        long open2 = dataSpec2 != null ? this.secondSource.open(dataSpec2) : 0L;
        this.secondSourceOpen = dataSpec2 != null;
        this.bytesRead = dataSpec.position;
        // The total is -1 if either side reports an unknown length; a side that was not opened
        // counts as 0.
        return open != -1L && open2 != -1L ? open + open2 : -1L;
    }

    @Override
    public final void close() throws IOException {
        this.firstSource.close();
        this.secondSource.close();
    }

    @Override
    public final int read(byte[] writeBuffer, int writeOffset, int writeLength) throws IOException {
        int read = 0;
        if (this.bytesRead < this.splitPoint) {
            int maxReadLength = (int)Math.min(writeLength, this.splitPoint - this.bytesRead);
            read = this.firstSource.read(writeBuffer, writeOffset, maxReadLength);
            this.bytesRead += (long)read;
        }
        if (this.bytesRead >= this.splitPoint) {
            if (!this.secondSourceOpen) {
                // With no second part open, reaching splitPoint ends the stream. The result is -1
                // unless bytes were just read or zero bytes were requested.
                return read > 0 || writeLength == 0 ? read : -1;
            }
            int read1 = this.secondSource.read(writeBuffer,writeOffset + read, writeLength - read);
            if (read1 == -1) {
                return read > 0 ? read : -1;
            }
            read += read1;
            this.bytesRead += (long)read1;
        }
        return read;
    }
}
