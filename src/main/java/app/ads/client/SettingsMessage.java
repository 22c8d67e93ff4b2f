/*
 * Message holding an integer mode, a byte payload and a nested SettingsParams, built the same way
 * as AdRequestInfo3. It has a default instance registered at class load, a builder that writes
 * through static apply helpers after ensureMutable, and a dynamicMethod switch that creates
 * instances, builders, message info and a lazily built parser. parseFrom decodes a ByteBlock by
 * passing it to AdFormat with the default instance.
 */
package app.ads.client;

import java.util.Objects;

public final class SettingsMessage extends AdFormat<SettingsMessage, SettingsMessage.Builder> implements MessageOrBuilder {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private static volatile MessageTyped<SettingsMessage> PARSER;
    private int mMode;
    /**
     * The payload starts as ByteBlock.EMPTY and its setter rejects null, so getPayload never
     * returns null. mSettings, by contrast, starts as null.
     */
    private ByteBlock mPayload = ByteBlock.EMPTY;
    private SettingsParams mSettings;

    public final int getMode() {
        return this.mMode;
    }

    public final void setMode(int i) {
        this.mMode = i;
    }

    public final SettingsParams getSettings() {
        SettingsParams settings = this.mSettings;
        // An unset nested message reads as the SettingsParams default instance instead of null, so
        // this getter cannot tell whether it was ever set.
        return settings == null ? SettingsParams.getDefaultInstance() : settings;
    }

    public final void setSettings(SettingsParams settings) {
        Objects.requireNonNull(settings);
        this.mSettings = settings;
    }

    public final ByteBlock getPayload() {
        return this.mPayload;
    }

    public final void setPayload(ByteBlock payload) {
        Objects.requireNonNull(payload);
        this.mPayload = payload;
    }

    public static void applyMode(SettingsMessage settingsMessage, int i) {
        settingsMessage.setMode(i);
    }

    public static void applySettings(SettingsMessage settingsMessage, SettingsParams settings) {
        settingsMessage.setSettings(settings);
    }

    public static void applyPayload(SettingsMessage settingsMessage, ByteBlock payload) {
        settingsMessage.setPayload(payload);
    }

    public static Builder newBuilder() {
        return (Builder) ((AdFormat.BaseBuilder) DEFAULT_INSTANCE.dynamicMethod(AdFormat.Operation.NEW_BUILDER, null, null));
    }

    public static SettingsMessage getDefaultInstance18() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Hands the bytes and the default instance to AdFormat.parseMessage.
     */
    public static SettingsMessage parseFrom(ByteBlock payload) {
        return AdFormat.parseMessage(DEFAULT_INSTANCE, payload);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Indexes SettingsOperationMap.INDEX with i - 1. Unmapped slots hold 0 and reach the
        // default branch, and values out of range throw ArrayIndexOutOfBoundsException.
        switch (SettingsOperationMap.INDEX[i - 1]) {
            case 1:
                return new SettingsMessage();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objArr = {"", "", ""};
                return AdFormat.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The volatile PARSER field plus a second check under the class lock means only
                // one parser is ever stored and it is seen fully built.
                MessageTyped<SettingsMessage> messageTyped = PARSER;
                if (messageTyped == null) {
                    synchronized (SettingsMessage.class) {
                        messageTyped = PARSER;
                        if (messageTyped == null) {
                            messageTyped = new AdFormat.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = messageTyped;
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

    public static final class Builder extends AdFormat.BaseBuilder<SettingsMessage, Builder> implements MessageOrBuilder {
        public Builder() {
            super(SettingsMessage.getDefaultInstance18());
        }

        public final Builder setSettings(SettingsParams settings) {
            ensureMutable();
            SettingsMessage.applySettings((SettingsMessage) this.instance, settings);
            return this;
        }

        public final Builder setMode(int i) {
            ensureMutable();
            SettingsMessage.applyMode((SettingsMessage) this.instance, i);
            return this;
        }

        public final Builder setPayload(ByteBlock payload) {
            ensureMutable();
            SettingsMessage.applyPayload((SettingsMessage) this.instance, payload);
            return this;
        }

        /**
         * Ignores its argument; dynamicMethod calls it with null.
         */
        public Builder(SettingsOperationMap operationMap) {
            this();
        }
    }

    static {
        // Creates the shared default instance once, at class load, and registers it with AdFormat.
        // newBuilder and parseFrom both rely on this instance.
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        AdFormat.registerDefault(SettingsMessage.class, settingsMessage);
    }
}
