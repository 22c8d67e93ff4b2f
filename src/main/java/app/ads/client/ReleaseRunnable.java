/*
 * Runnable that releases the owner's release task if one is set, fetching that task again for the
 * release call.
 */
package app.ads.client;

public final class ReleaseRunnable implements Runnable {
    public final OwnerHolder owner;

    public ReleaseRunnable(OwnerHolder ownerHolder) {
        this.owner = ownerHolder;
    }

    @Override
    public final void run() {
        if (OwnerHolder.getReleaseTask(this.owner) != null) {
            OwnerHolder.getReleaseTask(this.owner).release();
        }
    }
}
