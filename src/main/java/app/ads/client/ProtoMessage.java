/*
 * Generated-style message holding a version and a SignalRequest payload on top of AdFormat. The
 * static initializer creates and registers one default instance. dynamicMethod maps the method
 * number through MethodDispatch.CASES and serves requests for a new instance, a builder, message
 * info, the default instance, or a lazily created parser.
 */
package app.ads.client;

public final class ProtoMessage extends AdFormat<app.ads.client.ProtoMessage, app.ads.client.ProtoMessage.Builder>
        implements MessageOrBuilder {
    private int bitField0;
    private int version;
    private app.ads.client.SignalRequest payload;

    private static final app.ads.client.ProtoMessage defaultInstance;

    static {
        defaultInstance = new app.ads.client.ProtoMessage();
        registerDefaultInstance(app.ads.client.ProtoMessage.class, defaultInstance);
    }

    public static app.ads.client.ProtoMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(
            int method, Object arg0, Object arg1) {
        // The method number is 1-based: CASES is indexed at method - 1. Any case value outside 1
        // to 7 throws UnsupportedOperationException.
        switch (MethodDispatch.CASES[method - 1]) {
            case 1:
                return new app.ads.client.ProtoMessage();
            case 2:
                return new app.ads.client.ProtoMessage.Builder(null);
            case 3:
                Object[] objects =
                        new Object[]{
                                "",
                                "",
                                FieldVerifier.instance(),
                                "",
                        };
                String info = "";
                return newMessageInfo(defaultInstance, info, objects);
            case 4:
                return defaultInstance;
            case 5:
                Parser<app.ads.client.ProtoMessage> parser = app.ads.client.ProtoMessage.parser;
                // Double-checked locking on the class object, together with the volatile field,
                // creates the parser at most once and makes it visible to every thread.
                if (parser == null) {
                    synchronized (app.ads.client.ProtoMessage.class) {
                        parser = app.ads.client.ProtoMessage.parser;
                        if (parser == null) {
                            parser = new AdFormat.DefaultInstanceParser<>(defaultInstance);
                            app.ads.client.ProtoMessage.parser = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile Parser<ProtoMessage> parser;

    public static final class Builder
            extends AdFormat.BaseBuilder<app.ads.client.ProtoMessage, Builder>
            implements MessageOrBuilder {
        public Builder() {
            super(app.ads.client.ProtoMessage.getDefaultInstance());
        }

        /**
         * The dispatch argument is ignored; this form exists so case 2 can build a builder by
         * passing null.
         */
        public Builder(MethodDispatch dispatch) {
            this();
        }
    }
}
