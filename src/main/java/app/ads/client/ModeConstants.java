/*
 * Three int mode values, 1 to 3, with VALUES listing them in ascending order.
 */
package app.ads.client;

public final class ModeConstants {
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;
    public static final int[] VALUES = new int[]{ONE, TWO, THREE};
}
