/*
 * A lite protobuf-style message whose single dynamicMethod answers runtime requests chosen by
 * ordinal. Those requests are for new instances, builders, schema info, the shared default
 * instance and a parser created on first use. The static block registers the default instance with
 * LiteMessage so lookups by class can find it. Every Builder starts from that same default
 * instance.
 */
package app.ads.client;

public final class ClientSignals extends LiteMessage<ClientSignals, ClientSignals.Builder> implements MessageContract  {
    private int bitField0;
    private int bitField1;
    private ProtoList items = LiteMessage.emptyList();
    private String sdkVersion = "";
    private SignalRequest sdkInfo;
    private static final ClientSignals defaultInstance = new ClientSignals();
    private static volatile MessageTyped<ClientSignals> parser;
    
    /**
     * Returns the single shared default instance, which the Builder constructor relies on.
     */
    public static ClientSignals getDefaultInstance30() {
        return ClientSignals.defaultInstance;
    }
    
    static {
        LiteMessage.registerDefault(ClientSignals.class, ClientSignals.defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int wInt, Object objArr, Object wByte) {
        // wInt is 1-based, so subtracting one indexes ORDINALS, and the value found there picks
        // the case.
        switch (MessageTypeMap.ORDINALS[wInt - 1]) {
            case 1: {
                return new ClientSignals();
            }
            case 2: {
                return new Builder(null);
            }
            case 3: {
                Object[] objects = { "", "", "", SignalType.verifier(), "", "" };
                return LiteMessage.buildMessageInfo(ClientSignals.defaultInstance, "", objects);
            }
            case 4: {
                return ClientSignals.defaultInstance;
            }
            case 5: {
                // Double-checked locking: the volatile field is read outside the lock and checked
                // again inside it, so concurrent first calls create just one DefaultParser.
                MessageTyped wProtocolStringList = ClientSignals.parser;
                if (wProtocolStringList == null) {
                    synchronized (ClientSignals.class) {
                        wProtocolStringList = ClientSignals.parser;
                        if (wProtocolStringList == null) {
                            wProtocolStringList = new LiteMessage.DefaultParser<>(ClientSignals.defaultInstance);
                            ClientSignals.parser = wProtocolStringList;
                        }
                    }
                }
                return wProtocolStringList;
            }
            case 6: {
                return (byte) 1;
            }
            case 7: {
                return null;
            }
            default: {
                // Any ordinal value outside 1 to 7 is rejected.
                throw new UnsupportedOperationException();
            }
        }
    }
    
    public static final class Builder extends LiteMessage.BaseBuilder<ClientSignals, Builder> implements MessageContract
    {
        public Builder() {
            super(ClientSignals.getDefaultInstance30());
        }

        /**
         * The typeMap argument is not read, which is why case 2 can pass null.
         */
        public Builder(MessageTypeMap typeMap) {
            this();
        }
    }
}
