package app.ads.client;

/** Holds a triple of integers. */
public final class IntTriple {
  public final int first;
  public final int second;
  public final int third;

  /**
   * Values are stored in argument order and cannot change afterward.
   */
  public IntTriple(int t1, int t2, int t3) {
    first = t1;
    second = t2;
    third = t3;
  }
}
