// Stand-in for the mediation ad SDK (com.bytedance.msdk): no network, one placeholder ad.
package com.bytedance.msdk.adapter.util;

import android.util.Log;

public class Logger {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
