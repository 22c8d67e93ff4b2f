/*
 * Runnable that, if the owner has a display callback, reports display start and then display end
 * in a single run.
 */
package app.ads.client;

public final class CallbackRunner implements Runnable {
    public final OwnerHolder owner;

    public CallbackRunner(OwnerHolder holder) {
        owner = holder;
    }

    @Override
    public final void run() {
        if (OwnerHolder.getCallback(owner) != null) {
            final DisplayContentCallback callback = OwnerHolder.getCallback(owner);
            callback.onDisplayStart();
            callback.onDisplayEnd();
        }
    }
}
