/*
 * Tests RandomUtil's random number and date strings by drawing many samples and checking both the
 * range of each value and that the end values do occur.
 */
package cn.ty.upstorewannianli;

import org.junit.Test;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import ad.launch.RandomUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RandomUtilTest extends AppTestSupport {

    // Rule: randomInt stays within [min, max] and reaches both bounds.
    @Test
    public void randomIntWithinBounds() {
        // With five possible values and 2000 draws, missing 3 or 7 only happens by rare chance.
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 2000; i++) {
            // randomInt returns a String, so it is parsed before the range check.
            int value = Integer.parseInt(RandomUtil.randomInt(3, 7));
            assertTrue(value >= 3 && value <= 7);
            seen.add(value);
        }
        assertTrue(seen.contains(3) && seen.contains(7));
        // Equal bounds leave a single possible value.
        assertEquals("5", RandomUtil.randomInt(5, 5));
    }

    // Rule: randomDate is a real yyyy-MM-dd date of this year within the bounds, the day cut to the month's length.
    @Test
    public void randomDateIsRealDate() throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Strict parsing rejects impossible dates such as February 30.
        format.setLenient(false);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        calendar.set(year, Calendar.FEBRUARY, 1);
        // February has 28 or 29 days this year; that is the largest day allowed below.
        int febDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        Set<Integer> days = new HashSet<>();
        Set<Integer> months = new HashSet<>();
        for (int i = 0; i < 3000; i++) {
            // Day bounds 28 to 31 in February must be cut to the month's real length.
            String feb = RandomUtil.randomDate(2, 2, 28, 31);
            calendar.setTime(format.parse(feb));
            // Formatting the parsed date back gives the same text, so the string is zero-padded
            // yyyy-MM-dd.
            assertEquals(feb, format.format(calendar.getTime()));
            assertEquals(year, calendar.get(Calendar.YEAR));
            assertEquals(Calendar.FEBRUARY, calendar.get(Calendar.MONTH));
            assertTrue(calendar.get(Calendar.DAY_OF_MONTH) >= 28 && calendar.get(Calendar.DAY_OF_MONTH) <= febDays);
            days.add(calendar.get(Calendar.DAY_OF_MONTH));
            String any = RandomUtil.randomDate(1, 12, 1, 31);
            calendar.setTime(format.parse(any));
            assertEquals(any, format.format(calendar.getTime()));
            months.add(calendar.get(Calendar.MONTH) + 1);
        }
        // Both the lower bound and the cut upper bound must occur.
        assertTrue(days.contains(28) && days.contains(febDays));
        assertTrue(months.contains(1) && months.contains(12));
        // Day 31 in April is cut to 30.
        assertEquals(year + "-04-30", RandomUtil.randomDate(4, 4, 31, 31));
    }
}
