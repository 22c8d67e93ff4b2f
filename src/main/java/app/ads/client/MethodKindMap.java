package app.ads.client;

/**
 * Maps each message method kind to the case number used in a message's dispatch switch.
 */
public final class MethodKindMap {
    public static final int[] caseIndex = new int[ResponseType.MethodKind.values().length];

    static {
        try {
            caseIndex[ResponseType.MethodKind.NEW_MUTABLE_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[ResponseType.MethodKind.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[ResponseType.MethodKind.BUILD_MESSAGE_INFO - 1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[ResponseType.MethodKind.GET_DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[ResponseType.MethodKind.GET_PARSER - 1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[ResponseType.MethodKind.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[ResponseType.MethodKind.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
