/*
 * Submits one shared callable to the executor on each get(), which yields a future for video
 * decoder properties.
 */
package app.ads.client;

public final class TaskProvider implements TaskSupplier<VideoDecoderProperties> {
    public final ListeningExecutor executor;

    public TaskProvider(ListeningExecutor dispatcher) {
        this.executor = dispatcher;
    }

    @Override
    public final ResultFuture<VideoDecoderProperties> get() {
        // Each call submits the callable again, so repeated gets run it again.
        return executor.submit(EnvironmentFlagsCallable.INSTANCE);
    }
}
