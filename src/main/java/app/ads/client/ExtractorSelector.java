/*
 * Picks the first extractor that recognises a stream by sniffing, initialises it with the shared
 * output and caches it. Later selectExtractor calls return the cached extractor without sniffing.
 * release releases it and clears the cache, so the next call sniffs again.
 */
package app.ads.client;

import android.net.Uri;

import java.io.EOFException;
import java.io.IOException;

public final class ExtractorSelector {


  public Extractor sniffedExtractor;
  public final Extractor[] extractors;
  public final ExtractorOutput output;

  public ExtractorSelector(Extractor[] extractors, ExtractorOutput output) {
    this.extractors = extractors;
    this.output = output;
  }

  public final void release() {
    if (sniffedExtractor != null) {
      sniffedExtractor.release();
      sniffedExtractor = null;
    }
  }

  public final Extractor selectExtractor(PeekableInput input, Uri uri)
      throws IOException, InterruptedException {
    if (sniffedExtractor != null) {
      return sniffedExtractor;
    }

    // Extractors are tried in array order; the first match wins.
    for (Extractor extractor : this.extractors) {
      try {
        if (extractor.sniff(input)) {
          this.sniffedExtractor = extractor;
          break;
        }
      } catch (EOFException ignored) {
        // Just consume the exception, we will throw UriException later if needed
      } finally {
        // Rewinds the peek position after every attempt, matched or not, so the next extractor and
        // the caller peek from the same place.
        input.resetPeekPosition();
      }
    }

    // An EOF while sniffing counts as no match.
    if (sniffedExtractor == null) {
      throw new UriException(
          "None of the available extractors ("
              + TrackUtil.getExtractorNames(extractors)
              + ") could read the stream.",
          uri);
    }

    // init runs only on first selection.
    sniffedExtractor.init(output);
    return sniffedExtractor;
  }
}
