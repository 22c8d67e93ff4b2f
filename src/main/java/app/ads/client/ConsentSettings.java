/*
 * Holds consent bytes plus a region and a type stored as raw ints, with getters that turn each int
 * into its enum. Reflective operations go through dynamicMethod, which maps a method constant
 * through ConsentSettingsMethodMap to a case. The cases create an instance or builder, build
 * message info, return the default instance or a shared parser, and handle the memoized
 * initialized state. The static initializer creates and registers the single default instance when
 * the class loads, before dynamicMethod can return it.
 */
package app.ads.client;

public final class ConsentSettings extends
    AdFormat<ConsentSettings, ConsentSettings.Builder> implements
        MessageOrBuilder {

  private ByteString consentData_ = ByteString.EMPTY;

  public final ByteString getConsentData() {
    return consentData_;
  }

  private int region_;

  public final Region getRegion() {
    // forNumber yields null for numbers with no constant, and UNRECOGNIZED replaces that null, so
    // this getter never returns null.
    Region result = Region.forNumber(region_);
    return result == null ? Region.UNRECOGNIZED : result;
  }

  private int type_;

  public final Type getType() {
    Type result = Type.forNumber(type_);
    return result == null ? Type.UNRECOGNIZED : result;
  }

  public static ConsentSettings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ConsentSettings getDefaultInstance20() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(
      int method,
      Object arg0, Object arg1) {
    // The array is indexed by method minus 1, so method must be at least 1. A slot holding 0
    // matches no case and reaches the throw below.
    switch (ConsentSettingsMethodMap.METHOD_CASES[method - 1]) {
      case 1: {
        return new ConsentSettings();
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
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        MessageTyped<ConsentSettings> parser = PARSER;
        // This is double-checked locking. The volatile PARSER makes the unlocked read see a fully
        // built parser, and the second check inside the lock stops two threads from each creating
        // one.
        if (parser == null) {
          synchronized (ConsentSettings.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceParser<ConsentSettings>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    case 6: {
        // The memoized initialized state is always reported as 1, and case 7 ignores the value it
        // is given to store.
        return (byte) 1;
      }
    case 7: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

      private static final ConsentSettings DEFAULT_INSTANCE;
  static {
    ConsentSettings defaultInstance = new ConsentSettings();
    DEFAULT_INSTANCE = defaultInstance;
    AdFormat.registerDefaultInstance(
      ConsentSettings.class, defaultInstance);
  }

  private static volatile MessageTyped<ConsentSettings>
      PARSER;


  public  static final class Builder extends
      AdFormat.BuilderBase<
        ConsentSettings, Builder>
      implements
      MessageOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    // Used by dynamicMethod to create a new builder.
    public Builder(ConsentSettingsMethodMap methodMap) {
      // The argument is ignored, and dynamicMethod passes null; the parameter only selects this
      // overload.
      this();
    }

  }

}
