/*
 * Fills a lookup array once, during class initialization, giving each listed MethodKind ordinal a
 * case number from 1 to 7.
 */
package app.ads.client;

/**
 * Maps each message method kind to the case number used in a message's dispatch switch.
 */
public final class MethodKindMap {
    /**
     * Sized to the number of MethodKind constants; a kind given no number here reads 0.
     */
    public static final int[] caseIndex = new int[ResponseType.MethodKind.values().length];

    static {
        // Each assignment is guarded on its own, so a constant missing at runtime costs only its
        // own slot; GET_PARSER's slot still holds 5.
        try {
            caseIndex[ResponseType.MethodKind.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[ResponseType.MethodKind.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[ResponseType.MethodKind.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[ResponseType.MethodKind.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[ResponseType.MethodKind.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[ResponseType.MethodKind.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[ResponseType.MethodKind.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
