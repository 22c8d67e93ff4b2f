/*
 * Contract for a reader that takes data from peekable input in read calls, can be reset, and
 * writes into a field output.
 */
package app.ads.client;

import java.io.IOException;

public interface StreamExtractor {
    boolean read(PeekableInput input) throws IOException, InterruptedException;

    void reset();

    void setOutput(FieldWriter output);
}
