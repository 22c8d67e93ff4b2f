/*
 * Drives the Mine tab and the screens it opens: cache size and clearing, the privacy and agreement
 * pages, About and Feedback. mineTab starts MainActivity, switches to the fourth tab and stores
 * the activity in main; open then clicks a row and builds the activity from the Intent recorded on
 * main. Delayed toasts and closes are reached by advancing the main looper's clock.
 */
package cn.ty.upstorewannianli;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import cn.ty.upstorewannianli.ui.activity.AboutActivity;
import cn.ty.upstorewannianli.ui.activity.FankuiActivity;
import cn.ty.upstorewannianli.ui.activity.MainActivity;
import cn.ty.upstorewannianli.ui.activity.WebActivity;
import cn.ty.upstorewannianli.ui.fragment.MineFragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineTabTest extends AppTestSupport {

    /**
     * Expected url extras for the privacy and agreement rows; the tests compare these exact
     * strings.
     */
    private static final String PRIVACY = "https://workdrive.zohopublic.com.cn/writer/open/lk8pq29112b0d45f147bdb34ea42577ef2c8f";
    private static final String AGREEMENT = "https://workdrive.zohopublic.com.cn/writer/open/lk8pq8ed6ba6067424d05a14cdc849543e508";

    /**
     * Set by mineTab and read by open and the tests to fetch the Intent each click recorded.
     */
    private MainActivity main;

    /** Opens the Mine tab through its tab button and returns its page. */
    private View mineTab() {
        main = startMain();
        // Tab index 3 is the fourth and last tab.
        return openTab(main, 3, MineFragment.class);
    }

    /** Clicks a row of the Mine tab and starts the screen it asks for. */
    private <T extends Activity> T open(int row, Class<T> type) {
        mineTab().findViewById(row).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Fails early if the row starts any other screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    // Mine tab: the cache size is shown; clearing empties it and shows the new size, confirms 1.5 s later, refuses a repeat within 2 minutes.
    @Test
    public void cacheSizeShownAndCleared() throws Exception {
        File cacheDir = RuntimeEnvironment.getApplication().getCacheDir();
        // 2048 bytes shows as 2.0KB.
        Files.write(new File(cacheDir, "page.tmp").toPath(), new byte[2048]);
        View mine = mineTab();
        assertEquals("2.0KB", text(mine, R.id.tv_cache));
        // Reset so the first clear counts as outside the two-minute window; the second click right
        // after is then refused.
        MyApp.launchTime = 0;
        mine.findViewById(R.id.layout2).performClick();
        // The files are gone and the size text updated at once, before the delayed toast.
        assertEquals(0, cacheDir.listFiles().length);
        assertEquals("0.0B", text(mine, R.id.tv_cache));
        // The done toast only appears once 1500 ms have passed.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
        mine.findViewById(R.id.layout2).performClick();
        assertEquals("2分钟之内请勿重复点击", ShadowToast.getTextOfLatestToast());
    }

    // Mine tab: privacy policy and user agreement open WebActivity with the huawei channel's documents.
    @Test
    public void privacyAndAgreementOpenChannelDocuments() {
        View mine = mineTab();
        mine.findViewById(R.id.layout1).performClick();
        // Each Intent is taken right after its click, since taking one removes it from the
        // recorded starts.
        Intent privacy = shadowOf(main).getNextStartedActivity();
        mine.findViewById(R.id.layout_server).performClick();
        Intent agreement = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(PRIVACY, privacy.getStringExtra("url"));
        assertEquals(WebActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(AGREEMENT, agreement.getStringExtra("url"));
    }

    // WebActivity loads the document it is given.
    @Test
    public void webActivityLoadsGivenUrl() {
        WebActivity web = open(R.id.layout1, WebActivity.class);
        WebView webView = web.findViewById(R.id.web_content);
        // WebActivity loads the url extra it was started with.
        assertEquals(PRIVACY, shadowOf(webView).getLastLoadedUrl());
    }

    // About (from the Mine tab): app name and version shown.
    @Test
    public void aboutShowsNameAndVersion() {
        View screen = open(R.id.layout4, AboutActivity.class).getWindow().getDecorView();
        assertNotNull(findText(screen, "万年历"));
        // Both texts must appear somewhere in the About window.
        assertNotNull(findText(screen, "1.0.1"));
    }

    // Feedback (from the Mine tab): empty text is refused; a text is submitted, then thanked and closed after 2 s.
    @Test
    public void feedbackNeedsTextThenSubmits() {
        FankuiActivity feedback = open(R.id.layout3, FankuiActivity.class);
        // Clicking submit with no text only warns.
        feedback.findViewById(R.id.right).performClick();
        assertEquals("请输入您的反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.content)).setText("日历很好用");
        feedback.findViewById(R.id.right).performClick();
        shadowOf(getMainLooper()).idle();
        // The progress dialog shows its submitting text right after a valid submit.
        assertNotNull(findText(latestDialogView(), "提交中..."));
        // The screen stays open until the delay runs.
        assertFalse(feedback.isFinishing());
        // After 2000 ms it thanks, finishes and hides the dialog.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("反馈成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
