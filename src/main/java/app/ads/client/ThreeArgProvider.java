/*
 * Supplies a new AdRequestService on each get call, built from a request factory, a listening
 * executor and a service implementation, each obtained from its own provider.
 */
package app.ads.client;

/**
 * Provider that creates AdRequestService instances.
 */
public final class ThreeArgProvider implements Provider2 {

    public final Provider3<AdRequestFactory> firstProvider;
    public final Provider3<ListeningExecutor> secondProvider;
    public final Provider3<ServiceImpl> thirdProvider;

    public ThreeArgProvider(
            Provider3<AdRequestFactory> provider1,
            Provider3<ListeningExecutor> provider2,
            Provider3<ServiceImpl> provider3) {
        firstProvider = provider1;
        secondProvider = provider2;
        thirdProvider = provider3;
    }

    @Override
    public Object get() {
        // The providers are queried in argument order: factory first, then executor, then service.
        return new AdRequestService(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
