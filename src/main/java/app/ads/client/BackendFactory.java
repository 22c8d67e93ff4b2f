/*
 * Provider that builds a new NetworkClient on every get() call, taking an Executor and a
 * SessionStore from its two injected providers at that moment rather than at construction.
 */
package app.ads.client;

import java.util.concurrent.Executor;

public final class BackendFactory implements Provider2 {
    public final Provider3<Executor> executorProvider;
    public final Provider3<SessionStore> backendProvider;

    public BackendFactory(final Provider3<Executor> executorProvider, final Provider3<SessionStore> backendProvider) {
        this.executorProvider = executorProvider;
        this.backendProvider = backendProvider;
    }

    @Override
    public final Object get() {
        return new NetworkClient(this.executorProvider.get(), this.backendProvider.get());
    }
}
