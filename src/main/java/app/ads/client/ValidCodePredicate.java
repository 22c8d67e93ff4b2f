/*
 * Predicate that accepts an int exactly when ConnectionState.fromValue maps it to a known state,
 * that is, returns non-null.
 */
package app.ads.client;

public final class ValidCodePredicate implements FlagChecker {
    public static final FlagChecker INSTANCE = new ValidCodePredicate();

    public ValidCodePredicate() {
    }

    @Override
    public boolean test(int i) {
        return ConnectionReport.ConnectionState.fromValue(i) != null;
    }
}
