/*
 * Dependency provider that builds a new AdIdSignalProvider on each get() call. It first pulls one
 * value from each of its four stored providers.
 */
package app.ads.client;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AdIdSignalProviderFactory implements Provider2 {
    public final Provider3<Executor> executorProvider;
    public final Provider3<Context> contextProvider;
    public final Provider3<ScheduledExecutorService> schedulerProvider;
    public final Provider3<SignatureVerifier> signatureVerifierProvider;

    /**
     * The parameter order (verifiers, contexts, schedulers, executors) matches the argument order
     * that get() passes to AdIdSignalProvider.
     */
    public AdIdSignalProviderFactory(Provider3<SignatureVerifier> verifiers, Provider3<Context> contexts, Provider3<ScheduledExecutorService> schedulers, Provider3<Executor> executors) {
        signatureVerifierProvider = verifiers;
        contextProvider = contexts;
        schedulerProvider = schedulers;
        executorProvider = executors;
    }

    @Override
    public final Object get() {
        return new AdIdSignalProvider(signatureVerifierProvider.get(), contextProvider.get(), schedulerProvider.get(), executorProvider.get());
    }
}
