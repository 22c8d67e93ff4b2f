package app.ads.client;

public final class StateMapping {
    // Switch case number for each method constant, indexed by the constant minus one.
    public static final int[] SWITCH_MAP = new int[LiteMessage.MethodToInvoke.values().length];

    static {
        // Each entry has its own try, so a constant missing at runtime skips only that entry.
        // Unmapped slots stay 0.
        try {
            SWITCH_MAP[LiteMessage.MethodToInvoke.NEW_MUTABLE_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LiteMessage.MethodToInvoke.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LiteMessage.MethodToInvoke.BUILD_MESSAGE_INFO - 1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LiteMessage.MethodToInvoke.GET_DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LiteMessage.MethodToInvoke.GET_PARSER - 1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LiteMessage.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LiteMessage.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
