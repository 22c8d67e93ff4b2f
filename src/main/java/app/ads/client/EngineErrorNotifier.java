/*
 * When run, this task fails the held SettableFuture with an AdException, so anyone waiting on the
 * future gets that error instead of a result.
 */
package app.ads.client;

public final class EngineErrorNotifier implements Task2 {
    public final SettableFuture handler;

    public EngineErrorNotifier(SettableFuture future) {
        this.handler = future;
    }

    @Override
    public final void run() {
        handler.setException(new AdException("Cannot get Javascript Engine"));
    }
}
