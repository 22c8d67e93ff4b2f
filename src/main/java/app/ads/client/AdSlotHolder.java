/*
 * Holds three collaborators fixed at construction, together with a mutable refCount. The
 * constructor stores each argument unchanged and leaves refCount at its default of zero.
 */
package app.ads.client;

public final class AdSlotHolder
{
    public final StreamInfo primaryTracker;
    public final SyncSampleTable secondaryTracker;
    public final AdTracker tertiaryTracker;
    public int refCount;

    public AdSlotHolder(StreamInfo adListener, SyncSampleTable adEventDispatcher,
                           AdTracker playbackEndedListener)
    {
        this.primaryTracker = adListener;
        this.secondaryTracker = adEventDispatcher;
        this.tertiaryTracker = playbackEndedListener;
    }
}
