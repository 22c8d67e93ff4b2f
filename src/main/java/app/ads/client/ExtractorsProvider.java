/*
 * Supplies, on every call, a new one-element extractor array holding a fresh Mp4Extractor2.
 */
package app.ads.client;

public final class ExtractorsProvider implements ExtractorsFactory {
  @Override
  public Extractor[] createExtractors() {
    Extractor[] extractors = new Extractor[1];
    extractors[0] = new Mp4Extractor2();
    return extractors;
  }
}
