/*
 * Completes the held settable future with a received event, passing it to whoever waits on that
 * future.
 */
package app.ads.client;

public final class ErrorForwarder2 implements EventListener2 {
    public final SettableFuture dispatcher;

    public ErrorForwarder2(SettableFuture settableFuture) {
        this.dispatcher = settableFuture;
    }

    @Override
    public final void onEvent(Event event) {
        this.dispatcher.set(event);
    }
}
