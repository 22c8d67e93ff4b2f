/*
 * Returns a new DeferredProducerProvider on each get call, wrapping the executor that the injected
 * provider returns at that moment. create is a static shorthand for the constructor.
 */
package app.ads.client;

public final class ProviderFactory6 implements Provider2
{
    public final InjectedProvider<ListeningExecutor> provider;

    public ProviderFactory6(InjectedProvider<ListeningExecutor> provider)
    {
        this.provider = provider;
    }

    @Override
    public Object get()
    {
        return new DeferredProducerProvider(this.provider.get());
    }

    public static ProviderFactory6 create(InjectedProvider<ListeningExecutor> provider)
    {
        return new ProviderFactory6(provider);
    }


}
