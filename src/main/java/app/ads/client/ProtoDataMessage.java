/*
 * Message type with a single int version field, read through getVersion and parsed from ByteData
 * by parseFrom against the registered default instance. Framework operations reach dynamicMethod
 * as codes mapped through ProtoDataMethodMap.ORDINALS. These yield new instances, builders, field
 * metadata, the default instance or the shared parser.
 */
package app.ads.client;

public final class ProtoDataMessage
    extends ResponseType<ProtoDataMessage, ProtoDataMessage.Builder>
    implements MessageView {
  private static volatile MessageTyped<ProtoDataMessage> PARSER;
  private static final ProtoDataMessage DEFAULT_INSTANCE = new ProtoDataMessage();
  private int version_;

  static {
    ResponseType.registerDefaultInstance(ProtoDataMessage.class, DEFAULT_INSTANCE);
  }

  public static ProtoDataMessage parseFrom(ByteData data) {
    return ResponseType.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ProtoDataMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Codes are 1-based, hence the minus one. An ordinal with no case throws
    // UnsupportedOperationException.
    switch (ProtoDataMethodMap.ORDINALS[method - 1]) {
      case 1: {
        return new ProtoDataMessage();
      }
      case 2: {
        return new ProtoDataMessage.Builder(null);
      }
      case 3: {
          Object[] objects = new Object[] {
            "",
          };
          return ResponseType.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        // PARSER is volatile and re-read under the class lock, so concurrent first calls all
        // return the same DefaultHolder.
        MessageTyped parser = PARSER;
        if (parser == null) {
          synchronized (ProtoDataMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new ResponseType.DefaultHolder<>(DEFAULT_INSTANCE);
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
      default:
        throw new UnsupportedOperationException();
    }
  }

  public final int getVersion() {
    return version_;
  }

  public static final class Builder extends ResponseType.Builder<ProtoDataMessage, ProtoDataMessage.Builder>
      implements MessageView {
    public Builder() {
      super(ProtoDataMessage.getDefaultInstance());
    }

    /**
     * The method map argument is unused; dynamicMethod passes null, and the result is the same as
     * the no-argument constructor.
     */
    public Builder(ProtoDataMethodMap methodMap) {
      this();
    }
  }
}
