/*
 * Robolectric checks of the ads shown at start-up and on return. Each test launches MainActivity
 * against the server that AppTestSupport starts, lets ad loads post back through settle, and
 * inspects the latest dialog or the ad view through ShadowDialog and text look-ups.
 */
package cn.ty.upstorewannianli;

import android.app.Application;
import android.app.Dialog;
import android.widget.FrameLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import ad.launch.AdLauncher;
import cn.ty.upstorewannianli.bean.GetWellComeBean;
import cn.ty.upstorewannianli.ui.activity.MainActivity;
import standin.StandInServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AdsTest extends AppTestSupport {

    // Ad config: with huawei on (the manifest channel) the initialised ad SDK shows the interstitial at start.
    @Test
    public void interstitialShowsAtStartWhenChannelEnabled() {
        // interstitialLoading is static, so it outlives a single test; clearing it keeps a value
        // left by an earlier test from reaching this one.
        AdLauncher.interstitialLoading[0] = false;
        startMain();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(findText(latestDialogView(), "广告"));
    }

    // Ad config: with huawei off no interstitial shows.
    @Test
    public void noInterstitialWhenChannelDisabled() throws Exception {
        Path data = Files.createTempDirectory("standin");
        // Writes a config with huawei off into the folder the second server is given through
        // standin.data.
        Files.write(data.resolve("config.json"), "{\"huawei\":false,\"oppo\":true,\"xiaomi\":true}".getBytes(StandardCharsets.UTF_8));
        System.setProperty("standin.data", data.toString());
        StandInServer off = StandInServer.start(0);
        // The property is cleared right after start, so only this server gets that config.
        System.clearProperty("standin.data");
        // Points the app at the second server for this launch only.
        System.setProperty("almanac.server", off.url());
        try {
            startMain();
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            // Restores the shared server for the tests that follow in this class, then stops the
            // extra one.
            System.setProperty("almanac.server", server.url());
            off.stop();
        }
    }

    // Return from background: the splash ad fills fl_container; a tap closes it and clears the container.
    @Test
    public void splashOnReturnIsClearedOnClose() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        // pause, stop, restart and resume imitate leaving the app and coming back, the path that
        // brings up the splash ad.
        controller.pause().stop().restart().resume();
        settle();
        FrameLayout container = controller.get().findViewById(R.id.fl_container);
        assertEquals(1, container.getChildCount());
        findText(container, "广告").performClick();
        // Runs the work the click posted before the container is checked.
        shadowOf(getMainLooper()).idle();
        assertEquals(0, container.getChildCount());
        assertFalse(controller.get().isFinishing());
    }

    // Rule: a missing config shows nothing and leaves the screen open; both oppo channels follow the oppo flag.
    @Test
    public void nullConfigAndOppoChannels() throws Exception {
        MainActivity activity = startMain();
        Dialog startAd = ShadowDialog.getLatestDialog();
        // Drops the activities started so far, so the later null check sees only what the
        // null-config call starts.
        shadowOf(activity).clearNextStartedActivities();
        AdLauncher.launchChannelAd(activity, null, null, false, true);
        settle();
        // The same dialog as before means the null config showed nothing new.
        assertEquals(startAd, ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        Application app = RuntimeEnvironment.getApplication();
        GetWellComeBean oppo = new GetWellComeBean();
        oppo.setOppo(true);
        for (String channel : new String[]{"oppo", "oppo1"}) {
            // Rewrites the UMENG_CHANNEL meta-data in the package info Robolectric holds, so the
            // next launchChannelAd call reads the new channel.
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                    .applicationInfo.metaData.putString("UMENG_CHANNEL", channel);
            AdLauncher.launchChannelAd(activity, oppo, null, false, true);
            settle();
            // Each channel must open a dialog other than the one before it; the channel name
            // labels the failure.
            assertTrue(channel, ShadowDialog.getLatestDialog() != startAd);
            startAd = ShadowDialog.getLatestDialog();
        }
    }
}
