/*
 * Tests XingzuoActivity's five tabs and sign popup against the xinzuo table queried through
 * MainActivity.db. The test opens the screen, checks the sign held in XingzuoActivity's static
 * fields on the title and every page, then picks 金牛座 in the popup and repeats the check on the
 * same and on a freshly built activity. assertSign() selects each tab before assertPage() reads
 * that page's fragment view.
 */
package cn.ty.upstorewannianli;

import android.database.Cursor;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;

import cn.ty.upstorewannianli.ui.activity.MainActivity;
import cn.ty.upstorewannianli.ui.activity.XingzuoActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class XingzuoTest extends AppTestSupport {

    // Job: the five tabs show the sign on the title; picking 金牛座 in the popup shows it on the title and every page, also when the screen is opened again.
    @Test
    public void horoscopeTabsFollowTheChosenSign() throws Exception {
        // MainActivity is started before XingzuoActivity; assertPage later queries the static
        // MainActivity.db.
        startMain();
        XingzuoActivity activity = open();
        TabLayout tabs = activity.findViewById(R.id.slidingTabLayout);
        String[] titles = {"今日", "明日", "本周", "本月", "本年"};
        assertEquals(5, tabs.getTabCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        // The first expected sign and colour are read from XingzuoActivity's static fields after
        // it opened, so they hold whatever sign the screen began with.
        assertSign(activity, XingzuoActivity.mXinzuo, "幸运颜色:" + XingzuoActivity.mLuckycolor);

        activity.findViewById(R.id.tv_xinzuo).performClick();
        // The popup is found through the application shadow as the most recent PopupWindow shown
        // by the tv_xinzuo click.
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.tv_jinniu).performClick();
        popup.getContentView().findViewById(R.id.tv_ok).performClick();
        // The idle lets any work posted by 确定 update the title and pages before they are read.
        shadowOf(getMainLooper()).idle();
        assertSign(activity, "金牛座", "幸运颜色:青色");
        // A second, newly built XingzuoActivity must show the same choice, so the choice outlives
        // the first activity instance.
        assertSign(open(), "金牛座", "幸运颜色:青色");
    }

    private static XingzuoActivity open() {
        XingzuoActivity activity = Robolectric.buildActivity(XingzuoActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** The title and each of the five pages, as its tab is selected in turn, show the sign. */
    private static void assertSign(XingzuoActivity activity, String sign, String luckyColor) throws Exception {
        assertEquals(sign, ((TextView) activity.findViewById(R.id.tv_xinzuo)).getText().toString());
        TabLayout tabs = activity.findViewById(R.id.slidingTabLayout);
        for (int i = 0; i < 5; i++) {
            // Each tab is selected and the looper idled first, so that fragment's view exists and
            // is filled when getView() is read.
            tabs.getTabAt(i).select();
            shadowOf(getMainLooper()).idle();
            assertPage(activity.mFragments.get(i).getView(), sign, luckyColor);
        }
    }

    private static void assertPage(View page, String sign, String luckyColor) throws Exception {
        // Every page, including 明日, 本周, 本月 and 本年, is compared with the 今日运势 row; its content
        // column is a JSON array whose first five objects' "content" strings map in order to
        // tv_zh, tv_aq, tv_cf, tv_sy and tv_jk.
        Cursor row = MainActivity.db.rawQuery("SELECT content FROM xinzuo WHERE xinzuo = ? AND stage = ?",
                new String[]{sign, "今日运势"});
        assertTrue(sign, row.moveToFirst());
        JSONArray texts = new JSONArray(row.getString(0));
        row.close();
        int[] ids = {R.id.tv_zh, R.id.tv_aq, R.id.tv_cf, R.id.tv_sy, R.id.tv_jk};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts.getJSONObject(i).getString("content"), ((TextView) page.findViewById(ids[i])).getText().toString());
        }
        assertEquals(luckyColor, ((TextView) page.findViewById(R.id.tv_luckycolor)).getText().toString());
    }
}
