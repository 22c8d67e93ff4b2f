/*
 * Handles splash display events for one SplashAdLoader, reading its activity, container and
 * suppressMain flag. Dismiss and skip both open MainActivity unless suppressMain is set, then
 * clear the container on the UI thread. A show failure only navigates and leaves the container as
 * it is. Clicks and shows are just logged.
 */
package ad.launch;

import android.content.Intent;
import android.util.Log;

import cn.ty.upstorewannianli.ui.activity.MainActivity;

public class SplashAdEventListener implements com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener {
    public final SplashAdLoader loader;

    public SplashAdEventListener(SplashAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdClicked() {
        Log.d("Apputils---->", "onAdClicked");
    }

    @Override
    public void onAdDismiss() {
        Log.d("Apputils---->", "onAdDismiss");
        // suppressMain comes from fromAction in launchChannelAd, so an ad opened from an action
        // closes without leaving the current screen.
        if (!this.loader.suppressMain) {
            this.loader.activity.startActivity(new Intent(this.loader.activity, MainActivity.class));
            this.loader.activity.finish();
        }
        this.loader.activity.runOnUiThread(new ClearSplashViewsRunnableAlt(this));
    }

    @Override
    public void onAdShow() {
        Log.d("Apputils---->", "onAdShow");
    }

    @Override
    public void onAdShowFail(com.bytedance.msdk.api.AdError adError) {
        Log.d("Apputils---->", "onAdShowFail");
        if (!this.loader.suppressMain) {
            this.loader.activity.startActivity(new Intent(this.loader.activity, MainActivity.class));
            this.loader.activity.finish();
        }
    }

    @Override
    public void onAdSkip() {
        if (!this.loader.suppressMain) {
            this.loader.activity.startActivity(new Intent(this.loader.activity, MainActivity.class));
            this.loader.activity.finish();
        }
        this.loader.activity.runOnUiThread(new ClearSplashViewsRunnable(this));
        Log.d("Apputils---->", "onAdSkip");
    }
}
