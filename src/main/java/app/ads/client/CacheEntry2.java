/*
 * Bundles a payload with its encoder, metadata and raw bytes.
 */
package app.ads.client;

import java.util.Arrays;

public final class CacheEntry2<P> {

  public final P payload;

  public final EntryEncoder encoder;

  public final byte[] data;

  public final EntryMetadata metadata;

  public CacheEntry2(P payload, byte[] data, EntryMetadata metadata, EntryEncoder encoder) {
    this.payload = payload;
    // Copying here means later changes to the caller's array do not reach this entry; getData
    // copies again, so callers never get the stored array itself.
    this.data = Arrays.copyOf(data, data.length);
    this.metadata = metadata;
    this.encoder = encoder;
  }

  public final P getPayload() {
    return payload;
  }

  public final EntryEncoder getEncoder() {
    return encoder;
  }

  public final byte[] getData() {
    return data == null ? null : Arrays.copyOf(data, data.length);
  }
}
