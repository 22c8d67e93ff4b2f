/*
 * Holds four ByteArrayList fields plus a bit mask recording which of them has been set: all four
 * start as ByteArrayList.EMPTY, and each setter rejects null before setting its own bit.
 * dynamicMethod answers AdFormat's requests case by case: a new instance, a new builder, message
 * info, the shared default instance, or a lazily created parser. Builders start from the shared
 * default instance and call copyOnWrite before every write, and parseFrom decodes bytes against
 * that same default instance.
 */
package app.ads.client;

import java.util.Objects;

public final class SignalsMessage extends AdFormat<SignalsMessage, SignalsMessage.Builder> implements MessageOrBuilder {
    /**
     * Created and registered with AdFormat in the static block at the end of the class.
     */
    private static final SignalsMessage DEFAULT_INSTANCE;
    /**
     * volatile so the double-checked locking in case 5 of dynamicMethod publishes a fully built
     * parser to other threads.
     */
    private static volatile MessageTyped<SignalsMessage> PARSER;
    private ByteArrayList fourthBytes;
    /**
     * Presence bits: 1 first, 2 second, 4 third, 8 fourth; setting first and third gives 1 | 4 =
     * 5. Bits are only ever set here, never cleared.
     */
    private int bitField0;
    private ByteArrayList firstBytes = ByteArrayList.EMPTY;
    private ByteArrayList secondBytes;
    private ByteArrayList thirdBytes;

    /**
     * firstBytes gets EMPTY from its initializer and the other three get it here, so all four
     * getters on a fresh message return EMPTY.
     */
    public SignalsMessage() {
        ByteArrayList zzc = ByteArrayList.EMPTY;
        secondBytes = zzc;
        thirdBytes = zzc;
        fourthBytes = zzc;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // i is 1-based; methodCases maps it to a case number, so i outside the table throws
        // ArrayIndexOutOfBoundsException and a mapped value outside 1 to 7 reaches the
        // UnsupportedOperationException.
        switch (DynamicMethodSwitch.methodCases[i - 1]) {
            case 1:
                return new SignalsMessage();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objArr = new Object[5];
                objArr[0] = "";
                Object[] objArr2 = objArr;
                objArr2[1] = "";
                Object[] objArr3 = objArr2;
                objArr3[2] = "";
                Object[] objArr4 = objArr3;
                objArr4[3] = "";
                Object[] objArr5 = objArr4;
                objArr5[4] = "";
                return AdFormat.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objArr5);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The unlocked read skips synchronizing once the parser exists; the re-read under
                // the class lock keeps two threads from each installing their own parser.
                MessageTyped<SignalsMessage> messageTyped = SignalsMessage.PARSER;
                MessageTyped<SignalsMessage> messageTyped2 = messageTyped;
                if (messageTyped == null) {
                    Class<SignalsMessage> clazz = SignalsMessage.class;
                    synchronized (clazz) {
                        messageTyped = PARSER;
                        messageTyped2 = messageTyped;
                        if (messageTyped == null) {
                            messageTyped2 = new AdFormat.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = messageTyped2;
                        }
                    }
                }
                return messageTyped2;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static SignalsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SignalsMessage.Builder newBuilder() {
        return (SignalsMessage.Builder) ((AdFormat.Builder) DEFAULT_INSTANCE.dynamicMethod(AdFormat.MethodToInvoke.NEW_BUILDER, null, null));
    }

    /**
     * The static assign helpers let Builder write through its instance reference; each one only
     * forwards to the matching setter.
     */
    public static void assignFirstBytes(SignalsMessage message, ByteArrayList byteArrayList) {
        message.setFirstBytes(byteArrayList);
    }

    public static void assignSecondBytes(SignalsMessage message, ByteArrayList byteArrayList) {
        message.setSecondBytes(byteArrayList);
    }

    /**
     * Decodes against DEFAULT_INSTANCE; malformed input surfaces as InvalidMessageException.
     */
    public static SignalsMessage parseFrom(byte[] bytes, ExtensionRegistry extensionRegistry) throws InvalidMessageException {
        return AdFormat.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static void assignThirdBytes(SignalsMessage message, ByteArrayList byteArrayList) {
        message.setThirdBytes(byteArrayList);
    }

    public static void assignFourthBytes(SignalsMessage message, ByteArrayList byteArrayList) {
        message.setFourthBytes(byteArrayList);
    }

    public final ByteArrayList getFirstBytes() {
        return firstBytes;
    }

    public final ByteArrayList getSecondBytes() {
        return secondBytes;
    }

    public final void setSecondBytes(ByteArrayList byteArrayList) {
        // requireNonNull runs first, so a null argument throws NullPointerException before the bit
        // or the field changes; the other three setters follow the same order.
        Objects.requireNonNull(byteArrayList);
        bitField0 |= 2;
        secondBytes = byteArrayList;
    }

    public final ByteArrayList getThirdBytes() {
        return thirdBytes;
    }

    public final void setThirdBytes(ByteArrayList byteArrayList) {
        Objects.requireNonNull(byteArrayList);
        bitField0 |= 4;
        thirdBytes = byteArrayList;
    }

    public final ByteArrayList getFourthBytes() {
        return fourthBytes;
    }

    public final void setFourthBytes(ByteArrayList byteArrayList) {
        Objects.requireNonNull(byteArrayList);
        bitField0 |= 8;
        fourthBytes = byteArrayList;
    }

    public final void setFirstBytes(ByteArrayList byteArrayList) {
        Objects.requireNonNull(byteArrayList);
        bitField0 |= 1;
        firstBytes = byteArrayList;
    }

    /**
     * Each setter calls copyOnWrite, assigns through instance, and returns this so calls can be
     * chained.
     */
    public static final class Builder extends AdFormat.Builder<SignalsMessage, SignalsMessage.Builder> implements MessageOrBuilder {
        public Builder() {
            // Starts from the shared DEFAULT_INSTANCE, which every setter passes through
            // copyOnWrite before writing.
            super(SignalsMessage.getDefaultInstance());
        }

        public final SignalsMessage.Builder setFirstBytes(ByteArrayList byteArrayList) {
            copyOnWrite();
            SignalsMessage.assignFirstBytes((SignalsMessage) instance, byteArrayList);
            return this;
        }

        public final SignalsMessage.Builder setThirdBytes(ByteArrayList byteArrayList) {
            copyOnWrite();
            SignalsMessage.assignThirdBytes((SignalsMessage) instance, byteArrayList);
            return this;
        }

        public final SignalsMessage.Builder setFourthBytes(ByteArrayList byteArrayList) {
            copyOnWrite();
            SignalsMessage.assignFourthBytes((SignalsMessage) instance, byteArrayList);
            return this;
        }

        public final SignalsMessage.Builder setSecondBytes(ByteArrayList byteArrayList) {
            copyOnWrite();
            SignalsMessage.assignSecondBytes((SignalsMessage) instance, byteArrayList);
            return this;
        }

        /**
         * The argument is ignored; case 2 of dynamicMethod calls this with null.
         */
        public Builder(DynamicMethodSwitch ignored) {
            this();
        }
    }

    static {
        // Runs after the static field declarations, so DEFAULT_INSTANCE stays null until this
        // block finishes and the instance is registered with AdFormat under this class.
        SignalsMessage signalsMessage = new SignalsMessage();
        DEFAULT_INSTANCE = signalsMessage;
        AdFormat.registerDefaultInstance(SignalsMessage.class, signalsMessage);
    }
}
