/*
 * Factory that builds a SignalCollector from an injected executor and remote-signals task.
 */
package app.ads.client;

import java.util.concurrent.Executor;

public final class ServiceFactory4 implements Factory {
        public final InjectedProvider<Executor> executorProvider;
        public final InjectedProvider<RemoteSignalsClientTask> backendProvider;

    public ServiceFactory4(InjectedProvider<Executor> executorProvider, InjectedProvider<RemoteSignalsClientTask> backendProvider) {
        this.executorProvider = executorProvider;
        this.backendProvider = backendProvider;
    }

    @Override
    public final Object get() {
        // Both providers are resolved on every call, so each get returns a separate collector.
        return new SignalCollector(executorProvider.get(), backendProvider.get());
    }
}
