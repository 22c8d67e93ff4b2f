/*
 * Message holding a key size, an AES-CTR key and its parameters. A nested builder changes a held
 * instance through static apply helpers. One default instance is created in the static block and
 * registered with ResponseType. dynamicMethod is the single entry through which the runtime gets
 * new instances, builders, message info, the default instance and the parser. Getters for the two
 * message fields never return null: an unset field falls back to its type's default instance.
 */
package app.ads.client;

import java.util.Objects;

public final class AesCtrKeyEnvelope extends ResponseType<AesCtrKeyEnvelope, AesCtrKeyEnvelope.AesCtrKeyBuilder> implements MessageOrBuilder {
    /**
     * Set once in the static block. It is returned by getDefaultInstance, seeds every builder, and
     * is the prototype for parseFrom and the parser.
     */
    private static final AesCtrKeyEnvelope defaultInstance;
    /**
     * Created lazily by case 5 of dynamicMethod with double-checked locking. volatile makes the
     * published reference visible to other threads.
     */
    private static volatile MessageTyped<AesCtrKeyEnvelope> parser;
    private AesCtrKey aesCtrKey_;
    private int keySize_;
    private AesCtrKeyParams params_;

    /**
     * Each setter calls ensureMutable before writing to the held instance and returns the builder
     * for chaining.
     */
    public static final class AesCtrKeyBuilder extends ResponseType.ResponseBuilder<AesCtrKeyEnvelope, AesCtrKeyBuilder> implements MessageOrBuilder {
        public AesCtrKeyBuilder() {
            super(AesCtrKeyEnvelope.getDefaultInstance());
        }

        /**
         * The argument is ignored. This constructor exists so dynamicMethod can write new
         * AesCtrKeyBuilder(null).
         */
        public AesCtrKeyBuilder(EnvelopeDispatchSwitch dispatchSwitch) {
            this();
        }

        public final AesCtrKeyBuilder setKeySize(int i) {
            ensureMutable();
            AesCtrKeyEnvelope.applyKeySize((AesCtrKeyEnvelope) this.instance, i);
            return this;
        }

        public final AesCtrKeyBuilder setAesCtrKey(AesCtrKey aesCtrKey) {
            ensureMutable();
            AesCtrKeyEnvelope.applyAesCtrKey((AesCtrKeyEnvelope) this.instance, aesCtrKey);
            return this;
        }

        public final AesCtrKeyBuilder setParams(AesCtrKeyParams aesCtrKeyParams) {
            ensureMutable();
            AesCtrKeyEnvelope.applyParams((AesCtrKeyEnvelope) this.instance, aesCtrKeyParams);
            return this;
        }
    }

    public final void setKeySize(int i) {
        this.keySize_ = i;
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    /**
     * A null argument throws NullPointerException, so the field can be null only if it was never
     * set.
     */
    public final void setAesCtrKey(AesCtrKey aesCtrKey) {
        Objects.requireNonNull(aesCtrKey);
        this.aesCtrKey_ = aesCtrKey;
    }

    /**
     * Returns the default AesCtrKey when the field is unset, so callers need no null check.
     */
    public final AesCtrKey getAesCtrKey() {
        AesCtrKey aesCtrKey = this.aesCtrKey_;
        return aesCtrKey == null ? AesCtrKey.getDefaultInstance() : aesCtrKey;
    }

    public final void setParams(AesCtrKeyParams aesCtrKeyParams) {
        Objects.requireNonNull(aesCtrKeyParams);
        this.params_ = aesCtrKeyParams;
    }

    public final AesCtrKeyParams getParams() {
        AesCtrKeyParams aesCtrKeyParams = this.params_;
        return aesCtrKeyParams == null ? AesCtrKeyParams.getDefaultInstance() : aesCtrKeyParams;
    }

    public static AesCtrKeyBuilder newBuilder() {
        return (AesCtrKeyBuilder) ((ResponseType.ResponseBuilder) defaultInstance.dynamicMethod(ResponseType.ResponseKind.NEW_BUILDER, null, null));
    }

    public static AesCtrKeyEnvelope parseFrom(ByteArrayList byteString) {
        return (AesCtrKeyEnvelope) ResponseType.parseFrom(defaultInstance, byteString);
    }

    /**
     * Reads the EnvelopeDispatchSwitch table at method - 1, and the value found picks the case.
     * Any value outside 1 to 7 ends in UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(int method, Object first, Object second) {
        switch (EnvelopeDispatchSwitch.indices[method - 1]) {
            case 1:
                return new AesCtrKeyEnvelope();
            case 2:
                return new AesCtrKeyBuilder(null);
            case 3:
                Object[] objArr = {"", "", ""};
                return ResponseType.newMessageInfo(defaultInstance, "", objArr);
            case 4:
                return defaultInstance;
            case 5:
                MessageTyped<AesCtrKeyEnvelope> messageTyped = parser;
                if (messageTyped == null) {
                    synchronized (AesCtrKeyEnvelope.class) {
                        messageTyped = parser;
                        if (messageTyped == null) {
                            messageTyped = new ResponseType.DefaultInstanceWrapper<>(defaultInstance);
                            parser = messageTyped;
                        }
                    }
                }
                return messageTyped;
            case 6:
                // Case 6 always reports the message as initialized (1). Case 7 ignores the request
                // and returns null.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static void applyKeySize(AesCtrKeyEnvelope aesCtrKeyEnvelope, int i) {
        aesCtrKeyEnvelope.setKeySize(i);
    }

    public static void applyAesCtrKey(AesCtrKeyEnvelope aesCtrKeyEnvelope, AesCtrKey aesCtrKey) {
        aesCtrKeyEnvelope.setAesCtrKey(aesCtrKey);
    }

    public static void applyParams(AesCtrKeyEnvelope aesCtrKeyEnvelope, AesCtrKeyParams aesCtrKeyParams) {
        aesCtrKeyEnvelope.setParams(aesCtrKeyParams);
    }

    static {
        // Registering lets ResponseType find the default instance by class.
        AesCtrKeyEnvelope aesCtrKeyEnvelope = new AesCtrKeyEnvelope();
        defaultInstance = aesCtrKeyEnvelope;
        ResponseType.registerDefaultInstance(AesCtrKeyEnvelope.class, aesCtrKeyEnvelope);
    }

    public static AesCtrKeyEnvelope getDefaultInstance() {
        return defaultInstance;
    }
}
