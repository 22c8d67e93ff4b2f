/*
 * Builds a ProviderFactory3 from the current Context and DeviceState, which are read from their
 * providers on each get call.
 */
package app.ads.client;

import android.content.Context;

public final class ContextServiceFactory2 implements Provider2 {
    public final PlaceholderMarker module;
    public final Provider3<Context> contextProvider;
    public final Provider3<DeviceState> deviceStateProvider;

    public ContextServiceFactory2(PlaceholderMarker placeholderMarker, Provider3<Context> provider3, Provider3<DeviceState> provider32) {
        this.module = placeholderMarker;
        this.contextProvider = provider3;
        this.deviceStateProvider = provider32;
    }

    /**
     * A new PlaceholderPrimitive does the creation on every call, so nothing is cached between
     * calls; a null result throws with the message shown.
     */
    @Override
    public final Object get() {
        return (ProviderFactory3) Preconditions.requireNonNullWithMessage(new PlaceholderPrimitive().create(this.contextProvider.get(), this.deviceStateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
