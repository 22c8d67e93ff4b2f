/*
 * Message type with two int fields and no setters, whose operations are dispatched by number
 * through dynamicMethod. A default instance is created and registered when the class loads. It
 * seeds every Builder and backs the parser, which is created lazily on first request.
 */
package app.ads.client;

public final class SignalRequest extends ResponseType<SignalRequest, SignalRequest.Builder> implements
    MessageOrBuilder {
  private final static SignalRequest DEFAULT_INSTANCE;

  private int bitField;
  private int first;
  private int second;

  public SignalRequest() {
  }

  public static final class Builder extends
      ResponseType.Builder<SignalRequest, SignalRequest.Builder> implements
      MessageOrBuilder {
    public Builder() {
      super(SignalRequest.getDefaultInstance());
    }

    public Builder(SignalRequestSwitch unused) {
      this();
    }
  }

  // Dispatches the message operation selected by index.
  @Override
  public final Object dynamicMethod(
      int method,
      Object arg0, Object arg1) {
    // The method number is shifted by one to index the lookup table; mapped values outside 1 to 7
    // end in UnsupportedOperationException.
    switch (SignalRequestSwitch.methodMap[method - 1]) {
      case 1: {
        return new SignalRequest();
      }
      case 2: {
        return new Builder(null);
      }
      case 3: {
          Object[] objects = new Object[] {
            "",
            "",
            "",
          };
          String info = "";
          return ResponseType.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        // The parser is created lazily under the class lock, with a second check inside, so
        // concurrent callers share one instance.
        MessageTyped<SignalRequest> parser = PARSER;
        if (parser == null) {
          synchronized (SignalRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new ResponseType.DefaultInstanceBasedParser<SignalRequest>(
                  DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case 6: {
        return (byte) 1;
      }
      case 7: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }
  private static volatile MessageTyped<SignalRequest> PARSER;

  public static SignalRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    // Runs at class load, so getDefaultInstance returns a non-null instance to builders and
    // callers.
    DEFAULT_INSTANCE = new SignalRequest();
    ResponseType.registerDefaultInstance(
        SignalRequest.class, DEFAULT_INSTANCE);
  }


}
