/*
 * Builds a table that maps each `AdFormat.Method` constant's ordinal to a case number from 1 to 7,
 * so a switch can branch on stable numbers. Each entry is filled in its own try block. A missing
 * constant throws `NoSuchFieldError`, which is caught; only that slot is skipped and its value
 * stays 0.
 */
package app.ads.client;

public final class MethodSwitchMap {
    /**
     * Sized by the number of `Method` constants, so every ordinal has a slot, and unassigned slots
     * read as 0.
     */
    public static final int[] methodCases = new int[AdFormat.Method.values().length];

    static {
        try {
            methodCases[AdFormat.Method.NEW_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[AdFormat.Method.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[AdFormat.Method.BUILD_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[AdFormat.Method.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[AdFormat.Method.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[AdFormat.Method.GET_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[AdFormat.Method.SET_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
