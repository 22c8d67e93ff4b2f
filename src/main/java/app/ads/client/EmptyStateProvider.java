/*
 * Singleton provider whose get() builds a new EmptyState on every call and returns it after the
 * non-null @Provides check.
 */
package app.ads.client;

public final class EmptyStateProvider implements Provider2 {
    public static final EmptyStateProvider INSTANCE = new EmptyStateProvider();

    public static EmptyStateProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return (EmptyState) NullChecks.requireNonNullWithMessage(new EmptyState(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
