/*
 * Builds a text signature: the input is split into lines and tokenized, and each non-empty line's
 * shingles are fed into a priority queue ordered by ShingleComparator. The hash of every queued
 * shingle is then written to a Base64Writer, whose string is returned. digestLines first
 * lowercases each line in a fixed locale and joins the lines with newlines.
 */
package app.ads.client;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.PriorityQueue;

@KeepAnnotation
public final class MinHashSignature {
  public final DigestHasher hasher;
  public final int capacity;
  public final int shingleSize;
  public final int seed;

  public MinHashSignature(int capacity) {
    this.hasher = new DefaultDigestHasher();
    this.capacity = capacity;
    this.shingleSize = 6;
    this.seed = 0;
  }

  public final String digestLines(ArrayList<String> list) {
    StringBuilder b = new StringBuilder();
    for (String l : list) {
      b.append(l.toLowerCase(Locale.US));
      b.append('\n');
    }
    return this.digestText(b.toString());
  }

  public final String digestText(String t) {
    String[] lines = t.split("\n");
    // Reached when the text holds only newlines, such as "\n\n", because split drops trailing
    // empty strings. An empty string still yields one empty line.
    if (lines.length == 0) {
      return "";
    }

    Base64Writer byteStream = new Base64Writer();
    PriorityQueue<HashedShingle> fPQ =
        new PriorityQueue<>(
            this.capacity,
            new ShingleComparator(this));

    for (int i = 0; i < lines.length; ++i) {
      String[] words = Tokenizer.tokenize(lines[i], false);

      // skip empty lines
      if (words.length == 0) {
        continue;
      }

      // collect the line's shingles into the queue
      ShingleCollector.collect(words, this.capacity, this.shingleSize, fPQ);
    }

    // A PriorityQueue iterator does not follow priority order, so hashes are written in the heap's
    // internal order.
    for (HashedShingle element : fPQ) {
      try {
        byte[] hash = this.hasher.computeHash(element.content);
        byteStream.write(hash);

      } catch (IOException e) {
        Logger2.logError("Error while writing hash to byteStream", e);
        // A write failure stops the loop, and the hashes written before it are still returned.
        break;
      }
    }

    return byteStream.toString();
  }
}
