/*
 * Supplies a new NullSafeListFilter on each get() through the shared INSTANCE, checking the result
 * is non-null with a fixed message.
 */
package app.ads.client;

public final class ConfigProvider2 implements Provider2 {

    public static final ConfigProvider2 INSTANCE = new ConfigProvider2();

    public static NullSafeListFilter provideDefault() {
        return Preconditions.requireNonNullWithMessage(
                new NullSafeListFilter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        return provideDefault();
    }
}
