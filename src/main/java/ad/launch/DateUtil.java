/*
 * Reads the device clock in the default time zone through SimpleDateFormat and Calendar. It also
 * maps lunar month and day numbers, such as those LunarUtil.solarToLunar returns, onto fixed name
 * tables.
 */
package ad.launch;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Today's date in the forms the screens use, and lunar month/day names.
 */
public class DateUtil {

    /**
     * The index is the month number minus one, so 冬 is month 11 and 腊 is month 12.
     */
    private static final String[] LUNAR_MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] LUNAR_DAYS = {
            "初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};

    /**
     * Unpadded, e.g. 2020-3-5, the form of the almanac's date_time column.
     */
    public static String getDateString() {
        return new SimpleDateFormat("yyyy-M-d").format(new Date());
    }

    /**
     * Padded, e.g. 2020年03月05日.
     */
    public static String getChineseDate() {
        return new SimpleDateFormat("yyyy年MM月dd日").format(new Date());
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 1 to 12.
     */
    public static int getMonth() {
        // Calendar.MONTH counts from 0, so March reads 2 and this returns 3.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * For example month 3 and day 5 give 三月初五. A leap month reads like the ordinary one.
     */
    public static String getLunarDate(int lunarMonth, int lunarDay) {
        // month must be 1 to 12 and day 1 to 30, or the array index throws; for example, month 11
        // and day 20 give 冬月二十.
        return LUNAR_MONTHS[lunarMonth - 1] + "月" + LUNAR_DAYS[lunarDay - 1];
    }
}
