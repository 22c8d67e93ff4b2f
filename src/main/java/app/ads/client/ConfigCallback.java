/*
 * Binder interface that is handed a FlagConfiguration once flags are loaded.
 */
package app.ads.client;

import android.os.IInterface;

public interface ConfigCallback extends IInterface {

    void onFlagsLoaded(FlagConfiguration flagConfiguration);

}
