/*
 * Orders ScoredHash objects by ascending score and breaks ties by ascending hash; the
 * MinHashSignature constructor argument is not kept.
 */
package app.ads.client;

import java.util.Comparator;

public final class ScoredHashComparator implements Comparator {

  public ScoredHashComparator(MinHashSignature minHashSignature) {}

  @Override
  public final int compare(Object left, Object right) {
    ScoredHash l = (ScoredHash) left;
    ScoredHash r2 = (ScoredHash) right;
    int relevance = l.score - r2.score;
    if (relevance != 0) {
      return relevance;
    }
    // Two entries compare equal only when both score and hash match.
    return Long.compare(l.hash, r2.hash);
  }
}
