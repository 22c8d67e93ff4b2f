/*
 * Static lookup table from the ordinal of each AdFormat.MethodToInvoke constant to a fixed case
 * number from 1 to 7, for use by switch statements.
 */
package app.ads.client;

public final class EnumSwitchMap {
    /**
     * Sized to the enum's constant count at class load. Any slot not filled below keeps the
     * default 0.
     */
    public static final int[] ordinalMap = new int[AdFormat.MethodToInvoke.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time (NoSuchFieldError)
        // leaves only its own slot at 0 and the rest still fill. For example, the slot at
        // GET_PARSER's ordinal holds 5.
        try {
            ordinalMap[AdFormat.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[AdFormat.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[AdFormat.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[AdFormat.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[AdFormat.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[AdFormat.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[AdFormat.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
