/*
 * Supplies whatever the wrapped AdRequestInfo2 returns from newBuilder(), passed through
 * Preconditions.requireNonNullWithMessage with a message about null returns.
 */
package app.ads.client;

public final class AdapterProvider implements Provider2 {
    public final AdRequestInfo2 module;

    public AdapterProvider(AdRequestInfo2 adFactory) {
        this.module = adFactory;
    }

    public static AdapterProvider provideAdapter(AdRequestInfo2 adFactory) {
        return new AdapterProvider(adFactory);
    }

    @Override
    public final Object get() {
        // newBuilder() is called again on every get(), and nothing is cached here between calls.
        return Preconditions.requireNonNullWithMessage(this.module.newBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
