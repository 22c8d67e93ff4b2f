package app.ads.client;

/** Holds a source, a code and a value. */
public final class TaggedValue {

  public final TaggedSource source;
  public final Object payload;
  public final int code;

  /**
   * The value argument is stored in payload; all three fields are fixed once constructed.
   */
  public TaggedValue(TaggedSource source, int code, Object value) {
    this.source = source;
    this.code = code;
    this.payload = value;
  }
}
