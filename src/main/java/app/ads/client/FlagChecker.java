package app.ads.client;

/**
 * A predicate on int values.
 */
public interface FlagChecker {
    /**
     * Evaluates this predicate on the given value
     *
     * @param value The value to test
     * @return {@code true} if the value is accepted, {@code false} if not.
     */
    boolean test(int value);
}
