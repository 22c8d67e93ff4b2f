/*
 * Supplies a Session by asking the injected ProviderFactory3 to create one on each get call, and
 * rejects a null result with an explicit message. create is a static shorthand for the
 * constructor.
 */
package app.ads.client;

public final class ServiceProvider5 implements Provider2
{
    public final InjectedProvider<ProviderFactory3> contextSupplier;

    public ServiceProvider5(InjectedProvider<ProviderFactory3> provider)
    {
        this.contextSupplier = provider;
    }

    @Override
    public Object get()
    {
        return (Session) Preconditions.requireNonNullWithMessage(
                this.contextSupplier.get().createSession(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ServiceProvider5 create(InjectedProvider<ProviderFactory3> provider)
    {
        return new ServiceProvider5(provider);
    }


}
