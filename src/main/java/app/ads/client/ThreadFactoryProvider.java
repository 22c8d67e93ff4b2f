/*
 * Stateless provider whose shared INSTANCE returns a new AdThreadFactory on each get, with a null
 * check that uses the standard injection message.
 */
package app.ads.client;

public final class ThreadFactoryProvider implements Provider2 {
    public static final ThreadFactoryProvider INSTANCE = new ThreadFactoryProvider();

    public static ThreadFactoryProvider create() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return NullChecks.requireNonNullWithMessage(new AdThreadFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
