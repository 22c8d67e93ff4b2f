/*
 * Checks that the Home tab's date, lunar date and almanac texts follow the chosen day, starting
 * with today, then a day clicked in the month calendar, then a date set in the date picker.
 * Expected almanac texts come from the same huangdaojiri table that MainActivity.db opens, so the
 * test checks the wiring between the query and the views, not fixed values.
 */
package cn.ty.upstorewannianli;

import android.database.Cursor;
import android.view.View;
import android.widget.DatePicker;

import org.junit.Test;

import java.util.Calendar;

import ad.launch.DateUtil;
import ad.launch.common.util.LunarUtil;
import cn.ty.upstorewannianli.ui.activity.MainActivity;
import cn.ty.upstorewannianli.ui.fragment.HomeFragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTabTest extends AppTestSupport {

    // Job: the Home tab shows today's labels and almanac, then those of a day clicked in the calendar or picked in the date picker.
    @Test
    public void homeShowsTheChosenDaysLabelsAndAlmanac() {
        MainActivity activity = startMain();
        View home = page(activity, HomeFragment.class);
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH) + 1;
        int day = today.get(Calendar.DAY_OF_MONTH);
        int[] lunar = LunarUtil.solarToLunar(year, month, day);
        assertEquals(month + "月" + day + "日", text(home, R.id.tv_top_data));
        assertEquals(DateUtil.getLunarDate(lunar[1], lunar[2]), text(home, R.id.tv_lunar));
        assertAlmanac(home, year + "-" + month + "-" + day);

        // Picks a day other than today so the click really changes the selection; 15 and 16 exist
        // in every month.
        int other = day == 15 ? 16 : 15;
        // The day is found by its number text inside the calendar view only.
        findText(home.findViewById(R.id.monthCalendar), String.valueOf(other)).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(month + "月" + other + "日", text(home, R.id.tv_top_data));
        assertAlmanac(home, year + "-" + month + "-" + other);

        home.findViewById(R.id.tv_date).performClick();
        shadowOf(getMainLooper()).idle();
        // DatePicker months are zero-based, so month 2 here is March.
        find(latestDialogView(), DatePicker.class).get(0).updateDate(2020, 2, 5);
        findText(latestDialogView(), "确定").performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("2020年3月", text(home, R.id.tv_date));
        assertEquals("3月5日", text(home, R.id.tv_top_data));
        // The lunar text for the solar date chosen above.
        assertEquals("二月十二", text(home, R.id.tv_lunar));
        assertAlmanac(home, "2020-3-5");
    }

    /**
     * Looks up the almanac row for one date and compares its columns with the Home views; dates
     * are unpadded y-M-d, as in 2020-3-5.
     */
    private static void assertAlmanac(View home, String date) {
        Cursor row = MainActivity.db.rawQuery(
                "SELECT shiyi, shiji, chongsha, caixi, shengxiao FROM huangdaojiri WHERE date_time = ?", new String[]{date});
        // The date is the failure message, so a missing row names the date that had none.
        assertTrue(date, row.moveToFirst());
        assertEquals(row.getString(0), text(home, R.id.tv_yi));
        assertEquals(row.getString(1), text(home, R.id.tv_ji));
        // The third line joins two columns with the zodiac column in brackets.
        assertEquals(row.getString(2) + row.getString(3) + "【属" + row.getString(4) + "】", text(home, R.id.tv_lunar2));
        row.close();
    }
}
