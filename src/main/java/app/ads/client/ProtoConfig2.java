/*
 * Protobuf-lite style message with three int fields, whose runtime hooks are answered by dispatch.
 * It creates instances and builders, describes its fields, and returns the shared default instance
 * and a parser created on first use. The static block creates the default instance and registers
 * it with ResponseType, and Builder starts from that instance.
 */
package app.ads.client;

public final class ProtoConfig2 extends ResponseType<ProtoConfig2, ProtoConfig2.Builder> implements MessageOrBuilder {
    private static final ProtoConfig2 DEFAULT_INSTANCE;
    private static volatile MessageTyped<ProtoConfig2> PARSER;
    private int flags_;
    private int keyCount_;
    private int version_;

    @Override
    public final Object dispatch(int i, Object obj, Object obj2) {
        // The incoming id is mapped through MessageTypeMap.methodIds before the switch, so the
        // case labels are mapped values, not raw ids.
        switch (MessageTypeMap.methodIds[i - 1]) {
            case 1:
                return new ProtoConfig2();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objArr = {"", "", ""};
                return ResponseType.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageTyped<ProtoConfig2> messageTyped = PARSER;
                // Double-checked locking: the volatile PARSER is read without the lock, then again
                // inside it, so concurrent first calls create only one parser.
                if (messageTyped == null) {
                    synchronized (ProtoConfig2.class) {
                        messageTyped = PARSER;
                        if (messageTyped == null) {
                            messageTyped = new ResponseType.DefaultInstanceParser(DEFAULT_INSTANCE);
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

    static {
        // Runs at class initialization, so DEFAULT_INSTANCE is set before getDefaultInstance or a
        // Builder can read it.
        ProtoConfig2 protoConfig2 = new ProtoConfig2();
        DEFAULT_INSTANCE = protoConfig2;
        ResponseType.registerDefaultInstance(ProtoConfig2.class, protoConfig2);
    }

    public static ProtoConfig2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends ResponseType.BaseBuilder<ProtoConfig2, Builder> implements MessageOrBuilder {
        public Builder() {
            super(ProtoConfig2.getDefaultInstance());
        }

        /**
         * The MessageTypeMap argument is ignored; dispatch passes null here.
         */
        public Builder(MessageTypeMap typeMap) {
            this();
        }
    }
}
