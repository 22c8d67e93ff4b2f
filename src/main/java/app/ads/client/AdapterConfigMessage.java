/*
 * Holds a single optional settings field, `metadata_`, in a message class built on `AdFormat`. One
 * shared default instance is created when the class loads and registered with `AdFormat`. Parsing
 * and building go through that instance. `AdFormat` drives the class through `dynamicMethod`,
 * which returns new instances, builders, message info, the default instance or a lazily created
 * parser depending on the requested operation.
 */
package app.ads.client;

public final class AdapterConfigMessage extends AdFormat<AdapterConfigMessage, AdapterConfigMessage.Builder> implements MessageOrBuilder {
    /**
     * Built once in the static block and returned by `getDefaultInstance`, by `parseFrom` and by
     * operation 4.
     */
    private static final AdapterConfigMessage DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked locking in operation 5 publishes a fully built parser to
     * other threads.
     */
    private static volatile MessageTyped<AdapterConfigMessage> PARSER;
    private SettingsProto metadata_;

    static {
        AdapterConfigMessage adapterConfigMessage = new AdapterConfigMessage();
        DEFAULT_INSTANCE = adapterConfigMessage;
        AdFormat.registerDefaultInstance(AdapterConfigMessage.class, adapterConfigMessage);
    }

    public static AdapterConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parses the given bytes into a new message, using the registered default instance as the
     * template.
     */
    public static AdapterConfigMessage parseFrom(ByteArrayList n) {
        return AdFormat.parseFrom(DEFAULT_INSTANCE, n);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The operation code `i` is used as an index of `i - 1` into
        // `KeyOrdinalMap.keyFormatOrdinals`, which yields the case number.
        switch (KeyOrdinalMap.keyFormatOrdinals[i - 1]) {
            case 1:
                return new AdapterConfigMessage();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objArr = {""};
                return AdFormat.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The parser is read once without locking, then read again inside the lock, so
                // concurrent first callers create only one parser.
                MessageTyped<AdapterConfigMessage> messageTyped = PARSER;
                if (messageTyped == null) {
                    synchronized (AdapterConfigMessage.class) {
                        messageTyped = PARSER;
                        if (messageTyped == null) {
                            messageTyped = new AdFormat.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = messageTyped;
                        }
                    }
                }
                return messageTyped;
            case 6:
                // Reports the message as initialized; it has no required fields to check.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Builder that starts from the shared default instance.
     */
    public static final class Builder extends AdFormat.Builder<AdapterConfigMessage, Builder> implements MessageOrBuilder {
        /**
         * The `KeyOrdinalMap` argument is ignored; this constructor only delegates to the
         * no-argument one.
         */
        public Builder(KeyOrdinalMap keyOrdinalMap) {
            this();
        }

        public Builder() {
            super(AdapterConfigMessage.getDefaultInstance());
        }
    }

    /**
     * Never returns null: if the field is unset, it falls back to the `SettingsProto` default
     * instance.
     */
    public final SettingsProto getMetadata() {
        SettingsProto settingsProto = this.metadata_;
        return settingsProto == null ? SettingsProto.getDefaultInstance() : settingsProto;
    }
}
