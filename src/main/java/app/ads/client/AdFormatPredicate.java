package app.ads.client;

/**
 * Predicate singleton to check if an ad format/type is valid/supported.
 */
public final class AdFormatPredicate implements EntryCheck {

    public static final EntryCheck INSTANCE = new AdFormatPredicate();

    @Override
    public final boolean test(int adType) {
        return AdFormatRegistry.legacy.fromValue(adType) != null;
    }
}
