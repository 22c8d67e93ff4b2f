/*
 * solarToLunar turns a Gregorian date into a day offset from the base date. It then walks whole
 * lunar years and then months, subtracting their lengths until the remainder fits; that remainder
 * gives the day. yearDays, monthDays and leapDays read every length from LUNAR_INFO, indexed by
 * lunar year minus 1900, so a year outside the table throws ArrayIndexOutOfBoundsException.
 */
package ad.launch.common.util;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Gregorian to Chinese lunar dates for 1900-01-31 to 2100-12-31, counted in days from
 * 1900-01-31, which is lunar 1900 正月初一.
 */
public class LunarUtil {

    /**
     * One entry a lunar year from 1900. Bits 15 to 4 mark months 1 to 12 that have 30 days (29
     * otherwise), the low 4 bits give the leap month (0 for none) and bit 16 makes that leap
     * month 30 days long.
     */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2, // 1900-1909
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977, // 1910-1919
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970, // 1920-1929
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950, // 1930-1939
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557, // 1940-1949
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0, // 1950-1959
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0, // 1960-1969
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6, // 1970-1979
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570, // 1980-1989
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0, // 1990-1999
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5, // 2000-2009
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930, // 2010-2019
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530, // 2020-2029
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45, // 2030-2039
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0, // 2040-2049
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0, // 2050-2059
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4, // 2060-2069
            0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0, // 2070-2079
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160, // 2080-2089
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252, // 2090-2099
            0x0d520 // 2100
    };

    /**
     * 1900-01-31 00:00 UTC in milliseconds.
     */
    private static final long BASE_MILLIS = -2206396800000L;

    /**
     * Returns {lunarYear, lunarMonth, lunarDay, isLeap}, isLeap being 1 in a leap month, e.g.
     * 2020-5-23 gives {2020, 4, 1, 1} (闰四月初一).
     */
    public static int[] solarToLunar(int year, int month, int day) {
        // Clearing a UTC calendar puts both instants at midnight with no daylight-saving shift, so
        // their difference is a whole multiple of 86400000 ms, one day.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month - 1, day);
        // For 1900-01-31 the offset is 0, which ends both loops at once and gives {1900, 1, 1, 0}.
        // A date before the base gives a negative offset and a day of 0 or less.
        int offset = (int) ((calendar.getTimeInMillis() - BASE_MILLIS) / 86400000L);

        int lunarYear = 1900;
        // Afterwards offset is the 0-based day index within lunarYear.
        while (offset >= yearDays(lunarYear)) {
            offset -= yearDays(lunarYear);
            lunarYear++;
        }
        // This is 0 when the year has no leap month; no lunarMonth equals 0, so the leap branch
        // then never fires.
        int leap = LUNAR_INFO[lunarYear - 1900] & 0xf;
        int lunarMonth = 1;
        boolean isLeap = false;
        while (true) {
            // With leap month 4 the months run 4, leap 4, 5, and isLeap selects the leap length
            // for the one pass between them.
            int days = isLeap ? leapDays(lunarYear) : monthDays(lunarYear, lunarMonth);
            if (offset < days) {
                break;
            }
            offset -= days;
            // The leap month follows the ordinary month of the same number.
            if (lunarMonth == leap && !isLeap) {
                isLeap = true;
            } else {
                isLeap = false;
                lunarMonth++;
            }
        }
        // offset is now 0-based within the month, so adding 1 gives the day number.
        return new int[]{lunarYear, lunarMonth, offset + 1, isLeap ? 1 : 0};
    }

    private static int monthDays(int year, int month) {
        // Shifting 0x10000 right by month picks bit 16 minus month: month 1 reads bit 15 and month
        // 12 reads bit 4, as the table layout describes.
        return (LUNAR_INFO[year - 1900] & (0x10000 >> month)) != 0 ? 30 : 29;
    }

    private static int leapDays(int year) {
        // Returns 0 for a year without a leap month, so yearDays can add the result
        // unconditionally.
        if ((LUNAR_INFO[year - 1900] & 0xf) == 0) {
            return 0;
        }
        return (LUNAR_INFO[year - 1900] & 0x10000) != 0 ? 30 : 29;
    }

    private static int yearDays(int year) {
        int days = leapDays(year);
        for (int month = 1; month <= 12; month++) {
            days += monthDays(year, month);
        }
        return days;
    }
}
