/*
 * Singleton provider whose get returns a new NullLocationProvider on each call, passed through the
 * standard non-null provider check.
 */
package app.ads.client;

public final class ValueFactory implements Provider2 {
    public static final ValueFactory INSTANCE = new ValueFactory();

    public static ValueFactory getInstance() {
        return INSTANCE;
    }

    public static NullLocationProvider provideNullLocationProvider() {
        return Preconditions.requireNonNullWithMessage(new NullLocationProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        return provideNullLocationProvider();
    }
}
