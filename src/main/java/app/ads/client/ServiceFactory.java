/*
 * Builds a new ImpressionReporter on each get call from the request and config reader providers,
 * both queried at call time.
 */
package app.ads.client;

public final class ServiceFactory implements Provider2 {
    public final Provider3<AdRequest2> firstProvider;
    public final Provider3<AdConfigReader> secondProvider;

    public ServiceFactory(Provider3<AdRequest2> requestProvider, Provider3<AdConfigReader> configReaderProvider) {
        this.firstProvider = requestProvider;
        this.secondProvider = configReaderProvider;
    }

    @Override
    public final Object get() {
        return new ImpressionReporter(this.firstProvider.get(), this.secondProvider.get());
    }
}
