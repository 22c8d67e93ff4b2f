/*
 * Table from ResponseKind ordinal to the case numbers 1 to 7 that dynamicMethod switches read,
 * filled once in the static block. A NoSuchFieldError for any one kind is caught on its own, so
 * that slot stays 0 and the other entries are still written. Unlisted kinds also stay 0.
 */
package app.ads.client;

// Maps each message method kind to the case number used by dynamicMethod switches.
public final class DispatchSwitchTable {
    /**
     * One slot per enum constant, so indexing by ordinal cannot go out of bounds.
     */
    public static final int[] indices = new int[ResponseType.ResponseKind.values().length];

    static {
        try {
            indices[ResponseType.ResponseKind.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[ResponseType.ResponseKind.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[ResponseType.ResponseKind.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            indices[ResponseType.ResponseKind.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            indices[ResponseType.ResponseKind.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            indices[ResponseType.ResponseKind.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            indices[ResponseType.ResponseKind.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
