/*
 * Message type holding consent settings, ad settings and a numeric status code, built on the
 * AdFormat message base. For unset message fields, the getters fall back to the default instances
 * of their types instead of returning null. The stored status number is converted through
 * StatusCode.forNumber. dynamicMethod maps the base class's method numbers through
 * MethodToInvokeMap.cases onto creation, builder, message info, default instance and a lazily
 * created shared parser.
 */
package app.ads.client;

public final class SettingsProto extends AdFormat<SettingsProto, SettingsProto.Builder> implements MessageOrBuilder {

    private static volatile MessageTyped<SettingsProto> parser;
    private static final SettingsProto defaultInstance;
    private ConsentSettings config;
    private AdSettings settings;
    private int statusCode;

    public SettingsProto() {
    }

    public static SettingsProto getDefaultInstance() {
        return defaultInstance;
    }

    public final ConsentSettings getConfig() {
        ConsentSettings consentSettings = this.config;
        return consentSettings == null ? ConsentSettings.getDefaultInstance() : consentSettings;
    }

    public final AdSettings getSettings() {
        AdSettings adSettings = this.settings;
        return adSettings == null ? AdSettings.getDefaultInstance() : adSettings;
    }

    public final StatusCode getStatus() {
        // A number that forNumber does not recognise comes back as null and is reported as
        // UNRECOGNIZED, so callers get an enum constant in either case.
        StatusCode forNumber = StatusCode.forNumber(this.statusCode);
        return forNumber == null ? StatusCode.UNRECOGNIZED : forNumber;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // the lookup table maps the requested method onto the cases below
        switch (MethodToInvokeMap.cases[method - 1]) {
            case 1:
                return new SettingsProto();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objArr = {"", "", ""};
                return AdFormat.newMessageInfo(defaultInstance, "", objArr);
            case 4:
                return defaultInstance;
            case 5:
                // The same double-checked locking as in RequestProto: one parser per class,
                // published through the volatile field.
                MessageTyped<SettingsProto> messageTyped = parser;
                if (messageTyped == null) {
                    synchronized (SettingsProto.class) {
                        messageTyped = parser;
                        if (messageTyped == null) {
                            messageTyped = new AdFormat.DefaultInstanceParser<>(defaultInstance);
                            parser = messageTyped;
                        }
                    }
                }
                return messageTyped;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static SettingsProto getInstance() {
        return defaultInstance;
    }

    static {
        // The assignment inside the call stores the new instance in defaultInstance before
        // registerDefaultInstance receives it.
        AdFormat.registerDefaultInstance(SettingsProto.class, defaultInstance = new SettingsProto());
    }

    public static final class Builder extends AdFormat.BaseBuilder<SettingsProto, Builder> implements MessageOrBuilder {
        public Builder() {
            super(SettingsProto.getInstance());
        }

        /**
         * The argument is ignored; case 2 relies on this overload through new Builder(null).
         */
        public Builder(MethodToInvokeMap methodToInvokeMap) {
            this();
        }
    }
}
