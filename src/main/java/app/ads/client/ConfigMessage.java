/*
 * Defines a config message on the AdFormat message base, with a shared default instance, several
 * int fields, an optional nested config and a Builder seeded from the default instance. The base
 * class reaches creation, builder creation, schema info, default lookup and parser access through
 * dynamicMethod. That method first maps its method code through MessageTypeMap.INDEX and then
 * switches on the mapped case.
 */
package app.ads.client;

public final class ConfigMessage
    extends AdFormat<ConfigMessage, ConfigMessage.Builder>
    implements MessageOrBuilder {

  /**
   * Created lazily by case 5 under double-checked locking; volatile so another thread never sees a
   * parser reference before it is fully built.
   */
  private static volatile MessageTyped<ConfigMessage> PARSER;
  private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
  private int minDeviceNetworkType_;
  private int minCarrierType_;
  private int maxDeviceMobility_;
  private int minCacheCount_;
  private int maxCacheCount_;
  private int refreshCacheCount_;
  private int maxRefreshCacheCount_;
  private int minBatteryLevel_;
  private NestedConfig nestedConfig_;
  private int bitField;
  /**
   * Both delay fields start at 1000 on every new instance, while the other int fields start at 0.
   */
  private int baseRetryDelayMs_ = 1000;
  private int maxRetryDelayMs_ = 1000;

  static {
    // Runs when the class loads, so the base class can find the default instance by class before
    // any message is built.
    AdFormat.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
  }

  public static ConfigMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(
      int method, Object arg1, Object arg2) {
    // The incoming method code is 1-based and is translated through INDEX; any mapped value
    // outside cases 1 to 7 throws UnsupportedOperationException.
    switch (MessageTypeMap.INDEX[method - 1]) {
      case 1:
        return new ConfigMessage();
      case 2:
        return new Builder(null);
      case 3:
        // Schema object list handed to newMessageInfo together with the default instance; the two
        // verifier entries come from ConfigType.
        Object[] objects = new Object[] {
            "",
            "",
            ConfigType.verifier(),
            "",
            ConfigType.verifier(),
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        };
        return AdFormat.newMessageInfo(
            DEFAULT_INSTANCE,
            "",
            objects);
      case 4:
        return DEFAULT_INSTANCE;
      case 5:
        MessageTyped<ConfigMessage> parser = PARSER;
        if (parser == null) {
          // The second read inside the lock keeps two racing threads from each installing their
          // own parser.
          synchronized (ConfigMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new AdFormat.DefaultInstanceParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case 6:
        return Byte.valueOf((byte) 1);
      case 7:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  /**
   * Every Builder starts from the shared default instance; the MessageTypeMap argument of the
   * second constructor is ignored, which is why case 2 can pass null.
   */
  public static final class Builder
      extends AdFormat.BaseBuilder<ConfigMessage, Builder>
      implements MessageOrBuilder {
    public Builder() {
      super(ConfigMessage.getDefaultInstance());
    }

    public Builder(MessageTypeMap map) {
      this();
    }
  }
}
