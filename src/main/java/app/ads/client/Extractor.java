/*
 * Declares a media extractor: sniff checks the input format, init attaches an output sink, read
 * consumes input, seek repositions, release frees resources.
 */
package app.ads.client;

import java.io.IOException;

public interface Extractor {

    boolean sniff(PeekableInput input) throws IOException, InterruptedException;

    void init(ExtractorSink extractorOutput);

    int read(PeekableInput input, TimestampHolder2 seekPosition) throws IOException, InterruptedException;

    void seek(long position, long timeUs);

    void release();
}
