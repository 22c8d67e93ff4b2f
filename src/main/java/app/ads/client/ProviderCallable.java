/*
 * Builds a signals provider on demand. call fetches the instance from provider, casts it to
 * SignalsProvider, runs prepare on it and returns that same object, so the caller receives it
 * already prepared.
 */
package app.ads.client;

import java.util.concurrent.Callable;

public final class ProviderCallable implements Callable {
    public final InstanceProvider provider;

    @Override
    public final Object call() {
        SignalsProvider signalsProvider = (SignalsProvider) provider.get();
        signalsProvider.prepare();
        return signalsProvider;
    }

    public ProviderCallable(InstanceProvider provider) {
        this.provider = provider;
    }
}
