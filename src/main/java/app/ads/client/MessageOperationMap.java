/*
 * Fills a table once at class load. The table is sized to the number of operations and indexed by
 * operation ordinal, and each of the seven named operations gets a case number from 1 to 7.
 */
package app.ads.client;

// Maps each AdFormat operation constant to a switch case number.
public final class MessageOperationMap {
    /**
     * Entries that are never assigned stay 0, a value no case number uses.
     */
    public static final int[] INDEX = new int[AdFormat.Operation.values().length];

    static {
        try {
            // Each assignment has its own try block, so a constant missing at runtime
            // (NoSuchFieldError) skips only that entry and leaves its slot at 0.
            INDEX[AdFormat.Operation.NEW_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            INDEX[AdFormat.Operation.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            INDEX[AdFormat.Operation.BUILD_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            INDEX[AdFormat.Operation.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            INDEX[AdFormat.Operation.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            INDEX[AdFormat.Operation.GET_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            INDEX[AdFormat.Operation.SET_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
