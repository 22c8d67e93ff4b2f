/*
 * Read-only message type holding an int flag and a nested CountMessage, built on the AdFormat
 * base. The AdFormat machinery calls invokeMethod with a numeric id to create instances and
 * builders, fetch the default instance, get the lazily built parser or get message info, while
 * parseFrom runs AdFormat.parseMessage against the default instance. The static block must run
 * before any Builder is made, because Builder seeds itself from DEFAULT_INSTANCE.
 */
package app.ads.client;

/**
 * Message class for Ad net request config.
 */
public final class AdConfigMessage extends
        AdFormat<AdConfigMessage, AdConfigMessage.Builder> implements MessageOrBuilder {
    private static final AdConfigMessage DEFAULT_INSTANCE;
    private static volatile MessageTyped<AdConfigMessage> PARSER;
    private int zzgqu;
    private CountMessage zzgrg;

    public final int getFlags() {
        return this.zzgqu;
    }

    public final CountMessage getPayload() {
        final CountMessage payload = this.zzgrg;
        // When no payload was set, CountMessage's default instance comes back, so callers never
        // get null here.
        return (payload == null) ? CountMessage.getDefaultInstance() : payload;
    }

    public static AdConfigMessage getDefaultInstance24() {
        return AdConfigMessage.DEFAULT_INSTANCE;
    }

    public static AdConfigMessage parseFrom(final ByteArrayList bytes) {
        return AdFormat.parseMessage(AdConfigMessage.DEFAULT_INSTANCE, bytes);
    }

    @Override
    public final Object invokeMethod(final int n, final Object o, final Object o2) {
        // Ids are 1-based indexes into ErrorTypeMap.ORDINALS, so an id below 1 or above the
        // table's length throws ArrayIndexOutOfBoundsException, and any ordinal without a case
        // falls to the default and throws UnsupportedOperationException.
        switch (ErrorTypeMap.ORDINALS[n - 1]) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 6: {
                return (byte)1;
            }
            case 5: {
                MessageTyped<AdConfigMessage> parser;
                // Double-checked locking: PARSER is volatile, so a thread that sees it non-null
                // also sees a fully built parser, and only the first caller holding the class lock
                // creates it.
                if ((parser = AdConfigMessage.PARSER) == null) {
                    synchronized (AdConfigMessage.class) {
                        if ((parser = AdConfigMessage.PARSER) == null) {
                            parser = new AdFormat.DefaultParser<AdConfigMessage>(AdConfigMessage.DEFAULT_INSTANCE);
                            AdConfigMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 4: {
                return AdConfigMessage.DEFAULT_INSTANCE;
            }
            case 3: {
                final Object[] array = {"", ""};
                final AdFormat defaultInstance = AdConfigMessage.DEFAULT_INSTANCE;
                return AdFormat.newMessageInfo(defaultInstance, "", array);
            }
            case 2: {
                return new Builder(null);
            }
            case 1: {
                return new AdConfigMessage();
            }
            case 7: {
                return null;
            }
        }
    }

    static {
        AdFormat.registerDefaultInstance(AdConfigMessage.class, DEFAULT_INSTANCE = new AdConfigMessage());
    }

    public static final class Builder extends AdFormat.BaseBuilder<AdConfigMessage, Builder> implements
            MessageOrBuilder {
        public Builder() {
            super(AdConfigMessage.getDefaultInstance24());
        }

        public Builder(final ErrorTypeMap cb) {
            this();
        }
    }
}
