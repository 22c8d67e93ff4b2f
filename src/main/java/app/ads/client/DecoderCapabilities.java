/*
 * Message type built on AdFormat that holds a header, a mode value, a settings message and a list
 * of OmidSessionConfig items. The static initializer creates one empty instance and registers it
 * as the default, and its Builder starts from that instance. Generic code on AdFormat calls
 * dynamicMethod with a numeric operation code, and MessageTypeMap.methodCases turns that code into
 * the case that creates a new instance, a builder, the schema info, the default instance or a
 * shared parser.
 */
package app.ads.client;

public final class DecoderCapabilities extends AdFormat<DecoderCapabilities, DecoderCapabilities.Builder> implements MessageOrBuilder {
    private static final DecoderCapabilities defaultInstance;
    /**
     * Created lazily in dynamicMethod and shared by all callers; volatile so a parser published by
     * one thread is fully visible to the others.
     */
    private static volatile MessageTyped<DecoderCapabilities> parser;
    private int bitField;
    private SignalRequest headerInfo_;
    private int mode_;
    private ClientSignals settings_;
    /**
     * Starts as AdFormat's empty list rather than null, so the item list can be read before
     * anything is added.
     */
    private ProtoList<OmidSessionConfig> items_ = AdFormat.emptyList();

    public static final class Builder extends AdFormat.Builder<DecoderCapabilities, Builder> implements MessageOrBuilder {
        public Builder() {
            super(DecoderCapabilities.getDefaultInstance());
        }

        public Builder(MessageTypeMap messageTypeMap) {
            this();
        }
    }

    static {
        DecoderCapabilities decoderCapabilities = new DecoderCapabilities();
        defaultInstance = decoderCapabilities;
        // Registration happens during class initialization, so the default instance is in place
        // before getDefaultInstance or the Builder can run.
        AdFormat.registerDefaultInstance(DecoderCapabilities.class, decoderCapabilities);
    }

    public static DecoderCapabilities getDefaultInstance() {
        return defaultInstance;
    }

    @Override // app.ads.client.AdFormat
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The code is 1-based, so it is shifted down by one before it indexes methodCases.
        switch (MessageTypeMap.methodCases[i - 1]) {
            case 1:
                return new DecoderCapabilities();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objArr = {"", "", "", OmidSessionConfig.class, "", DecoderMode.verifier(), ""};
                return AdFormat.newMessageInfo(defaultInstance, "", objArr);
            case 4:
                return defaultInstance;
            case 5:
                MessageTyped<DecoderCapabilities> messageTyped = parser;
                // Double-checked locking: the unlocked read skips the lock once the parser exists,
                // and the second read inside the lock keeps two racing threads from each building
                // one.
                if (messageTyped == null) {
                    synchronized (DecoderCapabilities.class) {
                        messageTyped = parser;
                        if (messageTyped == null) {
                            messageTyped = new AdFormat.DefaultParser<>(defaultInstance);
                            parser = messageTyped;
                        }
                    }
                }
                return messageTyped;
            case 6:
                // Reports the instance as already initialized, as a byte.
                return (byte) 1;
            case 7:
                return null;
            default:
                // Any case the map does not list fails with UnsupportedOperationException instead
                // of returning null.
                throw new UnsupportedOperationException();
        }
    }
}
