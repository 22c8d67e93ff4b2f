/*
 * Builds a lookup array once, when the class loads, that translates ResponseType.TYPES constants
 * into switch case numbers 1 through 7.
 */
package app.ads.client;

// Maps each ResponseType.TYPES constant (numbered from 1) to a switch index.
public final class ResponseTypeMap {
    public static final int[] ordinalMap;

    static {
        // One slot per constant; any slot that is never assigned stays 0.
        int[] map = new int[ResponseType.TYPES.ordinals().length];
        ordinalMap = map;
        // Each assignment has its own try, so a constant missing at run time leaves only its own
        // slot at 0. For example, if FIRST is 1, slot 0 gets 1.
        try {
            map[ResponseType.TYPES.FIRST - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[ResponseType.TYPES.SECOND - 1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[ResponseType.TYPES.THIRD - 1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[ResponseType.TYPES.FOURTH - 1] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[ResponseType.TYPES.FIFTH - 1] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[ResponseType.TYPES.SIXTH - 1] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[ResponseType.TYPES.SEVENTH - 1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
