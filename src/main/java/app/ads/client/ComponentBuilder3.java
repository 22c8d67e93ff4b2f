/*
 * Collects the modules needed to build a SignalsComponent. Callers must supply the app module and
 * the network module through the chained setters before calling build. The module builder and the
 * executor module get default instances if they are still unset. The component given to the
 * constructor is passed through to the result unchanged.
 */
package app.ads.client;

public final class ComponentBuilder3 implements ComponentBuilderBase
{
    public final AppComponent componentModule;

    public AdRequestInfo2 appModule;

    public NetworkModule networkModule;

    public ExecutorModule utilModule;

    public ModuleBuilder moduleBuilder;

    public ComponentBuilder3(AppComponent component)
    {
        this.componentModule = component;
    }

    @Override
    public ComponentBuilderBase setAppModule(AdRequestInfo2 appModule)
    {
        this.appModule = Preconditions.requireNonNull(appModule);
        return this;
    }

    @Override
    public ComponentBuilderBase setNetworkModule(NetworkModule networkModule)
    {
        this.networkModule = Preconditions.requireNonNull(networkModule);
        return this;
    }

    @Override
    public AbstractSupplier build()
    {
        if (this.moduleBuilder == null)
        {
            this.moduleBuilder = new ModuleBuilder();
        }
        // Both required modules must have been set by this point, and checkSet is applied to each
        // one before the component is created.
        Preconditions.checkSet(this.appModule, AdRequestInfo2.class);
        Preconditions.checkSet(this.networkModule, NetworkModule.class);
        if (this.utilModule == null)
        {
            this.utilModule = new ExecutorModule();
        }
        return new SignalsComponent(this.componentModule, this.moduleBuilder, this.appModule, this.networkModule, this.utilModule, null);
    }

    /**
     * This overload ignores the token and delegates to the single-argument constructor.
     */
    public ComponentBuilder3(AppComponent component, ComponentAccessToken token)
    {
        this(component);
    }
}
