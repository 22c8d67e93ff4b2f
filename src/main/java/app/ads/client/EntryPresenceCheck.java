/*
 * Shared predicate that accepts an int only when NetworkInfo2.ConnectionType.forNumber returns a
 * non-null value for it.
 */
package app.ads.client;

public final class EntryPresenceCheck implements FlagChecker {
    public static final FlagChecker INSTANCE = new EntryPresenceCheck();

    @Override
    public final boolean test(int i) {
        return NetworkInfo2.ConnectionType.forNumber(i) != null;
    }
}
