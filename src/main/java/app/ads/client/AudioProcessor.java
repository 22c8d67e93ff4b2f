/*
 * Contract for a stage that is configured with a sample rate, channel count and encoding, takes
 * input buffers and gives processed output until end of stream.
 */
package app.ads.client;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface AudioProcessor {
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    void queueEndOfStream();

    boolean isEnded();

    ByteBuffer getOutput();

    int getOutputChannelCount();

    boolean configure(int sampleRate, int channelCount, int encoding) throws UnhandledAudioFormatException;

    int getOutputEncoding();

    void queueInput(ByteBuffer inputBuffer);

    void flush();

    boolean isActive();

    void reset();
}
