/*
 * Message with an int version and a ByteArrayList payload, built on ResponseType's scheme of
 * numbered requests. A default instance is registered when the class loads. invokeMethod answers
 * requests for a new instance, a builder, message info, the default instance, a parser or a byte
 * flag. The nested builder calls ensureMutable before each edit and changes its message through
 * the static helpers.
 */
package app.ads.client;

import java.util.Objects;

public final class IntBytesMessage extends ResponseType<IntBytesMessage, IntBytesMessage.IntBytesMessageBuilder> implements MessageAccessor {
    /**
     * Assigned once in the static block; getDefaultInstance8, newBuilder and invokeMethod all read
     * it.
     */
    private static final IntBytesMessage defaultInstance;
    /**
     * Built lazily; volatile so the double-checked lock in invokeMethod hands other threads a
     * fully built parser.
     */
    private static volatile MessageTyped<IntBytesMessage> parser;
    /**
     * Starts as the shared empty list and setPayload rejects null, so getPayload never returns
     * null.
     */
    private ByteArrayList payload = ByteArrayList.EMPTY;
    private int version_;

    public static final class IntBytesMessageBuilder extends ResponseType.MessageBuilder<IntBytesMessage, IntBytesMessage.IntBytesMessageBuilder> implements MessageAccessor {
        /**
         * The AdapterTypeMap argument is ignored; invokeMethod calls this form with null to get a
         * builder.
         */
        public IntBytesMessageBuilder(AdapterTypeMap switchMap) {
            this();
        }

        /**
         * The argument is ignored, and the version is set to 0 whatever value is passed.
         */
        public final IntBytesMessageBuilder clearVersion_(int value) {
            ensureMutable();
            IntBytesMessage.clearVersion_((IntBytesMessage) this.message, 0);
            return this;
        }

        public final IntBytesMessageBuilder setPayload(ByteArrayList payload) {
            ensureMutable();
            IntBytesMessage.clearVersion((IntBytesMessage) this.message, payload);
            return this;
        }

        public IntBytesMessageBuilder() {
            super(IntBytesMessage.getDefaultInstance8());
        }
    }

    static {
        IntBytesMessage intBytesMessage = new IntBytesMessage();
        defaultInstance = intBytesMessage;
        ResponseType.registerDefaultInstance(IntBytesMessage.class, intBytesMessage);
    }

    public static void clearVersion_(IntBytesMessage intBytesMessage, int value) {
        intBytesMessage.setVersion_(0);
    }

    public static void clearVersion(IntBytesMessage intBytesMessage, ByteArrayList payload) {
        intBytesMessage.setPayload(payload);
    }

    public static IntBytesMessage fromPayload(ByteArrayList payload) {
        return ResponseType.parseFrom(defaultInstance, payload);
    }

    public static IntBytesMessageBuilder newBuilder() {
        return (IntBytesMessageBuilder) ((ResponseType.MessageBuilder) defaultInstance.invokeMethod(ResponseType.MethodId.NEW_BUILDER, null, null));
    }

    public static IntBytesMessage getDefaultInstance8() {
        return defaultInstance;
    }

    @Override
    public final Object invokeMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Request numbers are one-based, so methodToInvoke 1 reads SWITCH_TABLE[0]; the mapped
        // value selects the case, and any value without a case throws
        // UnsupportedOperationException.
        switch (AdapterTypeMap.SWITCH_TABLE[methodToInvoke - 1]) {
            case 1:
                return new IntBytesMessage();
            case 2:
                return new IntBytesMessageBuilder((AdapterTypeMap) null);
            case 3:
                return ResponseType.newMessageInfo(defaultInstance, "", (Object[]) new Object[]{"", ""});
            case 4:
                return defaultInstance;
            case 5:
                // Double-checked locking: later calls take the unlocked read, and the second read
                // under the class lock stops two racing threads from each installing a parser.
                MessageTyped<IntBytesMessage> result = parser;
                if (result == null) {
                    synchronized (IntBytesMessage.class) {
                        result = parser;
                        if (result == null) {
                            result = new ResponseType.DefaultParser<>(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getVersion_() {
        return this.version_;
    }

    public final void setVersion_(int version) {
        this.version_ = version;
    }

    public final ByteArrayList getPayload() {
        return this.payload;
    }

    public final void setPayload(ByteArrayList payload) {
        // Rejecting null keeps the non-null payload rule set by the field's initial value.
        Objects.requireNonNull(payload);
        this.payload = payload;
    }
}
