package app.ads.client;

public final class ProtoTypeSwitchMap {
    public static final int[] SWITCH_MAP = new int[AdFormat.MethodKind.values().length];

    static {
        try {
            SWITCH_MAP[AdFormat.MethodKind.NEW_MUTABLE_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            SWITCH_MAP[AdFormat.MethodKind.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            SWITCH_MAP[AdFormat.MethodKind.BUILD_MESSAGE_INFO - 1] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            SWITCH_MAP[AdFormat.MethodKind.GET_DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            SWITCH_MAP[AdFormat.MethodKind.GET_PARSER - 1] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            SWITCH_MAP[AdFormat.MethodKind.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            SWITCH_MAP[AdFormat.MethodKind.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
