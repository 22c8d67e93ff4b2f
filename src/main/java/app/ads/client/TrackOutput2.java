/*
 * Sink contract that binds to an output, reports a type string, and accepts samples together with
 * their buffer and metadata.
 */
package app.ads.client;

import java.nio.ByteBuffer;

public interface TrackOutput2 {

  void bindOutput(OutputBinding formatBinding);

  String getType();

  void sendSample(SampleBuffer sample, ByteBuffer buffer, long encryptedBytes, SampleMetadata holder);
}
