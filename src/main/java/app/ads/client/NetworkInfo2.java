/*
 * Message holding a connection type and a cellular network type as enum numbers, with a bit field
 * recording which of the two has been set. A default instance is created and registered with
 * ResponseType when the class loads. Builders change the instance they wrap through the static
 * setters. Instance creation, builders, message info and the parser are all served by
 * dynamicMethod according to a case number.
 */
package app.ads.client;

import java.util.Objects;

public final class NetworkInfo2 extends ResponseType<NetworkInfo2, NetworkInfo2.Builder> implements MessageOrBuilder {
    private static final NetworkInfo2 DEFAULT_INSTANCE;
    private static volatile MessageTyped<NetworkInfo2> PARSER;
    /**
     * Presence bits: 1 marks the connection type as set and 2 the network type, so setting both
     * gives 3.
     */
    private int bitField0;
    private int connectionType_;
    private int networkType_;

    /**
     * The number held by each constant is what setConnectionType stores in the message.
     */
    public enum ConnectionType implements ProtocolEnum {
        NETWORKTYPE_UNSPECIFIED(0),
        CELL(1),
        WIFI(2);
        
        private static final EnumValueMap<ConnectionType> internalValueMap;
        private final int value;

        static {
            internalValueMap = new ConnectionValueMap();
        }

        public static FlagChecker getVerifier() {
            return EntryPresenceCheck.INSTANCE;
        }

        private ConnectionType(int value2) {
            this.value = value2;
        }

        /**
         * An unknown number such as 3 returns null rather than throwing.
         */
        public static ConnectionType forNumber(int value2) {
            if (value2 == 0) {
                return NETWORKTYPE_UNSPECIFIED;
            }
            if (value2 == 1) {
                return CELL;
            }
            if (value2 != 2) {
                return null;
            }
            return WIFI;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }
    }

    /**
     * LTE uses 4, so the numbers have a gap and no constant maps to 3.
     */
    public enum CellularNetworkType implements ProtocolEnum {
        CELLULAR_NETWORK_TYPE_UNSPECIFIED(0),
        TWO_G(1),
        THREE_G(2),
        LTE(4);
        
        private static final EnumValueMap<CellularNetworkType> internalValueMap;
        private final int value;

        public static FlagChecker getVerifier() {
            return CellularNetworkTypeCheck.INSTANCE;
        }

        private CellularNetworkType(int value2) {
            this.value = value2;
        }

        /**
         * Any number other than 0, 1, 2 and 4 returns null.
         */
        public static CellularNetworkType forNumber(int value2) {
            if (value2 == 0) {
                return CELLULAR_NETWORK_TYPE_UNSPECIFIED;
            }
            if (value2 == 1) {
                return TWO_G;
            }
            if (value2 == 2) {
                return THREE_G;
            }
            if (value2 != 4) {
                return null;
            }
            return LTE;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        static {
            internalValueMap = new AdInfoProvider();
        }
    }

    /**
     * Static bridge that the builder uses to write into the instance it wraps.
     */
    public static void setNetworkType(NetworkInfo2 sdkInfo, CellularNetworkType networkType) {
        sdkInfo.setNetworkType(networkType);
    }

    public static void setConnectionType(NetworkInfo2 sdkInfo, ConnectionType connectionType) {
        sdkInfo.setConnectionType(connectionType);
    }

    static {
        // The default instance exists and is registered before getDefaultInstance or any builder
        // can be used.
        NetworkInfo2 networkInfo = new NetworkInfo2();
        DEFAULT_INSTANCE = networkInfo;
        ResponseType.registerDefaultInstance(NetworkInfo2.class, networkInfo);
    }

    /**
     * Each setter calls ensureMutable before changing the wrapped instance and returns this so
     * calls can be chained.
     */
    public static final class Builder extends ResponseType.Builder<NetworkInfo2, Builder> implements MessageOrBuilder {
        /**
         * Constructor with a dummy argument, which dynamicMethod passes as null; it only
         * delegates.
         */
        public Builder(MessageTypeMap x0) {
            this();
        }

        public Builder() {
            super(NetworkInfo2.getDefaultInstance());
        }

        public final Builder setNetworkType(CellularNetworkType value) {
            ensureMutable();
            NetworkInfo2.setNetworkType((NetworkInfo2) this.instance, value);
            return this;
        }

        public final Builder setConnectionType(ConnectionType value) {
            ensureMutable();
            NetworkInfo2.setConnectionType((NetworkInfo2) this.instance, value);
            return this;
        }
    }

    /**
     * Asks the default instance's dynamicMethod for a builder, which case 2 creates.
     */
    public static Builder newBuilder() {
        return (Builder) ((ResponseType.Builder) DEFAULT_INSTANCE.dynamicMethod(ResponseType.MethodKind.NEW_BUILDER, (Object) null, (Object) null));
    }

    public static NetworkInfo2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The argument minus one indexes MessageTypeMap.caseIndex, and the number found selects the
     * action; an unmapped entry falls to default and throws UnsupportedOperationException. Case 6
     * reports byte 1 and case 7 does nothing.
     */
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        MessageTyped<NetworkInfo2> parser;
        int i = method;
        switch (MessageTypeMap.caseIndex[i - 1]) {
            case 1:
                return new NetworkInfo2();
            case 2:
                return new Builder(null);
            case 3:
                // The checkers of both enum fields go into the message info.
                Object[] objArr = {"", "", ConnectionType.getVerifier(), "", CellularNetworkType.getVerifier()};
                return ResponseType.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            // Double-checked locking: the volatile field lets later calls skip the lock, and the
            // second read inside the lock stops two threads from each creating a parser.
            case 5:
                parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkInfo2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ResponseType.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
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

    /**
     * A null value throws NullPointerException before any field changes; otherwise the number is
     * stored and bit 2 set, so LTE stores 4.
     */
    public final void setNetworkType(CellularNetworkType value) {
        Objects.requireNonNull(value);
        this.networkType_ = value.getNumber();
        this.bitField0 |= 2;
    }

    /**
     * Same contract as setNetworkType but sets bit 1; WIFI stores 2.
     */
    public final void setConnectionType(ConnectionType value) {
        Objects.requireNonNull(value);
        this.connectionType_ = value.getNumber();
        this.bitField0 |= 1;
    }
}
