package app.ads.client;

public final class EmptyMessage extends AdFormat
    <EmptyMessage, EmptyMessage.Builder> implements MessageOrBuilder {
  private static final EmptyMessage DEFAULT_INSTANCE;

  private static volatile MessageTyped<EmptyMessage> parser;

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    switch (method) {
      case 1:
        return new EmptyMessage();
      case 2:
        return new EmptyMessage.Builder();
      case 3:
        return AdFormat.newMessageInfo
            (DEFAULT_INSTANCE, "\u0000\u0000", null);
      case 4:
        return DEFAULT_INSTANCE;
      case 5:
      {
        MessageTyped<EmptyMessage> messageTyped = parser;
        if (messageTyped == null) {
          synchronized (EmptyMessage.class) {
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
    throw new UnsupportedOperationException();
  }

  public static EmptyMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static EmptyMessage parseFrom(ByteArrayList n) {
    return AdFormat.parseFrom(DEFAULT_INSTANCE, n);
  }

  public static final class Builder
      extends AdFormat.Builder
     <EmptyMessage, EmptyMessage.Builder> implements MessageOrBuilder {

    public Builder() {
      super(EmptyMessage.getDefaultInstance());
    }
  }

  static {
    DEFAULT_INSTANCE = new EmptyMessage();
    AdFormat.registerDefaultInstance
        (EmptyMessage.class, DEFAULT_INSTANCE);
  }
}
