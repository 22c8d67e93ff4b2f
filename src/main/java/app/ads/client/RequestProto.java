/*
 * Message type carrying a request id string and a list of byte payloads, built on the AdFormat
 * message base. One default instance is created and registered in the static block. dynamicMethod
 * serves the base class's generic operations by translating the method number through
 * ResponseTypeMap.cases. The parser it hands out is created lazily once and then shared.
 */
package app.ads.client;

public final class RequestProto extends AdFormat<RequestProto, RequestProto.Builder> implements MessageOrBuilder {

    private static volatile MessageTyped<RequestProto> parser;
    private static final RequestProto defaultInstance;
    private int flags;
    /**
     * A freshly created instance reads as an empty id and the shared empty payload list.
     */
    private String requestId = "";
    private ByteArrayList payload = ByteArrayList.EMPTY;

    public RequestProto() {
    }

    public static RequestProto getDefaultInstance() {
        return defaultInstance;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final ByteArrayList getPayload() {
        return this.payload;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // the lookup table maps the requested method onto the cases below
        switch (ResponseTypeMap.cases[method - 1]) {
            // method is 1-based, so method 1 reads cases[0]. A method of 0, or one beyond the
            // table length, throws ArrayIndexOutOfBoundsException before any case runs.
            case 1:
                return new RequestProto();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objArr = {"", "", ""};
                return AdFormat.newMessageInfo(defaultInstance, "", objArr);
            case 4:
                return defaultInstance;
            case 5:
                // Double-checked locking: the volatile read avoids the lock once parser is set,
                // and the second read inside the lock stops two threads from each creating a
                // parser.
                MessageTyped<RequestProto> messageTyped = parser;
                if (messageTyped == null) {
                    synchronized (RequestProto.class) {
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

    public static RequestProto getInstance() {
        return defaultInstance;
    }

    static {
        // The default instance is created and registered when the class loads, so
        // getDefaultInstance, getInstance and the Builder constructor all see the same object.
        RequestProto requestProto = new RequestProto();
        defaultInstance = requestProto;
        AdFormat.registerDefaultInstance(RequestProto.class, requestProto);
    }

    public static final class Builder extends AdFormat.BaseBuilder<RequestProto, Builder> implements MessageOrBuilder {
        public Builder() {
            super(RequestProto.getInstance());
        }

        /**
         * The argument is ignored; this overload lets case 2 create a builder with new
         * Builder(null).
         */
        public Builder(ResponseTypeMap responseTypeMap) {
            this();
        }
    }
}
