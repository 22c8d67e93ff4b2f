/*
 * Decides, by install channel, whether to show a splash or interstitial ad and otherwise moves on
 * to MainActivity; it also picks channel-specific policy links and reads asset text.
 * launchChannelAd gets the channel from getChannelName and checks the matching flag on the config.
 * It then hands off to showSplashAd, showInterstitialAd or onAdPassed. Splash loading runs on a
 * new thread through SplashAdLoader, whose callbacks handle later navigation, while interstitial
 * loads share the static interstitialLoading flag so only one is pending.
 */
package ad.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import cn.ty.upstorewannianli.bean.GetWellComeBean;
import cn.ty.upstorewannianli.ui.activity.MainActivity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 配置开屏和插屏广告统一入口工具类
 */
public class AdLauncher {

    /**
     * One-element array used as a shared mutable flag: true while a load started by
     * showInterstitialAd is pending, and cleared by either load callback.
     */
    public static final boolean[] interstitialLoading = {false};

    /**
     * fromAction controls navigation: when false, any path that skips the ad opens MainActivity
     * and finishes this activity; when true the caller stays put. A null config and an unmatched
     * channel both count as skipping.
     */
    public static void launchChannelAd(Activity activity, GetWellComeBean config, FrameLayout splashContainer, boolean isSplash, boolean fromAction) {
        boolean adShow = false;

        if (config == null) {
            onAdPassed(activity, fromAction);
            return;
        }

        // getChannelName returns an empty string on errors and never null, so the string switch
        // cannot throw; an unknown channel leaves adShow false.
        String channel = getChannelName(activity);

        // 采用硬编码方式判断各应用市场渠道
        switch (channel) {
            case "huawei":
                if (config.isHuawei()) adShow = true;
                break;
            case "xiaomi":
                if (config.isXiaomi()) adShow = true;
                break;
            case "yingyongbao":
                if (config.isQq()) adShow = true;
                break;
            case "oppo":
            // Both strings read the same flag, so either channel with that flag true and isSplash
            // false goes to showInterstitialAd.
            case "oppo1":
                if (config.isOppo()) adShow = true;
                break;
            case "vivo":
                if (config.isVivo()) adShow = true;
                break;
        }

        // Once an ad is chosen, navigation is left to the splash callbacks; the interstitial path
        // never opens MainActivity, whatever fromAction is.
        if (adShow) {
            if (isSplash) {
                showSplashAd(activity, splashContainer, fromAction);
            } else {
                showInterstitialAd(activity);
            }
        } else {
            onAdPassed(activity, fromAction);
        }
    }

    /**
     * 广告不需要展示，直接进入主界面
     */
    private static void onAdPassed(Activity activity, boolean fromAction) {
        // Only a launch that did not come from an action leaves this screen, and finish() keeps it
        // off the back stack.
        if (!fromAction) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }

