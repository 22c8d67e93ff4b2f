/*
 * Robolectric tests drive the Teach tab of MainActivity: they open tab 1, click the arrow images
 * and pick dates through the date dialog, then compare every almanac field on screen with the
 * huangdaojiri row held in MainActivity.db for that date. pick idles the main looper after opening
 * the dialog and again after confirming it, so the dialog exists when it is searched and the
 * refreshed views are in place before any assertion. For later years the row compared is the one
 * with the same month and day in 2020.
 */
package cn.ty.upstorewannianli;

import android.database.Cursor;
import android.view.View;
import android.widget.DatePicker;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import cn.ty.upstorewannianli.ui.activity.MainActivity;
import cn.ty.upstorewannianli.ui.fragment.TeachFragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TeachTabTest extends AppTestSupport {

    // Job: the Teach tab shows today's, then the picked day's almanac (later years read from 2020); the arrows step the shown day.
    @Test
    public void teachShowsThePickedDaysAlmanac() {
        View teach = openTeach();
        // The pattern fixes the year at 2020 and drops zero padding, so 5 March becomes 2020-3-5,
        // the date_time form.
        assertAlmanac(teach, new SimpleDateFormat("2020-M-d").format(new Date()));
        teach.findViewById(R.id.image_next).performClick();
        assertEquals("后一天", ShadowToast.getTextOfLatestToast());
        // fromToday(1) gives tomorrow in the zero-padded label form, so only the label is checked
        // after the arrow.
        assertEquals(fromToday(1), text(teach, R.id.tv_calender));

        pick(teach, 2020, 6, 21);
        assertEquals("2020年06月21日", text(teach, R.id.tv_calender));
        assertEquals("五月初一", text(teach, R.id.tv_date_info));
        assertAlmanac(teach, "2020-6-21");
        teach.findViewById(R.id.image_previous).performClick();
        assertEquals("前一天", ShadowToast.getTextOfLatestToast());
        assertEquals("2020年06月20日", text(teach, R.id.tv_calender));
        assertEquals("四月廿九", text(teach, R.id.tv_date_info));
        assertAlmanac(teach, "2020-6-20");

        pick(teach, 2023, 4, 1);
        assertEquals("2023年04月01日", text(teach, R.id.tv_calender));
        // A 2023 pick keeps 2023 in the label but is compared with the 2020 row for 4 April.
        assertAlmanac(teach, "2020-4-1");
        teach.findViewById(R.id.image_next).performClick();
        teach.findViewById(R.id.image_next).performClick();
        // Two next clicks move 1 April to 3 April.
        assertEquals("2023年04月03日", text(teach, R.id.tv_calender));
        assertAlmanac(teach, "2020-4-3");
    }

    // Rule: a picked date without an almanac row (before 2020) clears the last day's fields.
    @Test
    public void dateWithoutRowClearsTheAlmanac() {
        View teach = openTeach();
        // Filling the fields from a 2020 day first makes clearing observable; starting on a date
        // with no row would pass even if nothing were cleared.
        pick(teach, 2020, 6, 21);
        pick(teach, 2019, 6, 21);
        assertEquals("2019年06月21日", text(teach, R.id.tv_calender));
        for (int id : new int[]{R.id.tv_sui, R.id.tv_ji, R.id.tv_wuxing, R.id.tv_rili, R.id.tv_bazi, R.id.tv_jishen,
                R.id.tv_jinriwanshi, R.id.tv_xiongshen, R.id.tv_xingxiu, R.id.tv_pengzu}) {
            assertEquals("", text(teach, id));
        }
    }

    private static View openTeach() {
        return openTab(startMain(), 1, TeachFragment.class);
    }

    private static void pick(View teach, int year, int month, int day) {
        teach.findViewById(R.id.tv_calender).performClick();
        shadowOf(getMainLooper()).idle();
        // DatePicker months count from 0, so month 6 (June) is passed as 5.
        find(latestDialogView(), DatePicker.class).get(0).updateDate(year, month - 1, day);
        findText(latestDialogView(), "确定").performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static void assertAlmanac(View teach, String date) {
        Cursor row = MainActivity.db.rawQuery("SELECT shiyi, shiji, wuxing, bazi, shengxiao, chongsha, jisheng, caixi, "
                + "xiongsha, xinsheng, pengzu FROM huangdaojiri WHERE date_time = ?", new String[]{date});
        // The date is the failure message, so a missing row names the date that was looked up.
        assertTrue(date, row.moveToFirst());
        assertEquals(row.getString(0), text(teach, R.id.tv_sui));
        assertEquals(row.getString(1), text(teach, R.id.tv_ji));
        assertEquals(row.getString(2), text(teach, R.id.tv_wuxing));
        // View ids don't follow the column names: tv_rili joins bazi and shengxiao as X【属Y】, while
        // tv_bazi shows chongsha and tv_sui shows shiyi.
        assertEquals(row.getString(3) + "【属" + row.getString(4) + "】", text(teach, R.id.tv_rili));
        assertEquals(row.getString(5), text(teach, R.id.tv_bazi));
        assertEquals(row.getString(6), text(teach, R.id.tv_jishen));
        assertEquals(row.getString(7), text(teach, R.id.tv_jinriwanshi));
        assertEquals(row.getString(8), text(teach, R.id.tv_xiongshen));
        assertEquals(row.getString(9), text(teach, R.id.tv_xingxiu));
        assertEquals(row.getString(10), text(teach, R.id.tv_pengzu));
        row.close();
    }

    private static String fromToday(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        // Zero-padded day and month, e.g. 6 → 06, matching the tv_calender label rather than the
        // date_time key.
        return new SimpleDateFormat("yyyy年MM月dd日").format(calendar.getTime());
    }
}
