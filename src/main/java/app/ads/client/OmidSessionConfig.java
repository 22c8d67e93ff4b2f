/*
 * Message type with a shared default instance and a builder. The base class asks dynamicMethod for
 * things by number, and it answers with new instances, builders, field metadata or a lazily built
 * parser. No field is set by code in this class.
 */
package app.ads.client;

public final class OmidSessionConfig extends AdFormat<OmidSessionConfig, OmidSessionConfig.Builder> implements ReadableMessage {
    private static volatile MessageTyped<OmidSessionConfig> PARSER;
    private static final OmidSessionConfig DEFAULT_INSTANCE = new OmidSessionConfig();
    private int fromOmid_;
    private SignalRequest partner_;
    private int bitField0;
    private String customReferenceData_ = "";

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in text order,
        // so the base class registers a non-null instance.
        AdFormat.registerDefaultInstance(OmidSessionConfig.class, DEFAULT_INSTANCE);
    }

    public static OmidSessionConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The request number is looked up in OmidSessionConfigSwitch.ORDINALS with a one-based
        // offset, so request 1 reads ORDINALS[0]. An ordinal with no matching case throws
        // UnsupportedOperationException.
        switch (OmidSessionConfigSwitch.ORDINALS[method - 1]) {
            case 1:
                return new OmidSessionConfig();
            case 2:
                return new Builder(null);
            case 3:
                {
                    Object[] objects = {"", "", "", OmidConfigEnum.getVerifier(), ""};
                    return AdFormat.newMessageInfo(DEFAULT_INSTANCE,
                            "", objects);
                }
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                {
                    // Double-checked locking: the volatile field lets callers skip the lock once a
                    // parser exists. The second read inside the lock stops two threads from each
                    // creating one.
                    MessageTyped parser = PARSER;
                    if (parser == null) {
                        synchronized (OmidSessionConfig.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new AdFormat.DefaultParser<>(DEFAULT_INSTANCE);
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

    public static final class Builder extends AdFormat.Builder<OmidSessionConfig, OmidSessionConfig.Builder> implements ReadableMessage {
        public Builder() {
            super(OmidSessionConfig.getDefaultInstance());
        }

        public Builder(OmidSessionConfigSwitch marker) {
            this();
        }
    }
}
