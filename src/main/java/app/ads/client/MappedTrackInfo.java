/*
 * Bundles track mapping arrays without copying them, so later changes made by callers show through
 * this object. trackGroupCount is the length of the tracks array, so passing a null array throws
 * NullPointerException.
 */
package app.ads.client;

public final class MappedTrackInfo {

    public final int[] trackGroupLengths;
    public final int trackGroupCount;
    public final TrackGroupList[] tracks;
    public final int[] trackTypes;
    public final int[][][] formatSupport;
    public final TrackGroupList unmappedTrackGroup;


    public MappedTrackInfo(
            int[] tgl,
            TrackGroupList[] t,
            int[] tt,
            int[][][] fs,
            TrackGroupList utg
    ) {
        trackGroupLengths = tgl;
        tracks = t;
        formatSupport = fs;
        trackTypes = tt;
        unmappedTrackGroup = utg;
        trackGroupCount = t.length;
    }
}
