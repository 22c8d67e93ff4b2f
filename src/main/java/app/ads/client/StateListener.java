/*
 * Callback that receives an enabled flag together with a Context when a state changes.
 */
package app.ads.client;

import android.content.Context;

public interface StateListener {
    void onStateChanged(boolean enabled, Context context);
}
