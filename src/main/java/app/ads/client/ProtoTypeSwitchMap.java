/*
 * Maps each AdFormat.MethodKind ordinal to a case number from 1 to 7. The order is new mutable
 * instance, new builder, message info, default instance, parser, then get and set memoized
 * initialization, and the array is sized to the enum so every ordinal has a slot.
 */
package app.ads.client;

public final class ProtoTypeSwitchMap {
    public static final int[] SWITCH_MAP = new int[AdFormat.MethodKind.values().length];

    static {
        // A kind missing at runtime leaves its slot at 0 instead of failing class initialization.
        try {
            SWITCH_MAP[AdFormat.MethodKind.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            SWITCH_MAP[AdFormat.MethodKind.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            SWITCH_MAP[AdFormat.MethodKind.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            SWITCH_MAP[AdFormat.MethodKind.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            SWITCH_MAP[AdFormat.MethodKind.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            SWITCH_MAP[AdFormat.MethodKind.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            SWITCH_MAP[AdFormat.MethodKind.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
