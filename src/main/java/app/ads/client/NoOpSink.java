package app.ads.client;

/**
 * A value consumer that discards whatever it receives, whatever its type.
 */
public final class NoOpSink<T> implements ValueConsumer<T> {
    @Override
    public final void accept(T t) {}
}
