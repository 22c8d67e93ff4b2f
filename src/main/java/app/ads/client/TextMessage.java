/*
 * Message type on the AdFormat base. dynamicMethod answers numbered requests: 1 a new message, 2 a
 * builder, 3 field info, 4 the shared default, 5 a lazily made parser, 6 the byte 1 and 7 null.
 * The static block creates and registers the default instance at class load.
 */
package app.ads.client;

/** A message holding a single string. */
public final class TextMessage extends AdFormat
    <TextMessage, TextMessage.Builder> implements MessageOrBuilder {
  private static final TextMessage DEFAULT_INSTANCE;

  /**
   * Created on the first case-5 request; volatile so the double-checked lock publishes a fully
   * built parser.
   */
  private static volatile MessageTyped<TextMessage> parser;

  /**
   * Starts empty, so the default instance reports "" from getValue.
   */
  private String value = "";

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    switch (method) {
      case 1:
        return new TextMessage();
      case 2:
        return new TextMessage.Builder();
      case 3:
      {
        Object[] objects = new Object[] {""};
        return AdFormat.newMessageInfo
            (DEFAULT_INSTANCE, "", objects);
      }
      case 4:
        return DEFAULT_INSTANCE;

      case 5:
      {
        MessageTyped<TextMessage> messageTyped = parser;
        if (messageTyped == null) {
          synchronized (TextMessage.class) {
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
  public static TextMessage newDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TextMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Parses the bytes against the default instance through the base class.
   */
  public static TextMessage
      parseFrom(ByteArrayList
      byteString) {
    return AdFormat.parseFrom(DEFAULT_INSTANCE, byteString);
  }

  public String getValue() {
    return value;
  }

  public static final class Builder
      extends AdFormat.Builder
         <TextMessage, TextMessage.Builder> implements MessageOrBuilder {

    public Builder() {
      super(TextMessage.getDefaultInstance());
    }
  }

  static {
    DEFAULT_INSTANCE = new TextMessage();
    AdFormat.registerDefaultInstance
        (TextMessage.class, DEFAULT_INSTANCE);
  }
}
