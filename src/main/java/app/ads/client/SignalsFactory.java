/*
 * Creates a new LifecycleForwarder on every get, built from fresh lookups on the two stored
 * providers; create is a static shortcut for the constructor.
 */
package app.ads.client;

public final class SignalsFactory implements InstanceFactory {
    public final InstanceProvider<AppLifecycleDispatcher> configProvider;
    public final InstanceProvider<AdListenerBroadcaster> clientProvider;

    public SignalsFactory(InstanceProvider<AppLifecycleDispatcher> provider, InstanceProvider<AdListenerBroadcaster> provider2) {
        this.configProvider = provider;
        this.clientProvider = provider2;
    }

    public static SignalsFactory create(InstanceProvider<AppLifecycleDispatcher> provider, InstanceProvider<AdListenerBroadcaster> provider2) {
        return new SignalsFactory(provider, provider2);
    }

    @Override
    public final Object get() {
        // The providers are queried in argument order, configProvider before clientProvider, on
        // each call.
        return new LifecycleForwarder(this.configProvider.get(), this.clientProvider.get());
    }
}
