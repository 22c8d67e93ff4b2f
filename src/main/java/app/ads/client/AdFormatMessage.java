/*
 * Declares a message type with a shared default instance, a Builder and the AdFormatType enum; a
 * static block registers the default instance with AdFormat. dynamicMethod serves requests chosen
 * by an integer: the value minus one indexes MessageTypeMap.typeIndex. The case number found there
 * picks what is returned: a new instance, a builder, message info, the default instance or the
 * parser. AdFormatType maps the numbers 0 to 10 to constants in both directions, through forNumber
 * and getNumber.
 */
package app.ads.client;

public final class AdFormatMessage extends AdFormat<AdFormatMessage, AdFormatMessage.Builder> implements MessageOrBuilder {

    private static final AdFormatMessage DEFAULT_INSTANCE = new AdFormatMessage();
    /**
     * Created lazily by case 5. It is volatile so that the double-checked locking there publishes
     * a fully built parser to other threads.
     */
    private static volatile MessageTyped<AdFormatMessage> PARSER;
    private int flags_;
    private int version_;
    private Metadata metadata_;

    static {
        // Runs when the class initializes, so registration happens before any call to
        // getDefaultInstance26 or dynamicMethod.
        AdFormat.registerDefaultInstance(AdFormatMessage.class, DEFAULT_INSTANCE);
    }

    public static AdFormatMessage getDefaultInstance26() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // i must be at least 1, because index i - 1 is read. A case number outside 1 to 7,
        // including 0 for an unset entry, throws UnsupportedOperationException.
        switch (MessageTypeMap.typeIndex[i - 1]) {
            case 1:
                return new AdFormatMessage();
            case 2:
                return new Builder(null);
            case 3:
                // The message info combines the default instance with the enum verifier returned
                // by AdFormatType.getDescriptor.
                Object[] objects = {"", "", AdFormatType.getDescriptor(), ""};
                return AdFormat.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Reads the volatile field once into a local, then checks again under the class
                // lock, so at most one parser is ever stored even when threads race.
                MessageTyped<AdFormatMessage> messageTyped = PARSER;
                if (messageTyped == null) {
                    synchronized (AdFormatMessage.class) {
                        messageTyped = PARSER;
                        if (messageTyped == null) {
                            messageTyped = new AdFormat.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = messageTyped;
                        }
                    }
                }
                return messageTyped;
            case 6:
                // Case 6 always reports the byte 1, and case 7 returns null without changing any
                // state.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Every builder starts from the shared default instance.
     */
    public static final class Builder extends AdFormat.Builder<AdFormatMessage, Builder> implements MessageOrBuilder {
        public Builder() {
            super(
                    getDefaultInstance26());
        }

        /**
         * The argument is ignored; case 2 calls this constructor with null.
         */
        public Builder(MessageTypeMap typeMap) {
            this();
        }
    }

    public enum AdFormatType implements EnumLite {

        AD_FORMAT_TYPE_UNSPECIFIED(0),
        BANNER(1),
        INTERSTITIAL(2),
        NATIVE_EXPRESS(3),
        NATIVE_CONTENT(4),
        NATIVE_APP_INSTALL(5),
        NATIVE_CUSTOM_TEMPLATE(6),
        DFP_BANNER(7),
        DFP_INTERSTITIAL(8),
        REWARD_BASED_VIDEO_AD(9),
        BANNER_SEARCH_ADS(10);

        private static final TypeAdapter<AdFormatType> CONVERTER = new AdFormatTypeAdapter();
        private final int value;

        AdFormatType(int value) {
            this.value = value;
        }

        public static FlagChecker getDescriptor() {
            return FormatTypeVerifier.INSTANCE;
        }

        /**
         * Example: forNumber(9) gives REWARD_BASED_VIDEO_AD, while any number outside 0 to 10,
         * such as 11 or -1, gives null, so callers must handle an unknown value.
         */
        public static AdFormatType forNumber(int number) {
            switch (number) {
                case 0:
                    return AD_FORMAT_TYPE_UNSPECIFIED;
                case 1:
                    return BANNER;
                case 2:
                    return INTERSTITIAL;
                case 3:
                    return NATIVE_EXPRESS;
                case 4:
                    return NATIVE_CONTENT;
                case 5:
                    return NATIVE_APP_INSTALL;
                case 6:
                    return NATIVE_CUSTOM_TEMPLATE;
                case 7:
                    return DFP_BANNER;
                case 8:
                    return DFP_INTERSTITIAL;
                case 9:
                    return REWARD_BASED_VIDEO_AD;
                case 10:
                    return BANNER_SEARCH_ADS;
                default:
                    return null;
            }
        }

        /**
         * Returns the number given to the constructor, the inverse of forNumber; for example,
         * BANNER.getNumber() is 1.
         */
        @Override
        public final int getNumber() {
            return this.value;
        }
    }
}