    /**
     * A missing key yields an empty string, and any exception, including a null metaData bundle,
     * is caught and also yields an empty string, so callers always get non-null.
     */
    public static String getChannelName(Context ctx) {
        String channelName = "";
        try {
            ApplicationInfo applicationInfo = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo == null) return channelName;
            channelName = applicationInfo.metaData.getString("UMENG_CHANNEL", "");
            Log.d("Apputils---->", "getChannelName--->" + channelName);
        } catch (Exception e) {
            channelName = "";
        }
        return channelName;
    }

    public static String getPrivacyPolicyUrl(Context context) {
        String channelname = getChannelName(context);
        String privacyPolicyUrl;
        // A channel with no case here, such as one of the two strings that share a flag in
        // launchChannelAd, gets the default link.
        switch (channelname) {
            case "huawei":
                privacyPolicyUrl = "https://workdrive.zohopublic.com.cn/writer/open/lk8pq29112b0d45f147bdb34ea42577ef2c8f";
                break;
            case "oppo1":
                privacyPolicyUrl = "https://workdrive.zohopublic.com.cn/writer/open/41qmp0dc492cd9a44442c8a64d9e00aaaaf93";
                break;
            case "vivo":
                privacyPolicyUrl = "http://api.calendar-docs.example/wnl/wnl.yinsi.html";
                break;
            case "xiaomi":
                privacyPolicyUrl = "https://workdrive.zohopublic.com.cn/writer/open/41qmpd07d7b8f00064f56b84f0f94570bb967";
                break;
            case "yingyongbao":
                privacyPolicyUrl = "https://workdrive.zohopublic.com.cn/writer/open/41qmp8f7daf55c5684c47b22a6c08e96506cb";
                break;
            default:
                privacyPolicyUrl = "https://workdrive.zohopublic.com.cn/writer/open/41qmpddeb54b0bd684d83b3f0fabc24844622";
        }
        return privacyPolicyUrl;
    }

    public static String getUserAgreementUrl(Context context) {
        String channelname = getChannelName(context);
        String UserAgreementUrl;
        // Same lookup as getPrivacyPolicyUrl, but with a case for each channel string that
        // launchChannelAd checks; anything else gets the default link.
        switch (channelname) {
            case "huawei":
                UserAgreementUrl = "https://workdrive.zohopublic.com.cn/writer/open/lk8pq8ed6ba6067424d05a14cdc849543e508";
                break;
            case "oppo":
                UserAgreementUrl = "https://workdrive.zohopublic.com.cn/writer/open/41qmp87f05101b85f44bfaacdd58c67c9dea6";
                break;
            case "oppo1":
                UserAgreementUrl = "https://workdrive.zohopublic.com.cn/writer/open/41qmp709c65ecb2e2407c94ba417033d784a6";
                break;
            case "vivo":
                UserAgreementUrl = "http://api.calendar-docs.example/wnl/zhijianwannianl.vivo.yonghuxieyi.html";
                break;
            case "xiaomi":
                UserAgreementUrl = "https://workdrive.zohopublic.com.cn/writer/open/41qmpebd6acb0635b4226bb19c0b78a33a598";
                break;
            case "yingyongbao":
                UserAgreementUrl = "https://workdrive.zohopublic.com.cn/writer/open/41qmpe080907e30164a7bbd729fa002e4ce58";
                break;
            default:
                UserAgreementUrl = "https://workdrive.zohopublic.com.cn/writer/open/41qmpddeb54b0bd684d83b3f0fabc24844622";
        }
        return UserAgreementUrl;
    }

    /**
     * Line breaks are dropped because readLine strips terminators and lines are appended back to
     * back: lines "a " and "b" give "a b". Leading and trailing whitespace is then trimmed.
     */
    public static String readAssetText(Context context, String fileName) {
        StringBuilder resultBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        InputStream is = null;
        BufferedReader br = null;
        try {
            is = assetManager.open(fileName);
            br = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = br.readLine()) != null) {
                resultBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On a read failure any partial text is discarded, so the caller gets an empty string
            // rather than a fragment.
            resultBuilder.delete(0, resultBuilder.length());
        }
        return resultBuilder.toString().trim();
    }

    // -------------- 穿山甲开屏、插屏拉起器 --------------

    public static void showInterstitialAd(final Activity activity) {
        // Loading runs off the calling thread; the check below drops a request while another load
        // is pending.
        new Thread(() -> {
            if (getInterstitialLoading()[0]) {
                return;
            }
            // Set before loadAd so a second call during the load returns early.
            getInterstitialLoading()[0] = true;

            final GMInterstitialAd interstitialAd = new GMInterstitialAd(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID");
            // The slot asks for 600x600 images and attaches two network-specific option sets built
            // by GMAdOptionUtil.
            interstitialAd.loadAd(
                    new GMAdSlotInterstitial.Builder()
                            .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                            .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                            .setImageAdSize(600, 600)
                            .build(),
                    new GMInterstitialAdLoadCallback() {
                        @Override
                        public void onInterstitialLoad() {
                            // Cleared first, so the flag is reset even when the ad is not ready
                            // and nothing is shown.
                            getInterstitialLoading()[0] = false;
                            Log.d("Apputils---->", "插屏广告加载成功--->");
                            if (interstitialAd == null) return;
                            if (!interstitialAd.isReady()) return;

                            // Every listener callback is empty, so showing the ad has no follow-up
                            // navigation.
                            interstitialAd.setAdInterstitialListener(new GMInterstitialAdListener() {
                                @Override public void onInterstitialAdClick() { }
                                @Override public void onAdOpened() { }
                                @Override public void onInterstitialShow() { }
                                @Override public void onInterstitialShowFail(@NonNull AdError adError) { }
                                @Override public void onInterstitialClosed() { }
                                @Override public void onAdLeftApplication() { }
                            });
                            interstitialAd.showAd(activity);
                        }

                        @Override
                        public void onInterstitialLoadFail(AdError adError) {
                            Log.d("Apputils---->", "插屏广告加载失败--->" + adError.message);
                            // Clearing here lets a later call start a new load.
                            getInterstitialLoading()[0] = false;
                        }
                    });
        }).start();
    }

    /**
     * fromAction becomes the loader's suppressMain flag; loading, showing and later navigation all
     * run through SplashAdLoader.
     */
    public static void showSplashAd(Activity activity, FrameLayout layout, boolean fromAction) {
        Thread thread = new Thread(new SplashAdLoader(fromAction, activity, layout));
        thread.start();
    }

    public static boolean[] getInterstitialLoading() {
        return interstitialLoading;
    }
}
