/*
 * Callback for an app event, given its type and a possibly null second string.
 */
package app.ads.client;

import androidx.annotation.Nullable;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface AppEventInfoListener {

    void onAppEventInfo(String type, @Nullable String name);
}
