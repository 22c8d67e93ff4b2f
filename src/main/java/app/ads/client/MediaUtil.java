/*
 * Gathers static helpers for media timing and lookup: timestamp rescaling, ISO 8601 date and
 * duration patterns, four-character-code packing, ceiling division, and floor or ceiling searches
 * over sorted long arrays.
 */
package app.ads.client;

import android.os.Build;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class MediaUtil {

    /**
     * Read once when the class loads.
     */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    /**
     * Groups 1 to 6 hold year through seconds, group 8 the fraction digits, group 9 the zone, with
     * sign in 11 and offset hours and minutes in 12 and 13.
     */
    public static final Pattern ISO8601_PATTERN = Pattern.compile(
            "(\\d\\d\\d\\d)\\-(\\d\\d)\\-(\\d\\d)[Tt](\\d\\d):(\\d\\d):(\\d\\d)"
                    + "(\\.(\\d+))?" + "([Zz]|((\\+|\\-)(\\d\\d):(\\d\\d)))?");
    /**
     * Every component is optional, so "P" alone matches; seconds allow a decimal part, e.g.
     * "PT1.5S" puts "1.5" in group 14, and group 1 captures a leading minus.
     */
    public static final Pattern ISO8601_DURATION_PATTERN =
            Pattern.compile("^(-)?P(([0-9]*)Y)?(([0-9]*)M)?(([0-9]*)D)?"
                    + "(T(([0-9]*)H)?(([0-9]*)M)?(([0-9.]*)S)?)?$");

    // Scales by multiplier / divisor.
    public static void scaleTimestamps(long[] timestamps, long multiplier, long divisor) {
        // Exact multiples divide in integers, e.g. with multiplier 1,000,000, divisor 90,000,000
        // divides each value by 90 and divisor 1,000 multiplies by 1,000. Others use a double
        // factor. Divisor 0 throws ArithmeticException.
        if (divisor >= multiplier && divisor % multiplier == 0) {
            long divisionFactor = divisor / multiplier;
            for (int i = 0; i < timestamps.length; i++) {
                timestamps[i] /= divisionFactor;
            }
        } else if (divisor < multiplier && multiplier % divisor == 0) {
            long multiplicationFactor = multiplier / divisor;
            for (int i = 0; i < timestamps.length; i++) {
                timestamps[i] *= multiplicationFactor;
            }
        } else {
            // E.g. multiplier 3 and divisor 2 give factor 1.5; the compound assignment casts each
            // product back to long, truncating toward zero. Multiplier 0 also throws when divisor
            // is not negative.
            double multiplicationFactor = (double) multiplier / divisor;
            for (int i = 0; i < timestamps.length; i++) {
                timestamps[i] *= multiplicationFactor;
            }
        }
    }

    // Scales by multiplier / divisor.
    public static long scaleTimestamp(long timestamp, long multiplier, long divisor) {
        // Same branches as scaleTimestamps for one value, e.g. 3,000,000 with multiplier 1,000 and
        // divisor 1,000,000 returns 3,000.
        if (divisor >= multiplier && divisor % multiplier == 0) {
            long divisionFactor = divisor / multiplier;
            return timestamp / divisionFactor;
        } else if (divisor < multiplier && multiplier % divisor == 0) {
            long multiplicationFactor = multiplier / divisor;
            return timestamp * multiplicationFactor;
        } else {
            double multiplicationFactor = (double) multiplier / divisor;
            // The cast truncates toward zero, while the integer multiply branch above wraps
            // silently on overflow.
            return (long) (timestamp * multiplicationFactor);
        }
    }

    public static boolean areEqual(Object o1, Object o2) {
        return o1 == null ? o2 == null : o1.equals(o2);
    }

    public static int fourCcToInt(String fourCc) {
        // Rejects strings over four characters; each character fills the next 8 bits, e.g. "ab"
        // gives 0x6162, or 24930.
        Assertions.checkArgument(fourCc.length() <= 4);
        int result = 0;
        for (int i = 0; i < fourCc.length(); i++) {
            result <<= 8;
            result |= fourCc.charAt(i);
        }
        return result;
    }

    public static ExecutorService createSingleThreadExecutor(final String threadName) {
        return Executors.newSingleThreadExecutor(
                new NamedThreadFactory2(threadName));
    }

    // Rounds the quotient up.
    public static int ceilDivide(int numerator, int denominator) {
        // Meant for a positive denominator and non-negative numerator, e.g. 7 and 2 give 4 while 8
        // and 2 give 4; the sum can overflow int.
        return (numerator + denominator - 1) / denominator;
    }

    public static int binarySearch(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        // A miss gives the last index below value, e.g. 25 in {10,20,30} returns -3, turned into
        // 1; a non-inclusive hit steps back one, so -1 is possible without stayInBounds.
        index = index < 0 ? -(index + 2) : (inclusive ? index : (index - 1));
        return stayInBounds ? Math.max(0, index) : index;
    }

    public static int searchCeilIndex(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        // A miss gives the first index above value, e.g. 25 in {10,20,30} gives 2; it can equal
        // array.length unless stayInBounds is set.
        index = index < 0 ? ~index : (inclusive ? index : (index + 1));
        return stayInBounds ? Math.min(array.length - 1, index) : index;
    }
}
