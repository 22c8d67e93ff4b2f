/*
 * Maps each AdFormat.Operation constant's ordinal to a case number from 1 to 7 when the class
 * loads.
 */
package app.ads.client;

/**
 * Maps message operations to switch case numbers.
 */
public final class MessageOperationMap {
    /**
     * Sized to the number of Operation constants; any entry not assigned below stays 0.
     */
    public static final int[] operationIndex = new int[AdFormat.Operation.values().length];

    static {
        // Each assignment has its own try block. A constant missing at run time raises
        // NoSuchFieldError, which is swallowed; that slot stays 0 and the other slots are still
        // filled.
        try {
            operationIndex[AdFormat.Operation.NEW_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            operationIndex[AdFormat.Operation.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            operationIndex[AdFormat.Operation.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            operationIndex[AdFormat.Operation.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            operationIndex[AdFormat.Operation.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            operationIndex[AdFormat.Operation.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            operationIndex[AdFormat.Operation.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
