/*
 * Pins the lunar conversion and the date text helpers to known values. solarToLunar returns {lunar
 * year, month, day, leap flag}, getLunarDate renders a lunar month and day in Chinese, and the
 * today helpers are compared with java.util.Calendar at test time.
 */
package cn.ty.upstorewannianli;

import org.junit.Test;

import java.util.Calendar;
import java.util.Locale;

import ad.launch.DateUtil;
import ad.launch.common.util.LunarUtil;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class LunarDateRulesTest extends AppTestSupport {

    /**
     * Locale.US keeps the digits ASCII; months and days are zero-padded to two places.
     */
    private static String chinese(Calendar calendar) {
        return String.format(Locale.US, "%04d年%02d月%02d日", calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    // Rule: solarToLunar gives {year, month, day, leap} for known new years, a year end, a leap month and the month after it.
    @Test
    public void solarToLunarKnownDates() {
        assertArrayEquals(new int[]{2020, 1, 1, 0}, LunarUtil.solarToLunar(2020, 1, 25));
        // The day before lunar new year 2020 still belongs to lunar 2019 and is its twelfth
        // month's thirtieth day.
        assertArrayEquals(new int[]{2019, 12, 30, 0}, LunarUtil.solarToLunar(2020, 1, 24));
        assertArrayEquals(new int[]{2021, 1, 1, 0}, LunarUtil.solarToLunar(2021, 2, 12));
        assertArrayEquals(new int[]{2023, 1, 1, 0}, LunarUtil.solarToLunar(2023, 1, 22));
        assertArrayEquals(new int[]{2026, 1, 1, 0}, LunarUtil.solarToLunar(2026, 2, 17));
        // Leap flag 1 marks the leap fourth month of 2020.
        assertArrayEquals(new int[]{2020, 4, 1, 1}, LunarUtil.solarToLunar(2020, 5, 23));
        // The month after the leap month is the ordinary fifth, with the flag back to 0.
        assertArrayEquals(new int[]{2020, 5, 1, 0}, LunarUtil.solarToLunar(2020, 6, 21));
        // The first and last cases show both 1949 and 2050 new years convert.
        assertArrayEquals(new int[]{1949, 1, 1, 0}, LunarUtil.solarToLunar(1949, 1, 29));
        assertArrayEquals(new int[]{2050, 1, 1, 0}, LunarUtil.solarToLunar(2050, 1, 23));
    }

    // Rule: getLunarDate names lunar months (正, 冬, 腊) and days (初, 十, 廿, 三十).
    @Test
    public void lunarDateTexts() {
        assertEquals("正月初一", DateUtil.getLunarDate(1, 1));
        assertEquals("三月初五", DateUtil.getLunarDate(3, 5));
        // Months 11 and 12 use their own names rather than the numeral form.
        assertEquals("冬月二十", DateUtil.getLunarDate(11, 20));
        assertEquals("腊月廿一", DateUtil.getLunarDate(12, 21));
        // Day 30 is written as three-ten, while 21 takes the 廿 form seen above.
        assertEquals("十月三十", DateUtil.getLunarDate(10, 30));
    }

    // Rule: today's forms (unpadded y-M-d, padded 年月日, year/month/day) follow the calendar.
    @Test
    public void todayForms() {
        Calendar today = Calendar.getInstance();
        // getDateString is unpadded, for example 2024-3-5 rather than 2024-03-05.
        assertEquals(today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-"
                + today.get(Calendar.DAY_OF_MONTH), DateUtil.getDateString());
        assertEquals(chinese(today), DateUtil.getChineseDate());
        assertEquals(today.get(Calendar.YEAR), DateUtil.getYear());
        assertEquals(today.get(Calendar.MONTH) + 1, DateUtil.getMonth());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), DateUtil.getDay());
    }
}
