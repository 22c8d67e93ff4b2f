/*
 * Signal source with one shared instance; provide returns an already-completed future holding
 * ContainerVersionInjector.INSTANCE.
 */
package app.ads.client;

public final class EmptySignalsProvider implements SignalSource {
    public static final SignalSource instance = new EmptySignalsProvider();

    @Override
    public final Deferred provide() {
        return Futures.immediateFuture(ContainerVersionInjector.INSTANCE);
    }
}
