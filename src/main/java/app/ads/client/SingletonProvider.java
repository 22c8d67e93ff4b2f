/*
 * Shared factory that returns ThreadPools.loaderExecutor cast to Config, and fails with the given
 * message when that field is null.
 */
package app.ads.client;

public final class SingletonProvider implements Factory {
    public static final SingletonProvider INSTANCE = new SingletonProvider();

    @Override
    public final Object get() {
        return (Config) Preconditions.requireNonNullWithMessage(
                ThreadPools.loaderExecutor,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SingletonProvider getInstance() {
        return INSTANCE;
    }
}
