/*
 * Singleton provider of the shared default executor from ThreadPools. get() and provideConfig()
 * return the same object.
 */
package app.ads.client;

public final class DefaultConfigFactory implements Provider2 {
    public static final DefaultConfigFactory INSTANCE = new DefaultConfigFactory();

    public static DefaultConfigFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return DefaultConfigFactory.provideConfig();
    }

    public static ListeningExecutor provideConfig() {
        // A null executor is rejected, so defaultExecutor must be set before the first call.
        return Preconditions.requireNonNullWithMessage(ThreadPools.defaultExecutor, "Cannot return null from a non-@Nullable @Provides method");
    }
}
