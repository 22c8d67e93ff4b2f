/*
 * Defines a message type whose framework behaviour is routed through dynamicMethod, which the base
 * class calls with an operation code. Each code maps through AdCacheMethodMap.ORDINALS to one of
 * several results: a new instance, a builder, field metadata, the shared default instance or the
 * lazily built parser. The default instance is registered once, when the class loads.
 */
package app.ads.client;

public final class AdCacheMessage extends ResponseType<AdCacheMessage, AdCacheMessage.Builder>
    implements MessageView {
  private static volatile MessageTyped<AdCacheMessage> PARSER;
  private static final AdCacheMessage DEFAULT_INSTANCE = new AdCacheMessage();
  private int type_;
  private int bitField0_;
  private String name_ = "";
  private ProtoList<ReferralMessage> items_ = ResponseType.emptyProtoList();

  static {
    ResponseType.registerDefaultInstance(AdCacheMessage.class, DEFAULT_INSTANCE);
  }

  public static AdCacheMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Method codes are 1-based, so one is subtracted before indexing the ordinal table. An ordinal
    // with no case falls to the default branch and throws UnsupportedOperationException.
    switch (AdCacheMethodMap.ORDINALS[method - 1]) {
      case 1:
        return new AdCacheMessage();
      case 2:
        return new AdCacheMessage.Builder(null);
      case 3: {
        Object[] objects = {"", "", "", ReferralMessage.class, "", AdCacheType.verifier()};
        return ResponseType.newMessageInfo(DEFAULT_INSTANCE,
            "", objects);
      }
      case 4:
        return DEFAULT_INSTANCE;
      case 5: {
        // PARSER is read once without a lock, then re-read inside the class lock, so threads
        // racing on the first call end up storing and returning one DefaultHolder.
        MessageTyped parser = AdCacheMessage.PARSER;
        if (parser == null) {
          synchronized (AdCacheMessage.class) {
            parser = AdCacheMessage.PARSER;
            if (parser == null) {
              parser = new ResponseType.DefaultHolder<>(DEFAULT_INSTANCE);
              AdCacheMessage.PARSER = parser;
            }
          }
        }
        return parser;
      }
      case 6:
        return (byte) 1;
      case 7:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final class Builder
      extends ResponseType.Builder<AdCacheMessage, AdCacheMessage.Builder>
      implements
          MessageView {
    public Builder() {
      super(AdCacheMessage.getDefaultInstance());
    }

    /**
     * The method map argument is unused; dynamicMethod passes null, and the result is the same as
     * the no-argument constructor.
     */
    public Builder(AdCacheMethodMap methodMap) {
      this();
    }
  }
}
