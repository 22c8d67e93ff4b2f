/*
 * Shared predicate that accepts an int only when SyncEntryStore.EntryType.forNumber returns a
 * non-null value for it.
 */
package app.ads.client;

public final class SyncEntryPresenceCheck implements FlagChecker {
    public static final FlagChecker INSTANCE = new SyncEntryPresenceCheck();

    @Override
    public final boolean test(int i) {
        return SyncEntryStore.EntryType.forNumber(i) != null;
    }
}
