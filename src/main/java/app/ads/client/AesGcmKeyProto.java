/*
 * A message type with two optional sub-messages, a cipher key format and a MAC key format, built
 * on the generated protobuf-lite pattern. It keeps one shared default instance, parses through
 * that default, and uses a dynamicMethod dispatcher that creates instances, builders and the
 * parser. Neither getter ever returns null.
 */
package app.ads.client;

public final class AesGcmKeyProto extends AdFormat<AesGcmKeyProto, AesGcmKeyProto.Builder> implements
    MessageOrBuilder {
  private static volatile MessageParser<AesGcmKeyProto> PARSER;
  private static final AesGcmKeyProto DEFAULT_INSTANCE = new AesGcmKeyProto();
  private CipherKeyFormat cipherKeyFormat;
  private MacKeyFormat macKeyFormat;

  static {
    // Static initializers run in textual order, so this must stay below DEFAULT_INSTANCE; moved
    // above it, it would register null.
    AdFormat.registerDefaultInstance(AesGcmKeyProto.class, DEFAULT_INSTANCE);
  }

  public static AesGcmKeyProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static AesGcmKeyProto parseFrom(ImmutableBytes data) {
    return AdFormat.parseFrom(DEFAULT_INSTANCE, data);
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // The method argument is a one-based index into the j11.OooO00o table, and the value stored
    // there picks the case. Any table value outside 1 to 7 throws UnsupportedOperationException.
    switch (j11.OooO00o[method - 1]) {
      case 1:
        return new AesGcmKeyProto();
      case 2:
        return new Builder();
      case 3: {
        Object[] objects = {"", ""};
        return AdFormat.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 4:
        return DEFAULT_INSTANCE;
      case 5: {
        // Double-checked locking on the volatile PARSER: the field is checked again inside the
        // lock, so racing threads create only one parser and later calls skip the lock.
        MessageParser<AesGcmKeyProto> parser = PARSER;
        if (parser == null) {
          synchronized (AesGcmKeyProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new AdFormat.DefaultInstanceParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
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

  public final CipherKeyFormat getCipherKeyFormat() {
    CipherKeyFormat cipherKeyFormat = this.cipherKeyFormat;
    // An unset field returns the sub-message's default instance instead of null; the MAC getter
    // below does the same.
    return cipherKeyFormat == null ? CipherKeyFormat.getDefaultInstance() : cipherKeyFormat;
  }

  public final MacKeyFormat getMacKeyFormat() {
    MacKeyFormat macKeyFormat = this.macKeyFormat;
    return macKeyFormat == null ? MacKeyFormat.getDefaultInstance() : macKeyFormat;
  }

  public static final class Builder extends AdFormat.MessageBuilder<AesGcmKeyProto, Builder>
      implements MessageOrBuilder {
    public Builder() {
      super(AesGcmKeyProto.getDefaultInstance());
    }
  }
}
