/*
 * Exposes Schedulers.executor through one shared stateless instance, and create() always returns
 * it. get() reads the field at call time and passes it through a non-null check with a message.
 */
package app.ads.client;

public final class DefaultExecutorProvider implements Provider2 {
    public static final DefaultExecutorProvider INSTANCE = new DefaultExecutorProvider();

    public static DefaultExecutorProvider create() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return Preconditions.requireNonNullWithMessage(Schedulers.executor, "Cannot return null from a non-@Nullable @Provides method");
    }
}
