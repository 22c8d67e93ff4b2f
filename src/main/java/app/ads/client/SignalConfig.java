/*
 * Message type with one string field and a presence bit, whose operations are dispatched by number
 * through dynamicMethod. A single default instance is created and registered in the static
 * initializer. It is the builder's starting point and the source of the lazily created parser.
 */
package app.ads.client;

import java.util.Objects;

public final class SignalConfig extends ResponseType<SignalConfig, SignalConfig.Builder> implements
    MessageOrBuilder {
  private final static SignalConfig DEFAULT_INSTANCE;

  private int bitField;
  // Field name is looked up by the message info table.
  private java.lang.String zzeo;

  public SignalConfig() {
    // Starts the field as empty rather than null, so an unset message still holds a non-null
    // string.
    zzeo = "";
  }

  public static final class Builder extends
      ResponseType.Builder<SignalConfig, SignalConfig.Builder> implements
      MessageOrBuilder {
    public Builder() {
      super(SignalConfig.getDefaultInstance());
    }


    public final Builder setSignal(String value) {
      copyOnWrite();
      SignalConfig.applySignal(instance, value);
      return this;
    }

    public Builder(SignalConfigSwitch unused) {
      this();
    }
  }

  // Dispatches the message operation selected by index.
  @Override
  public final Object dynamicMethod(
      int method,
      Object arg0, Object arg1) {
    // Method numbers start at 1, so they are shifted by one to index the lookup table; mapped
    // values outside 1 to 7 reach the exception below.
    switch (SignalConfigSwitch.methodMap[method - 1]) {
      case 1: {
        return new SignalConfig();
      }
      case 2: {
        return new Builder(null);
      }
      case 3: {
          Object[] objects = new Object[] {
            "",
            "zzeo",
          };
          String info = "";
          return ResponseType.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        // The volatile PARSER is read once without the lock and again inside it, so only one
        // parser is created even when threads race.
        MessageTyped<SignalConfig> parser = PARSER;
        if (parser == null) {
          synchronized (SignalConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new ResponseType.DefaultInstanceBasedParser<SignalConfig>(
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


  public final void setSignal(String value) {
    // A null value throws before the bit or the field changes.
    Objects.requireNonNull(value);
    // Sets only the lowest bit to mark the field as present; the other bits are left untouched.
    bitField |= 0b00000000000000000000000000000001;
    zzeo = value;
  }

  private static volatile MessageTyped<SignalConfig> PARSER;

  public static void applySignal(SignalConfig message, String value) {
    message.setSignal(value);
  }

  public static SignalConfig.Builder newBuilder() {
    return (SignalConfig.Builder) DEFAULT_INSTANCE.dynamicMethod(
        ResponseType.MethodToInvoke.NEW_BUILDER, null, null);
  }

  public static SignalConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    // Runs at class load, so getDefaultInstance and the Builder constructor get a non-null
    // instance.
    DEFAULT_INSTANCE = new SignalConfig();
    ResponseType.registerDefaultInstance(
        SignalConfig.class, DEFAULT_INSTANCE);
  }
}
