/*
 * Loads a splash ad when run, started on a new thread by AdLauncher, and on success shows it in
 * the given container. run wires a SplashAdEventListener that points back to this loader, so
 * display events can reach activity, layout and suppressMain. Timeout and load failure both move
 * on to MainActivity unless suppressMain is set. Success logs bidding details and shows the ad,
 * leaving navigation to the listener.
 */
package ad.launch;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.FrameLayout;

import cn.ty.upstorewannianli.ui.activity.MainActivity;

import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public final class SplashAdLoader implements Runnable {
    /**
     * True when the splash came from an action; then no path here or in the listener opens
     * MainActivity or finishes the activity.
     */
    public final boolean suppressMain;
    public final Activity activity;
    public final FrameLayout layout;

    public SplashAdLoader(boolean suppressMain, Activity activity, FrameLayout frameLayout) {
        this.suppressMain = suppressMain;
        this.activity = activity;
        this.layout = frameLayout;
    }

    @Override
    public void run() {
        SplashAdEventListener listener = new SplashAdEventListener(this);
        final com.bytedance.msdk.api.v2.ad.splash.GMSplashAd splashAd = new com.bytedance.msdk.api.v2.ad.splash.GMSplashAd(this.activity, "YOUR_SPLASH_AD_UNIT_ID");
        // Set before loading, so the listener is attached before showAd can run in the success
        // callback.
        splashAd.setAdSplashListener(listener);
        // Requests a 1080x1920 image with a timeout value of 3000, plus network request info built
        // from the app and splash unit ids; onAdLoadTimeout covers the case where that timeout
        // passes.
        splashAd.loadAd(new GMAdSlotSplash.Builder().setImageAdSize(1080, 1920).setTimeOut(3000)
            .setSplashButtonType(1).setDownloadType(1).build(), new com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo("YOUR_PANGLE_APP_ID", "YOUR_PANGLE_SPLASH_AD_UNIT_ID"), new com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback() {
            @Override
            public void onAdLoadTimeout() {
                Log.i("Apputils---->", "开屏广告加载超时.......");
                if (splashAd != null) {
                    Log.d("Apputils---->", "ad load infos: " + splashAd.getAdLoadInfoList());
                }
                // A timeout is handled like a failure: the user still moves on to MainActivity.
                if (!SplashAdLoader.this.suppressMain) {
                    SplashAdLoader.this.activity.startActivity(new Intent(SplashAdLoader.this.activity, MainActivity.class));
                    SplashAdLoader.this.activity.finish();
                }
            }

            @Override
            public void onSplashAdLoadFail(com.bytedance.msdk.api.AdError adError) {
                Log.d("Apputils---->", adError.message);
                Log.e("Apputils---->", "load splash ad error : " + adError.code + ", " + adError.message);
                if (splashAd != null) {
                    Log.d("Apputils---->", "ad load infos: " + splashAd.getAdLoadInfoList());
                }
                if (!SplashAdLoader.this.suppressMain) {
                    SplashAdLoader.this.activity.startActivity(new Intent(SplashAdLoader.this.activity, MainActivity.class));
                    SplashAdLoader.this.activity.finish();
                }
            }

            @Override
            public void onSplashAdLoadSuccess() {
                if (splashAd != null) {
                    java.util.List<com.bytedance.msdk.api.GMAdEcpmInfo> ecpmList = splashAd.getMultiBiddingEcpm();
                    if (ecpmList != null) {
                        for (com.bytedance.msdk.api.GMAdEcpmInfo ecpmInfo : ecpmList) {
                            Log.e("Apputils---->", "多阶+client相关信息 AdNetworkPlatformId" + ecpmInfo.getAdNetworkPlatformId() + "  AdNetworkRitId:" + ecpmInfo.getAdNetworkRitId() + "  ReqBiddingType:" + ecpmInfo.getReqBiddingType() + "  PreEcpm:" + ecpmInfo.getPreEcpm() + "  LevelTag:" + ecpmInfo.getLevelTag() + "  ErrorMsg:" + ecpmInfo.getErrorMsg());
                        }
                    }
                    // The ad is drawn into layout, which the listener empties later on dismiss or
                    // skip.
                    splashAd.showAd(SplashAdLoader.this.layout);
                    com.bytedance.msdk.adapter.util.Logger.e("Apputils---->", "adNetworkPlatformId: " + splashAd.getAdNetworkPlatformId() + "   adNetworkRitId：" + splashAd.getAdNetworkRitId() + "   preEcpm: " + splashAd.getPreEcpm());
                    if (splashAd != null) {
                        Log.d("Apputils---->", "ad load infos: " + splashAd.getAdLoadInfoList());
                    }
                }
                Log.e("Apputils---->", "load splash ad success ");
            }
        });
    }
}
