package app.ads.client;

/**
 * A track selection of one track within a group, with an int carried as flags and an optional
 * extra object.
 */
public final class SampleHolder extends TrackGroupSelection {
    public final int flags;
    public final Object extra;

    /**
     * Defaults flags to 0 and extra to null.
     */
    public SampleHolder(TrackGroup trackGroup, int track) {
        this(trackGroup, track, 0, null);
    }

    public SampleHolder(TrackGroup trackGroup, int track, int limit, Object extra) {
        super(trackGroup, track);
        // The constructor's limit argument is the value stored as flags.
        this.flags = limit;
        this.extra = extra;
    }
}
