package app.ads.client;

public final class SignalsCollectorFactory implements Provider2 {

    public final Provider3<UrlFetcher> urlFetcherProvider;

    public final Provider3<Config> configProvider;

    public final Provider3<String> stringProvider;

    public SignalsCollectorFactory(Provider3<UrlFetcher> urlFetcherProvider,
                     Provider3<Config> configProvider,
                     Provider3<String> stringProvider) {
        this.urlFetcherProvider = urlFetcherProvider;
        this.configProvider = configProvider;
        this.stringProvider = stringProvider;
    }

    @Override
    public final Object get() {
        return new SignalsCollector(urlFetcherProvider.get(), configProvider.get(), stringProvider.get());
    }

}
