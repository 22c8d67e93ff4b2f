/*
 * Starts the mediation ad SDK with a fixed app id and an app name taken from the application's
 * label as loadLabel resolves it.
 */
package startup.core.base.init;

import android.app.Application;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

/**
 * Started by MyApp. The only library the app's code needs set up is the ad SDK.
 */
public class AppInitializer {

    public static void init(Application app) {
        GMMediationAdSdk.initialize(app, new GMAdConfig.Builder()
                .setAppId("YOUR_PANGLE_APP_ID")
                .setAppName(app.getApplicationInfo().loadLabel(app.getPackageManager()).toString())
                .build());
    }
}
