/*
 * Message type holding one int, built on the AdFormat base. dynamicMethod answers numbered
 * requests: 1 a new message, 2 a builder, 3 field info, 4 the shared default, 5 a parser, 6 the
 * byte 1 and 7 null. The static block creates and registers the default instance when the class
 * loads, before any getter can return it.
 */
package app.ads.client;

public final class CountMessage extends AdFormat
    <CountMessage, CountMessage.Builder> implements MessageOrBuilder {
  private static final CountMessage DEFAULT_INSTANCE;

  /**
   * Made on the first case-5 request; volatile so the double-checked lock below hands out a fully
   * built parser.
   */
  private static volatile MessageTyped<CountMessage> parser;

  private int zzgre;

  @Override
  public final Object dynamicMethod(int method, Object opt, Object target) {
    switch (method) {
      case 1:
        return new CountMessage();
      case 2:
        return new CountMessage.Builder();
      case 3:
      {
        Object[] n = new Object[] {"zzgre"};
        return AdFormat.newMessageInfo
            (DEFAULT_INSTANCE, "", n);
      }
      case 4:
        return DEFAULT_INSTANCE;
      case 5:
      {
        MessageTyped<CountMessage> messageTyped = parser;
        if (messageTyped == null) {
          // The second read under the class lock stops two threads from each creating a parser.
          synchronized (CountMessage.class) {
            messageTyped = parser;
            if (messageTyped == null) {
              messageTyped =
                  new AdFormat.DefaultInstanceParser<>
                      (DEFAULT_INSTANCE);
              parser = messageTyped;
            }
          }
        }
        return messageTyped;
      }
      case 6:
        return (byte) 1;
      case 7:
        return null;
    }
    // Any number outside 1 to 7 throws.
    throw new UnsupportedOperationException();
  }

  /**
   * Returns the shared default, not a new object.
   */
  public static CountMessage newDefaultInstance() {

    return DEFAULT_INSTANCE;
  }

  public static CountMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /** Returns the stored count. */
  public int getCount() {
    return this.zzgre;
  }

  public static final class Builder
      extends AdFormat.Builder
     <CountMessage, CountMessage.Builder> implements MessageOrBuilder {

    public Builder() {
      super(CountMessage.getDefaultInstance());
    }
  }

  static {
    DEFAULT_INSTANCE = new CountMessage();
    AdFormat.registerDefaultInstance
        (CountMessage.class, DEFAULT_INSTANCE);
  }
}
