/*
 * Holds a client message with an int mode, a nested CountMessage config and a byte-list token,
 * built through a Builder whose setters route through static apply helpers to the instance
 * setters. The constructor gives every field an empty value, the setters refuse null, and
 * getConfig falls back to CountMessage's default instance, so the getters shown never return null.
 * Parsing, builder creation and the default instance go through AdFormat and dynamicMethod.
 */
package app.ads.client;

public final class ClientInfo extends AdFormat<ClientInfo, ClientInfo.Builder> implements MessageOrBuilder {
    private static final ClientInfo defaultInstance;
    private static volatile MessageTyped<ClientInfo> parser;
    private CountMessage config_;
    private int mode_;
    private ByteArrayList token_;

    public static final class Builder extends AdFormat.BaseBuilder<ClientInfo, Builder> implements MessageOrBuilder {
        /**
         * The map argument is ignored, and dynamicMethod passes null here.
         */
        public Builder(ViewTypeIndexMap viewTypeIndexMap) {
            this();
        }

        public Builder() {
            super(ClientInfo.getDefaultInstance21());
        }

        public final Builder setMode(int value) {
            ensureMutable();
            ClientInfo.applyMode((ClientInfo) this.instance, value);
            return this;
        }

        public final Builder setConfig(CountMessage value) {
            ensureMutable();
            ClientInfo.applyConfig((ClientInfo) this.instance, value);
            return this;
        }

        public final Builder setToken(ByteArrayList value) {
            ensureMutable();
            ClientInfo.applyToken((ClientInfo) this.instance, value);
            return this;
        }
    }

    /**
     * Explicit defaults: mode 0, no config, and ByteArrayList.EMPTY, so getToken returns an empty
     * list rather than null before setToken runs.
     */
    public ClientInfo() {
        this.mode_ = 0;
        this.config_ = null;
        this.token_ = ByteArrayList.EMPTY;
    }

    public static void applyMode(ClientInfo clientInfo, int value) {
        clientInfo.setMode(value);
    }

    public static void applyConfig(ClientInfo clientInfo, CountMessage value) {
        clientInfo.setConfig(value);
    }

    public static void applyToken(ClientInfo clientInfo, ByteArrayList value) {
        clientInfo.setToken(value);
    }

    public final int getMode() {
        return this.mode_;
    }

    public final void setMode(int value) {
        this.mode_ = value;
    }

    public final ByteArrayList getToken() {
        return this.token_;
    }

    public final void setConfig(CountMessage value) {
        if (value != null) {
            this.config_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public final CountMessage getConfig() {
        // config_ stays null until setConfig is called, so an unset config reads as CountMessage's
        // default instance instead of null.
        CountMessage config = this.config_;
        return config == null ? CountMessage.getDefaultInstance() : config;
    }

    public final void setToken(ByteArrayList value) {
        if (value != null) {
            this.token_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Parses using the registered default instance as the template. What happens on malformed
     * input is decided by AdFormat.parseFrom.
     */
    public static ClientInfo parseFrom(ByteArrayList data) {
        return AdFormat.parseFrom(defaultInstance, data);
    }

    public static Builder newBuilder() {
        return (Builder) ((AdFormat.BaseBuilder) defaultInstance.dynamicMethod(AdFormat.MethodKind.NEW_BUILDER, null, null));
    }

    public static ClientInfo getDefaultInstance21() {
        return defaultInstance;
    }

    static {
        // Registration runs once at class initialization, so getDefaultInstance21 and newBuilder
        // always see the registered default.
        ClientInfo defaultInstance2 = new ClientInfo();
        defaultInstance = defaultInstance2;
        AdFormat.registerDefaultInstance(ClientInfo.class, defaultInstance2);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Maps the kind to a case number. Case 5 lazily builds one parser under the class lock and
        // rechecks the volatile field inside the lock, and an unmapped kind throws
        // UnsupportedOperationException.
        switch (ViewTypeIndexMap.SWITCH_MAP[method - 1]) {
            case 1:
                return new ClientInfo();
            case 2:
                return new Builder(null);
            case 3:
                return AdFormat.newMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 4:
                return defaultInstance;
            case 5:
                MessageTyped<ClientInfo> messageTyped = parser;
                if (messageTyped == null) {
                    synchronized (ClientInfo.class) {
                        messageTyped = parser;
                        if (messageTyped == null) {
                            messageTyped = new AdFormat.DefaultParser<>(defaultInstance);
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
}
