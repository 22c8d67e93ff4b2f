package app.ads.client;

/**
 * Shared stateless sink; accept discards any argument, null included.
 */
public final class NoOpListener implements BundleSink {
    public static final BundleSink NO_OP = new NoOpListener();

    @Override
    public final void accept(Object o) {
    }
}
