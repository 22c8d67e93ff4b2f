/*
 * Binder interface with a single rewarded callback that takes no arguments.
 */
package app.ads.client;

import android.os.IInterface;

public interface RewardedListener extends IInterface {
    void onRewardedCallback();
}
