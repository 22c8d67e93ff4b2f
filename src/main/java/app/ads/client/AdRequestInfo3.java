/*
 * Holds a small request record made of a count, an enabled flag and three strings: source, target
 * and digest. A static default instance is created at class load and registered with AdFormat.
 * newBuilder asks that default for a builder, which starts from the default and writes each field
 * through the static apply helpers after calling ensureMutable. dynamicMethod is the single switch
 * that creates instances and builders, returns message info and the default instance, and lazily
 * builds the parser.
 */
package app.ads.client;

import java.util.Objects;

public final class AdRequestInfo3 extends AdFormat<AdRequestInfo3, AdRequestInfo3.AdRequestInfoBuilder> implements MessageOrBuilder {
    private static final AdRequestInfo3 DEFAULT_INSTANCE;
    private static volatile MessageTyped<AdRequestInfo3> PARSER;
    private int mCount;
    private boolean mEnabled;
    /**
     * The three strings start empty and can only change through setters that call requireNonNull,
     * so a null argument throws NullPointerException and the fields never hold null.
     */
    private String mSource = "";
    private String mTarget = "";
    private String mDigest = "";

    public final String getTarget() {
        return this.mTarget;
    }

    public final void setTarget(String str) {
        Objects.requireNonNull(str);
        this.mTarget = str;
    }

    public final String getDigest() {
        return this.mDigest;
    }

    public final String getSource() {
        return this.mSource;
    }

    public final int getCount() {
        return this.mCount;
    }

    public final boolean isEnabled() {
        return this.mEnabled;
    }

    public final void setEnabled(boolean z) {
        this.mEnabled = z;
    }

    public final void setCount(int i) {
        this.mCount = i;
    }

    public final void setDigest(String str) {
        Objects.requireNonNull(str);
        this.mDigest = str;
    }

    public final void setSource(String str) {
        Objects.requireNonNull(str);
        this.mSource = str;
    }

    /**
     * These static helpers let the builder write into the instance it holds. Each one calls the
     * matching setter, so the null check still applies to the string fields.
     */
    public static void applyCount(AdRequestInfo3 adRequestInfo3, int i) {
        adRequestInfo3.setCount(i);
    }

    public static void applySource(AdRequestInfo3 adRequestInfo3, String str) {
        adRequestInfo3.setSource(str);
    }

    public static void applyEnabled(AdRequestInfo3 adRequestInfo3, boolean z) {
        adRequestInfo3.setEnabled(z);
    }

    /**
     * Sends NEW_BUILDER through dynamicMethod on the default instance and casts the result, so
     * that operation has to reach the branch that creates AdRequestInfoBuilder.
     */
    public static AdRequestInfoBuilder newBuilder() {
        return (AdRequestInfoBuilder) ((AdFormat.BaseBuilder) DEFAULT_INSTANCE.dynamicMethod(AdFormat.Operation.NEW_BUILDER, null, null));
    }

    public static AdRequestInfo3 getDefaultInstance19() {
        return DEFAULT_INSTANCE;
    }

    public static void applyTarget(AdRequestInfo3 adRequestInfo3, String str) {
        adRequestInfo3.setTarget(str);
    }

    public static void applyDigest(AdRequestInfo3 adRequestInfo3, String str) {
        adRequestInfo3.setDigest(str);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The operation value is shifted down by one to index the map, so it must be at least 1
        // and within the array length, or ArrayIndexOutOfBoundsException follows. Slots the map
        // never set hold 0 and fall through to the default branch, which throws
        // UnsupportedOperationException.
        switch (RequestInfoOperationMap.INDEX[i - 1]) {
            case 1:
                return new AdRequestInfo3();
            case 2:
                return new AdRequestInfoBuilder(null);
            case 3:
                Object[] objArr = {"", "", "", "", ""};
                return AdFormat.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked lazy creation. The unlocked read skips the lock once a parser
                // exists. The second read under the class lock stops two threads from each storing
                // a parser. Because PARSER is volatile, other threads see the stored parser fully
                // built.
                MessageTyped<AdRequestInfo3> messageTyped = PARSER;
                if (messageTyped == null) {
                    synchronized (AdRequestInfo3.class) {
                        messageTyped = PARSER;
                        if (messageTyped == null) {
                            messageTyped = new AdFormat.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = messageTyped;
                        }
                    }
                }
                return messageTyped;
            case 6:
                // Returns the byte 1 whatever the fields hold.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class AdRequestInfoBuilder extends AdFormat.BaseBuilder<AdRequestInfo3, AdRequestInfoBuilder> implements MessageOrBuilder {
        public AdRequestInfoBuilder() {
            super(AdRequestInfo3.getDefaultInstance19());
        }

        public final AdRequestInfoBuilder setEnabled(boolean z) {
            ensureMutable();
            AdRequestInfo3.applyEnabled((AdRequestInfo3) this.instance, z);
            return this;
        }

        public final AdRequestInfoBuilder setSource(String str) {
            ensureMutable();
            AdRequestInfo3.applySource((AdRequestInfo3) this.instance, str);
            return this;
        }

        public final AdRequestInfoBuilder setCount(int i) {
            ensureMutable();
            AdRequestInfo3.applyCount((AdRequestInfo3) this.instance, i);
            return this;
        }

        public final AdRequestInfoBuilder setTarget(String str) {
            ensureMutable();
            AdRequestInfo3.applyTarget((AdRequestInfo3) this.instance, str);
            return this;
        }

        public final AdRequestInfoBuilder setDigest(String str) {
            ensureMutable();
            AdRequestInfo3.applyDigest((AdRequestInfo3) this.instance, str);
            return this;
        }

        /**
         * Ignores the map argument and delegates to the no-argument constructor; dynamicMethod
         * calls this form with null.
         */
        public AdRequestInfoBuilder(RequestInfoOperationMap operationMap) {
            this();
        }
    }

    static {
        // Runs once at class load. The default instance becomes the starting state for every
        // builder and is registered with AdFormat under this class.
        AdRequestInfo3 adRequestInfo3 = new AdRequestInfo3();
        DEFAULT_INSTANCE = adRequestInfo3;
        AdFormat.registerDefault(AdRequestInfo3.class, adRequestInfo3);
    }
}
