package app.ads.client;

// Maps each AdFormat operation constant to a switch case number.
public final class MessageOperationMap {
    public static final int[] INDEX = new int[AdFormat.Operation.values().length];

    static {
        try {
            INDEX[AdFormat.Operation.NEW_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            INDEX[AdFormat.Operation.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            INDEX[AdFormat.Operation.BUILD_INFO - 1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            INDEX[AdFormat.Operation.GET_DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            INDEX[AdFormat.Operation.GET_PARSER - 1] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            INDEX[AdFormat.Operation.GET_IS_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            INDEX[AdFormat.Operation.SET_IS_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
