/*
 * Abstract renderer base with one optional listener, which notifyListener invokes if present.
 */
package app.ads.client;

public abstract class MediaRenderer {
    public Action3 listener;

    public abstract SnapshotState renderTracks(TrackRenderer[] renderers, ItemArray items) throws RenderException;

    public abstract void processSample(Object sample);

    public final void notifyListener() {
        // Copied into a local so that a concurrent clear between the check and the call cannot
        // cause a null dereference.
        Action3 currentListener = this.listener;
        if (currentListener != null) {
            currentListener.execute();
        }
    }

    public final void setListener(Action3 listener) {
        this.listener = listener;
    }
}
