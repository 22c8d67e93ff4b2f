/*
 * Pairs the current ClientConfig with the current Executor in a new ExecutorBound on every get
 * call, so each caller receives its own instance.
 */
package app.ads.client;

import java.util.concurrent.Executor;

public final class ExecutorProviderFactory implements Provider2 {
    public final WebAdPresenter module;
    public final Provider3<ClientConfig> configProvider;
    public final Provider3<Executor> executorProvider;

    public ExecutorProviderFactory(WebAdPresenter deviceApiClientModule, Provider3<ClientConfig> provider3, Provider3<Executor> provider32) {
        this.module = deviceApiClientModule;
        this.configProvider = provider3;
        this.executorProvider = provider32;
    }

    /**
     * Static factory that takes the same arguments as the constructor.
     */
    public static ExecutorProviderFactory create(WebAdPresenter deviceApiClientModule, Provider3<ClientConfig> provider3, Provider3<Executor> provider32) {
        return new ExecutorProviderFactory(deviceApiClientModule, provider3, provider32);
    }

    /**
     * Both providers are read when get is called, so a change in what they supply shows up in the
     * next result.
     */
    @Override
    public final Object get() {
        return (ExecutorBound) Preconditions.requireNonNullWithMessage(new ExecutorBound<>(this.configProvider.get(), this.executorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
