// Stand-in for the mediation ad SDK (com.bytedance.msdk): no network, one placeholder ad.
package com.bytedance.msdk.api.v2;

import android.content.Context;

/**
 * Remembers that the app initialized the SDK; ad loads fail until it has.
 */
public class GMMediationAdSdk {
    private static GMAdConfig config;

    public static void initialize(Context context, GMAdConfig adConfig) {
        config = adConfig;
    }

    public static boolean isInitialized() {
        return config != null;
    }
}
