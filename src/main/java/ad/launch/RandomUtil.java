/*
 * Both methods draw from one shared Random. Each requires its max to be no lower than its min,
 * because nextInt rejects a bound of zero or less.
 */
package ad.launch;

import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

/**
 * Random read counts and article dates.
 */
public class RandomUtil {

    private static final Random RANDOM = new Random();

    /**
     * Both bounds are included.
     */
    public static String randomInt(int min, int max) {
        return String.valueOf(min + RANDOM.nextInt(max - min + 1));
    }

    /**
     * A date of this year as yyyy-MM-dd. The day is cut to the month's length, so a draw of 31
     * in a 30-day month gives the 30th.
     */
    public static String randomDate(int monthMin, int monthMax, int dayMin, int dayMax) {
        Calendar calendar = Calendar.getInstance();
        int month = monthMin + RANDOM.nextInt(monthMax - monthMin + 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // The day is set to 1 first, so moving from, say, the 31st into a shorter month cannot
        // roll over, and getActualMaximum then reads the drawn month.
        calendar.set(Calendar.MONTH, month - 1);
        int day = Math.min(dayMin + RANDOM.nextInt(dayMax - dayMin + 1), calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return String.format(Locale.US, "%d-%02d-%02d", calendar.get(Calendar.YEAR), month, day);
    }
}
