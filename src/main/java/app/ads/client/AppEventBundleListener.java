/*
 * Callback for an app event, given its type and a Bundle of arguments.
 */
package app.ads.client;

import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface AppEventBundleListener {

    void onAppEvent(String type, Bundle args);
}
