/*
 * Provider that takes the response from its ResponseHolder on every get call and fails when that
 * response is null.
 */
package app.ads.client;

public final class NonNullProvider implements InstanceProvider {
    public final ResponseHolder module;

    public NonNullProvider(ResponseHolder module) {
        this.module = module;
    }

    public static NonNullProvider of(ResponseHolder module) {
        return new NonNullProvider(module);
    }

    /**
     * A null response fails with the given message. A non-null value is cast to AdContext.
     */
    public static AdContext provideNonNull(ResponseHolder module) {
        return (AdContext) ProvisionChecks.requireNonNullWithMessage(module.getAdResponse(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        return provideNonNull(this.module);
    }
}
