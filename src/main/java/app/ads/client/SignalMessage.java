/*
 * Message type with one enum-valued signal source field, built on the AdFormat base. A static
 * initializer creates and registers one shared default instance. The base calls dynamicMethod with
 * an operation code to get a new instance, a builder, schema info, the default instance or a
 * lazily built parser. Builders start from the default instance.
 */
package app.ads.client;

public final class SignalMessage
        extends AdFormat<
        SignalMessage, SignalMessage.Builder>
        implements
        MessageOrBuilder {

    private static final SignalMessage
            DEFAULT_INSTANCE;

    static {
        SignalMessage signalMessage =
                new SignalMessage();
        DEFAULT_INSTANCE = signalMessage;
        // Registration happens at class load, so the default instance exists before any
        // dynamicMethod call or builder construction reads DEFAULT_INSTANCE.
        AdFormat.registerDefaultInstance(
                SignalMessage.class,
                signalMessage);
    }

    private int bitField;

    /**
     * Raw stored number, starting at 2. getSignalSource maps it to an enum value.
     */
    private int signalSource_ = 2;

    public static SignalMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SignalMessage getDefaultInstanceView() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(
            int method, Object arg0, Object arg1) {
        // The operation code is one-based, so it is reduced by one before indexing the switch map.
        // Any mapped value outside 1 to 7 falls through to the UnsupportedOperationException
        // below.
        switch (SignalMessageSwitchMap.ordinalMap[method - 1]) {
            case 1:
                {
                    return new SignalMessage();
                }
            case 2:
                {
                    return new Builder(null);
                }
            case 3:
                {
                    Object[] objects =
                            new Object[]{
                                    "",
                                    "",
                                    SignalSourceType.getVerifier()
                            };
                    String info = "";
                    return AdFormat.newMessageInfo(
                            DEFAULT_INSTANCE, info, objects);
                }
            case 4:
                {
                    return DEFAULT_INSTANCE;
                }
            case 5:
                {
                    MessageTyped<SignalMessage> parser =
                            PARSER;
                    // Double-checked lazy creation. Later calls take the unsynchronized read of
                    // the volatile PARSER. The second read under the class lock stops two racing
                    // threads from both storing a new parser.
                    if (parser == null) {
                        synchronized (SignalMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new AdFormat.DefaultInstanceBasedParser<>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            case 6:
                {
                    // Reports the memoized initialization state as 1. The set operation below
                    // ignores its arguments and returns null.
                    return (byte) 1;
                }
            case 7:
                {
                    return null;
                }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the corresponding signal source. Defaults to ENUM_SIGNAL_SOURCE_ADSHIELD if the enum value is not a known signal source.
     */
    public final SignalSourceType getSignalSource() {
        SignalSourceType result =
                SignalSourceType.forNumber(this.signalSource_);
        return result == null
                ? SignalSourceType.ENUM_SIGNAL_SOURCE_ADSHIELD
                : result;
    }

    private static volatile MessageTyped<SignalMessage>
            PARSER;

    public static final class Builder
            extends AdFormat.Builder<SignalMessage, Builder>
            implements MessageOrBuilder {

        public Builder() {
            super(SignalMessage.getDefaultInstanceView());
        }

        /**
         * The switch-map argument is ignored. This overload only delegates to the no-argument
         * constructor, which seeds the builder with the default instance, so new Builder(null) in
         * dynamicMethod works.
         */
        public Builder(SignalMessageSwitchMap switchMap) {
            this();
        }
    }
}
