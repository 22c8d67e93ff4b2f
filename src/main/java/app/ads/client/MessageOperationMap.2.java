package app.ads.client;

/**
 * Maps message operations to switch case numbers.
 */
public final class MessageOperationMap {
    public static final int[] operationIndex = new int[AdFormat.Operation.values().length];

    static {
        try {
            operationIndex[AdFormat.Operation.NEW_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            operationIndex[AdFormat.Operation.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            operationIndex[AdFormat.Operation.BUILD_MESSAGE_INFO - 1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            operationIndex[AdFormat.Operation.GET_DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            operationIndex[AdFormat.Operation.GET_PARSER - 1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            operationIndex[AdFormat.Operation.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            operationIndex[AdFormat.Operation.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
