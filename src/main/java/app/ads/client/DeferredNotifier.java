/*
 * Runnable that asks the owner's delegate to refresh, if a delegate is present when it runs.
 */
package app.ads.client;

public final class DeferredNotifier implements Runnable {
    public final OwnerHolder owner;

    public DeferredNotifier(OwnerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The delegate is looked up on each run, so a delegate removed before the run is skipped.
        if (OwnerHolder.getDelegate(this.owner) != null) {
            OwnerHolder.getDelegate(this.owner).notifyUpdate();
        }

    }
}
