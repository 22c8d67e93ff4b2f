/*
 * Builds lookup tables that turn AdRequest.ErrorCode and AdRequest.Gender ordinals into small case
 * numbers. ErrorCode maps internal error to 1, invalid request to 2, network error to 3 and no
 * fill to 4. Gender maps female to 1, male to 2 and unknown to 3.
 */
package app.ads.client;

import app.ads.AdRequest;

public final class ErrorSwitchMap {
    public static final int[] $SwitchMap$app$ads$AdRequest$ErrorCode = new int[AdRequest.ErrorCode.values().length];
    public static final int[] $SwitchMap$app$ads$AdRequest$Gender;

    static {
        // Each assignment is wrapped on its own. If a constant is absent from the enum loaded at
        // runtime, the NoSuchFieldError is swallowed, that slot stays 0, and the remaining
        // constants are still mapped.
        try {
            $SwitchMap$app$ads$AdRequest$ErrorCode[AdRequest.ErrorCode.INTERNAL_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$app$ads$AdRequest$ErrorCode[AdRequest.ErrorCode.INVALID_REQUEST.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$app$ads$AdRequest$ErrorCode[AdRequest.ErrorCode.NETWORK_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$app$ads$AdRequest$ErrorCode[AdRequest.ErrorCode.NO_FILL.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$app$ads$AdRequest$Gender = new int[AdRequest.Gender.values().length];
        try {
            $SwitchMap$app$ads$AdRequest$Gender[AdRequest.Gender.FEMALE.ordinal()] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$app$ads$AdRequest$Gender[AdRequest.Gender.MALE.ordinal()] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            $SwitchMap$app$ads$AdRequest$Gender[AdRequest.Gender.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
