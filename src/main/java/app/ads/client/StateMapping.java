/*
 * Builds a table that maps each LiteMessage.MethodToInvoke constant, by its ordinal, to a case
 * number from 1 to 7. Each assignment sits in its own try block, so a constant missing at run time
 * raises NoSuchFieldError only for its own entry. That entry's slot stays 0 while the others are
 * still filled in. Slots for constants not listed here also stay 0.
 */
package app.ads.client;

public final class StateMapping {
    // Switch case number for each method constant, indexed by the constant's ordinal.
    public static final int[] SWITCH_MAP = new int[LiteMessage.MethodToInvoke.values().length];

    static {
        try {
            SWITCH_MAP[LiteMessage.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LiteMessage.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LiteMessage.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LiteMessage.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LiteMessage.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LiteMessage.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[LiteMessage.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
