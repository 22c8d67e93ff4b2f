package app.ads.client;

public final class OperationSwitchMap {
    /**
     * Maps each operation to a case number from 1 to 7; a slot left at 0 has no case.
     */
    public static final int[] switchMap = new int[ProtoMessage.Operation.values().length];

    static {
        // Slots are indexed by the constant's ordinal, and each is guarded separately, so a
        // constant missing at run time leaves only its own slot at 0.
        try {
            switchMap[ProtoMessage.Operation.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ProtoMessage.Operation.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ProtoMessage.Operation.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ProtoMessage.Operation.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ProtoMessage.Operation.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ProtoMessage.Operation.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ProtoMessage.Operation.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
