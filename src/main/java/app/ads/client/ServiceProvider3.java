/*
 * Factory that builds a new ServiceImpl on every get call, pulling one executor, one session store
 * and one network client from its three providers, in that order, and passing them to the
 * constructor.
 */
package app.ads.client;

public final class ServiceProvider3 implements Provider2 {
    public final Provider3<ListeningExecutor> executorProvider;
    public final Provider3<SessionStore> sessionStoreProvider;
    public final Provider3<NetworkClient> networkClientProvider;

    public ServiceProvider3(Provider3<ListeningExecutor> provider3, Provider3<SessionStore> provider32, Provider3<NetworkClient> provider33) {
        this.executorProvider = provider3;
        this.sessionStoreProvider = provider32;
        this.networkClientProvider = provider33;
    }

    @Override
    public final Object get() {
        return new ServiceImpl(this.executorProvider.get(), this.sessionStoreProvider.get(), this.networkClientProvider.get());
    }
}
