/*
 * Provider-style factory that builds a new Screen on each get call. It asks each of its seven
 * injected providers for a value only at the moment get runs, not when the factory is constructed.
 * This lets a caller hold a factory before the engine component, host, container and other
 * dependencies can be supplied.
 */
package app.ads.client;

import android.view.ViewGroup;

public final class ScreenFactory implements Factory {
    public final InjectedProvider<DelayedTaskScheduler> taskSchedulerProvider;
    public final InjectedProvider<ViewGroup> containerProvider;
    public final InjectedProvider<ModuleDependency> fragmentProvider;
    public final InjectedProvider<Host> hostProvider;
    public final InjectedProvider<EngineComponent> engineComponentProvider;
    public final InjectedProvider<AdRequestInfo2.Builder> adapterProvider;
    public final InjectedProvider<ResponseHolder> viewModelProvider;

    public ScreenFactory(InjectedProvider<EngineComponent> engineComponentProvider, InjectedProvider<AdRequestInfo2.Builder> adapterProvider,
                         InjectedProvider<Host> hostProvider, InjectedProvider<ModuleDependency> fragmentProvider,
                         InjectedProvider<ResponseHolder> viewModelProvider, InjectedProvider<DelayedTaskScheduler> taskSchedulerProvider,
                         InjectedProvider<ViewGroup> containerProvider) {
        this.engineComponentProvider = engineComponentProvider;
        this.adapterProvider = adapterProvider;
        this.hostProvider = hostProvider;
        this.fragmentProvider = fragmentProvider;
        this.viewModelProvider = viewModelProvider;
        this.taskSchedulerProvider = taskSchedulerProvider;
        this.containerProvider = containerProvider;
    }

    @Override
    public final Object get() {
        // The arguments follow the Screen constructor's order (engine component, adapter builder,
        // host, fragment, view model, task scheduler, container), not the order in which the
        // fields are declared, so reordering them must follow that constructor.
        return new Screen(engineComponentProvider.get(), adapterProvider.get(), hostProvider.get(), fragmentProvider.get(), viewModelProvider.get(), taskSchedulerProvider.get(), containerProvider.get());
    }
}
