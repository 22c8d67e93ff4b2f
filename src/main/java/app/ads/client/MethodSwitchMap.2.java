package app.ads.client;

public final class MethodSwitchMap {
    public static final int[] methodCases = new int[AdFormat.Method.values().length];

    static {
        try {
            methodCases[AdFormat.Method.NEW_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[AdFormat.Method.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[AdFormat.Method.BUILD_INFO - 1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[AdFormat.Method.GET_DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[AdFormat.Method.GET_PARSER - 1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[AdFormat.Method.GET_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[AdFormat.Method.SET_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
