/*
 * Message class holding a version, three single SignalRequest slots and a repeated list of them,
 * plus presence bits and a cached hash. The static block creates and registers one default
 * instance when the class loads. dynamicMethod answers the runtime's operation codes by returning
 * a new instance, a new Builder, the schema info, the default instance or a lazily created parser.
 */
package app.ads.client;

public final class CacheRequestProto extends AdFormat<CacheRequestProto, CacheRequestProto.Builder> implements MessageAccessor {
    private static final CacheRequestProto DEFAULT_INSTANCE;
    private static volatile MessageTyped<CacheRequestProto> PARSER;
    private int bitFlags;
    private int memoizedHash;
    private int version;
    private SignalRequest primaryItem;
    private SignalRequest secondaryItem;
    private SignalRequest tertiaryItem;
    private ProtoList<SignalRequest> items;

    public CacheRequestProto() {
        // The repeated field starts as an empty list rather than null, so code reading items never
        // has to handle null.
        this.items = AdFormat.emptyProtobufList();
    }

    static {
        CacheRequestProto instance = new CacheRequestProto();
        DEFAULT_INSTANCE = instance;
        // Registration happens in the static initializer so the runtime can look up the default
        // instance by class before it parses or builds anything.
        AdFormat.registerDefaultInstance(CacheRequestProto.class, instance);
    }

    public static CacheRequestProto getDefaultInstance28() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int op, Object arg1, Object arg2) {
        // op is one-based, hence op - 1 when indexing switchMap; any mapped value outside 1 to 7
        // throws UnsupportedOperationException.
        switch (MessageTypeMap.switchMap[op - 1]) {
            case 1:
                return new CacheRequestProto();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objs = new Object[]{"", "", "", "", "", "", SignalRequest.class, ""};
                return AdFormat.newMessageInfo(DEFAULT_INSTANCE, "", objs);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile PARSER is read once without the lock, then
                // checked again under the class lock, so concurrent callers all get the same
                // single parser.
                MessageTyped messageTyped = PARSER;
                if (messageTyped == null) {
                    synchronized (CacheRequestProto.class) {
                        messageTyped = PARSER;
                        if (messageTyped == null) {
                            messageTyped = new AdFormat.DefaultParser<>(DEFAULT_INSTANCE);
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

    public static final class Builder extends AdFormat.BaseBuilder<CacheRequestProto, CacheRequestProto.Builder> implements MessageAccessor {

        public Builder() {
            // Builders start from the default instance, which the static initializer has already
            // set by the time this constructor can run.
            super(CacheRequestProto.getDefaultInstance28());
        }

        // Delegates to the no-argument constructor; the argument is unused.
        public Builder(MessageTypeMap marker) {
            this();
        }
    }
}
