/*
 * Runnable that notifies the owner's current callback when it runs; if no callback is set, it does
 * nothing.
 */
package app.ads.client;

public final class ListenerNotifier implements Runnable {
    public final OwnerHolder owner;

    public ListenerNotifier(OwnerHolder ownerHolder) {
        this.owner = ownerHolder;
    }

    @Override
    public final void run() {
        if (OwnerHolder.getCallback(this.owner) != null) {
            OwnerHolder.getCallback(this.owner).notifyListener();
        }
    }
}
