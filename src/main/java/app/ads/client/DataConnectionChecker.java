/*
 * Reports whether mobile data is enabled, returning ENUM_TRUE only when the network-state
 * permission is held and TelephonyManager says data is on; every other case yields ENUM_FALSE.
 */
package app.ads.client;

import android.annotation.TargetApi;
import android.content.Context;
import android.telephony.TelephonyManager;

import app.config.AppContainer;

/**
 * isDataEnabled needs API level 26.
 */
@TargetApi(26)
public class DataConnectionChecker extends ConnectionCheckerBase {
    @Override
    public final TriState getMobileDataState(Context context, TelephonyManager telephonyManager) {
        AppContainer.getSessionManager();
        if (SessionIds.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            if (telephonyManager.isDataEnabled()) {
                return TriState.ENUM_TRUE;
            }
            return TriState.ENUM_FALSE;
        }
        return TriState.ENUM_FALSE;
    }
}
