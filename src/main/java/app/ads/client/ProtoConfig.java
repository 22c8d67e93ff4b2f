/*
 * Immutable message type with one optional nested config field, whose presence is tracked in a bit
 * field. Generic behaviour goes through dispatch, which the AdFormat base calls with an operation
 * number mapped through ProtoConfigSwitchMap. The static initializer builds and registers a single
 * default instance. Parsing and new builders both start from it.
 */
package app.ads.client;

public final class ProtoConfig extends AdFormat<ProtoConfig, ProtoConfig.Builder> implements MessageOrBuilder {
    private static final ProtoConfig DEFAULT_INSTANCE;
    /**
     * Created lazily in dispatch case 5. It is volatile so the double-checked locking there
     * publishes a fully built parser.
     */
    private static volatile MessageTyped<ProtoConfig> parser;
    private int bitField0_;
    private ProtocolVersionMessage config_;

    public static final class Builder extends AdFormat.BaseBuilder<ProtoConfig, ProtoConfig.Builder> implements MessageOrBuilder {
        public Builder() {
            super(ProtoConfig.getEmptyInstance());
        }

        /**
         * The switch-map argument is ignored; this overload only delegates to the no-arg
         * constructor.
         */
        public Builder(ProtoConfigSwitchMap switchMap) {
            this();
        }
    }

    public static ProtoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoConfig getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoConfig parseFrom(ByteArrayList byteArrayList) {
        // Parsing uses DEFAULT_INSTANCE as the prototype for the new message.
        return AdFormat.parseMessage(DEFAULT_INSTANCE, byteArrayList);
    }

    public final int getBitField() {
        return this.bitField0_;
    }

    public final ProtocolVersionMessage getConfig() {
        ProtocolVersionMessage protocolVersionMessage = this.config_;
        // An unset field reads as the nested type's default instance, never as null.
        return protocolVersionMessage == null ? ProtocolVersionMessage.getDefaultInstance() : protocolVersionMessage;
    }

    static {
        ProtoConfig instance = new ProtoConfig();
        DEFAULT_INSTANCE = instance;
        // Registration must happen once the instance exists, so the base can find the default by
        // class.
        AdFormat.registerDefaultInstance(ProtoConfig.class, instance);
    }

    @Override
    public final Object dispatch(int i, Object obj, Object obj2) {
        // i is one-based and indexes methodOrdinals at i - 1, so the map decides which case runs.
        // A value outside the array throws ArrayIndexOutOfBoundsException instead of reaching the
        // default branch.
        switch (ProtoConfigSwitchMap.methodOrdinals[i - 1]) {
            case 1:
                return new ProtoConfig();
            case 2:
                return new Builder((ProtoConfigSwitchMap) null);
            case 3:
                Object[] objArr = new Object[]{"", ""};
                return AdFormat.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageTyped<ProtoConfig> localParser = parser;
                // The first unsynchronized read skips the lock once the parser exists. The second
                // read inside the lock stops two threads from both creating one.
                if (localParser == null) {
                    synchronized (ProtoConfig.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new AdFormat.DefaultParser<>(DEFAULT_INSTANCE);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
