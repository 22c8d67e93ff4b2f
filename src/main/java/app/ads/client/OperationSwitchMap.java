/*
 * Maps each ProtoMessage.Operation ordinal to a small case number.
 */
package app.ads.client;

// Case numbers for switching over message operations.
public final class OperationSwitchMap {
    /**
     * Sized from the enum at class load and indexed by ordinal, so an operation not assigned below
     * keeps the default 0.
     */
    public static final int[] CASES = new int[ProtoMessage.Operation.values().length];

    static {
        // Each assignment is guarded separately, so an enum constant that is absent at run time
        // raises NoSuchFieldError, and only that entry is skipped while the static initializer
        // still completes.
        try {
            CASES[ProtoMessage.Operation.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASES[ProtoMessage.Operation.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASES[ProtoMessage.Operation.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASES[ProtoMessage.Operation.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASES[ProtoMessage.Operation.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASES[ProtoMessage.Operation.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASES[ProtoMessage.Operation.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
