/*
 * Builds a new SdkInfo around the EventBus from its injected provider on every get call, without
 * keeping the result.
 */
package app.ads.client;

public final class SdkInfoProvider implements Provider2 {
    public final Provider3<EventBus> provider;

    public SdkInfoProvider(Provider3<EventBus> provider3) {
        this.provider = provider3;
    }

    public static SdkInfoProvider create(Provider3<EventBus> provider) {
        return new SdkInfoProvider(provider);
    }

    @Override
    public final Object get() {
        return new SdkInfo(this.provider.get());
    }
}
