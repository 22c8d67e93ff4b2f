/*
 * Mutable message type carrying an int flag and a nested TextMessage, built on the AdFormat base.
 * Its Builder calls ensureMutable and then the static apply helpers to write into the instance it
 * wraps. invokeMethod answers the AdFormat machinery's numeric requests for new instances,
 * builders, the default instance, the lazily made parser and message info. newBuilder and
 * parseFrom both start from DEFAULT_INSTANCE, which the static block sets and registers.
 */
package app.ads.client;

import java.util.Objects;

/**
 * Message holding an int flag and a nested text payload.
 */
public final class AdSettingsMessage extends
        AdFormat<AdSettingsMessage, AdSettingsMessage.Builder> implements
        MessageOrBuilder {
    private static final AdSettingsMessage DEFAULT_INSTANCE;
    private static volatile MessageTyped<AdSettingsMessage> PARSER;
    private int zzgqk;
    private TextMessage zzgvh;

    public final void setFlags(final int flags) {
        this.zzgqk = flags;
    }

    public final void setPayload(final TextMessage payload) {
        // Null is rejected with NullPointerException before the field is touched, so this setter
        // never stores null.
        Objects.requireNonNull(payload);
        this.zzgvh = payload;
    }

    public final int getFlags() {
        return this.zzgqk;
    }

    public final TextMessage getPayload() {
        final TextMessage payload = this.zzgvh;
        // When no payload was set, TextMessage's default instance is returned instead of null.
        return (payload == null) ? TextMessage.getDefaultInstance() : payload;
    }

    public static void applyFlags(final AdSettingsMessage adSettingsMessage, final int flags) {
        adSettingsMessage.setFlags(flags);
    }

    public static void applyPayload(final AdSettingsMessage adSettingsMessage, final TextMessage payload) {
        adSettingsMessage.setPayload(payload);
    }

    public static AdSettingsMessage getDefaultInstance25() {
        return AdSettingsMessage.DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // The cast succeeds only if SettingsTypeMap maps NEW_BUILDER to case 2, the only branch
        // that returns a Builder.
        return (Builder)AdSettingsMessage.DEFAULT_INSTANCE.invokeMethod(AdFormat.MethodId.NEW_BUILDER, null, null);
    }

    public static AdSettingsMessage parseFrom(final ByteArrayList bytes) {
        return AdFormat.parseMessage(AdSettingsMessage.DEFAULT_INSTANCE, bytes);
    }

    @Override
    public final Object invokeMethod(final int n, final Object o, final Object o2) {
        // Ids are 1-based indexes into SettingsTypeMap.ORDINALS, and any ordinal without a case
        // throws UnsupportedOperationException.
        switch (SettingsTypeMap.ORDINALS[n - 1]) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 6: {
                return (byte)1;
            }
            case 5: {
                MessageTyped<AdSettingsMessage> parser;
                // The volatile field plus a second check under the class lock means the parser is
                // built once and other threads see it fully constructed.
                if ((parser = AdSettingsMessage.PARSER) == null) {
                    synchronized (AdSettingsMessage.class) {
                        if ((parser = AdSettingsMessage.PARSER) == null) {
                            parser = new AdFormat.DefaultParser<AdSettingsMessage>(AdSettingsMessage.DEFAULT_INSTANCE);
                            AdSettingsMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 4: {
                return AdSettingsMessage.DEFAULT_INSTANCE;
            }
            case 3: {
                final Object[] array = {"", ""};
                final AdFormat defaultInstance = AdSettingsMessage.DEFAULT_INSTANCE;
                return AdFormat.newMessageInfo(defaultInstance, "", array);
            }
            case 2: {
                return new Builder(null);
            }
            case 1: {
                return new AdSettingsMessage();
            }
            case 7: {
                return null;
            }
        }
    }

    static {
        AdFormat.registerDefaultInstance(AdSettingsMessage.class, DEFAULT_INSTANCE = new AdSettingsMessage());
    }

    public static final class Builder extends AdFormat.BaseBuilder<AdSettingsMessage, Builder> implements
            MessageOrBuilder {
        public Builder() {
            super(AdSettingsMessage.getDefaultInstance25());
        }

        public final Builder setFlags(final int n) {
            // ensureMutable runs before each write to instance, and new setters should keep that
            // order.
            this.ensureMutable();
            AdSettingsMessage.applyFlags((AdSettingsMessage)this.instance, n);
            return this;
        }

        public final Builder setPayload(final TextMessage textMessage) {
            this.ensureMutable();
            AdSettingsMessage.applyPayload((AdSettingsMessage)this.instance, textMessage);
            return this;
        }

        /**
         * Takes a SettingsTypeMap only to match the invokeMethod call, which passes null, and then
         * delegates to the no-arg constructor.
         */
        public Builder(final SettingsTypeMap typeMap) {
            this();
        }
    }
}
