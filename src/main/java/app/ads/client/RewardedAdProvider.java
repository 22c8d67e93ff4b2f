/*
 * Provider that picks which rewarded loader to supply. It reads the ViewContext flags again on
 * every get, so a flag change affects later calls. Only the chosen scoped provider is asked for a
 * loader. A null loader fails with a NullPointerException carrying the @Provides message.
 */
package app.ads.client;

public final class RewardedAdProvider implements Provider2 {
    public final Provider3<ScopedProvider<RequestContext, AdServiceBinder, LegacyRewardedLoader>> legacyProvider;
    public final Provider3<ScopedProvider<RequestContext, AdServiceBinder, NewRewardedLoader>> newRewardedProvider;
    public final Provider3<ViewContext> flagsProvider;

    public RewardedAdProvider(Provider3<ScopedProvider<RequestContext, AdServiceBinder, LegacyRewardedLoader>> legacyProvider, Provider3<ScopedProvider<RequestContext, AdServiceBinder, NewRewardedLoader>> newRewardedProvider, Provider3<ViewContext> flagsProvider) {
        this.legacyProvider = legacyProvider;
        this.newRewardedProvider = newRewardedProvider;
        this.flagsProvider = flagsProvider;
    }

    // The "new_rewarded" flag selects the new rewarded loader over the legacy one.
    @Override
    public final Object get() {
        return (AdRequestLoader) NullChecks.requireNonNullWithMessage((!this.flagsProvider.get().flags.contains("new_rewarded") ? this.legacyProvider : this.newRewardedProvider).get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
