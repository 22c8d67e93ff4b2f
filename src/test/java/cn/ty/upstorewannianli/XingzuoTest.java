package cn.ty.upstorewannianli;

import android.database.Cursor;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import cn.ty.upstorewannianli.ui.activity.MainActivity;
import cn.ty.upstorewannianli.ui.activity.XingzuoActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class XingzuoTest extends AppTestSupport {

    @Before
    public void defaultSign() {
        XingzuoActivity.mXinzuo = "白羊座";
        XingzuoActivity.mLuckycolor = "橙色";
        XingzuoActivity.mLuckynumber = 9;
        XingzuoActivity.mLuckyguiren = "摩羯座";
    }

    // Job 11: each of the five tabs shows 白羊座's horoscope; picking 金牛座 in the popup switches the title and the current page.
    @Test
    public void horoscopeTabsFollowTheChosenSign() throws Exception {
        startMain();
        XingzuoActivity activity = Robolectric.buildActivity(XingzuoActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        TabLayout tabs = activity.findViewById(R.id.slidingTabLayout);
        String[] titles = {"今日", "明日", "本周", "本月", "本年"};
        assertEquals(5, tabs.getTabCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            tabs.getTabAt(i).select();
            shadowOf(getMainLooper()).idle();
            assertPage(activity.mFragments.get(i).getView(), "白羊座", "幸运颜色:橙色");
        }

        activity.findViewById(R.id.tv_xinzuo).performClick();
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.tv_jinniu).performClick();
        popup.getContentView().findViewById(R.id.tv_ok).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("金牛座", ((TextView) activity.findViewById(R.id.tv_xinzuo)).getText().toString());
        int current = ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem();
        assertPage(activity.mFragments.get(current).getView(), "金牛座", "幸运颜色:青色");
    }

    private static void assertPage(View page, String sign, String luckyColor) throws Exception {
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
