/*
 * Maps track groups to renderers and asks a subclass to choose the track selections. Each group in
 * the input goes to the renderer reporting the highest support level for any of its formats.
 * Groups with no positive support go into an extra "unmapped" bucket at index renderers.length.
 * The per-renderer groups, support tables and track types are packed into a MappedTrackInfo and
 * returned with the selections in a SnapshotState. Disabled renderers get a null selection.
 * setRendererDisabled calls the inherited invalidate() only when the flag actually changes.
 */
package app.ads.client;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Arrays;
import java.util.Map;

public abstract class BaseTrackSelector extends TrackSelector {
    /**
     * Set only by onSelectionActivated, which stores the info object from an earlier selectTracks
     * result.
     */
    public MappedTrackInfo mappedTrackInfo;
    public final SparseArray<Map<ItemArray, SelectionOverride>> overrides = new SparseArray<>();
    public final SparseBooleanArray rendererDisabled = new SparseBooleanArray();
    /**
     * Not read or written by the methods shown here.
     */
    public int parameterRevision = 0;

    @Override
    public final SnapshotState selectTracks(TrackRenderer[] renderers, ItemArray itemArray) throws TrackSelectionException {
        // The arrays have one slot more than the number of renderers. The last slot collects
        // unmapped groups.
        int[] groupCounts = new int[(renderers.length + 1)];
        TrackGroup[][] rendererGroups = new TrackGroup[(renderers.length + 1)][];
        int[][][] formatSupport = new int[(renderers.length + 1)][][];
        int i = 0;
        while (i < rendererGroups.length) {
            int groupCount = itemArray.size;
            // Every bucket is sized to the total group count, because in the worst case all groups
            // go to one renderer. The buckets are cut down to their real counts after mapping.
            rendererGroups[i] = new TrackGroup[groupCount];
            formatSupport[i] = new int[groupCount][];
            i++;
        }
        int[] trackStates = new int[renderers.length];
        for (int r = 0; r < renderers.length; r++) {
            trackStates[r] = renderers[r].getTrackState();
        }
        for (int groupIndex = 0; groupIndex < itemArray.size; groupIndex++) {
            TrackGroup item = itemArray.getItem(groupIndex);
            // Starts at the unmapped bucket. Since bestSupport starts at 0, a renderer only wins
            // with a positive masked support. Because the test is strict, an earlier renderer
            // keeps a group when a later one only ties. Example: renderer 0 reports 1 and renderer
            // 1 reports 2, so renderer 1 wins. If renderer 0 had reported 3, the search would stop
            // there.
            int rendererIndex = renderers.length;
            int bestSupport = 0;
            // Picks the renderer with the highest support level; full support (3) ends the search
            rendererSearch:
            for (int r = 0; r < renderers.length; r++) {
                TrackRenderer trackRenderer = renderers[r];
                for (int formatIndex = 0; formatIndex < item.length; formatIndex++) {
                    int support = trackRenderer.readSample(item.getFormat(formatIndex)) & 3;
                    if (support > bestSupport) {
                        if (support == 3) {
                            rendererIndex = r;
                            break rendererSearch;
                        } else {
                            rendererIndex = r;
                            bestSupport = support;
                        }
                    }
                }
            }
            int[] groupSupport;
            // An unmapped group gets an all-zero support row, one entry per format.
            if (rendererIndex == renderers.length) {
                groupSupport = new int[item.length];
            } else {
                TrackRenderer trackRenderer = renderers[rendererIndex];
                groupSupport = new int[item.length];
                for (int formatIndex = 0; formatIndex < item.length; formatIndex++) {
                    // The stored value is the full readSample result, not the value masked with &
                    // 3 that is used for choosing the renderer.
                    groupSupport[formatIndex] = trackRenderer.readSample(item.getFormat(formatIndex));
                }
            }
            // Appends the group to the chosen bucket. groupCounts doubles as the next free slot
            // and the final length.
            int slot = groupCounts[rendererIndex];
            rendererGroups[rendererIndex][slot] = item;
            formatSupport[rendererIndex][slot] = groupSupport;
            groupCounts[rendererIndex] = slot + 1;
        }
        ItemArray[] rendererItemArrays = new ItemArray[renderers.length];
        int[] trackTypes = new int[renderers.length];
        for (int r = 0; r < renderers.length; r++) {
            int count = groupCounts[r];
            // Arrays.copyOf trims each bucket to the groups actually assigned, so each renderer's
            // ItemArray and support table have the same length.
            rendererItemArrays[r] = new ItemArray((TrackGroup[]) Arrays.copyOf(rendererGroups[r], count));
            formatSupport[r] = (int[][]) Arrays.copyOf(formatSupport[r], count);
            trackTypes[r] = renderers[r].getTrackType();
        }
        int unmappedCount = groupCounts[renderers.length];
        ItemArray unmappedGroups = new ItemArray((TrackGroup[]) Arrays.copyOf(rendererGroups[renderers.length], unmappedCount));
        TrackSelection[] selections = createTrackSelections(renderers, rendererItemArrays, formatSupport);
        for (int r = 0; r < renderers.length; r++) {
            // A disabled renderer's selection is cleared after createTrackSelections runs, so the
            // subclass still sees its groups.
            if (rendererDisabled.get(r)) {
                selections[r] = null;
            } else {
                ItemArray rendererItems = rendererItemArrays[r];
                Map map = overrides.get(r);
                SelectionOverride selectionOverride = map == null ? null : (SelectionOverride) map.get(rendererItems);
                if (selectionOverride != null) {
                    NoSuchMethodError noSuchMethodError = new NoSuchMethodError();
                    throw noSuchMethodError;
                }
            }
        }
        MappedTrackInfo info = new MappedTrackInfo(trackTypes, rendererItemArrays, trackStates, formatSupport, unmappedGroups);
        IntKey[] keys = new IntKey[renderers.length];
        for (int r = 0; r < renderers.length; r++) {
            // Each renderer with a selection gets IntKey.DEFAULT, and a renderer without one gets
            // null, so keys lines up index by index with selections.
            keys[r] = selections[r] != null ? IntKey.DEFAULT : null;
        }
        MappedTrackInfo mappedInfo = info;
        return new SnapshotState(itemArray, new TrackSelectionArray(selections), mappedInfo, keys);
    }

    @Override
    public final void onSelectionActivated(Object obj) {
        mappedTrackInfo = (MappedTrackInfo) obj;
    }

    public abstract TrackSelection[] createTrackSelections(TrackRenderer[] renderers, ItemArray[] rendererItemArrays, int[][][] formatSupport);

    /**
     * Writing the same value again does nothing, which avoids an invalidation that would change
     * nothing.
     */
    public final void setRendererDisabled(int rendererIndex, boolean disabled) {
        if (rendererDisabled.get(rendererIndex) != disabled) {
            rendererDisabled.put(rendererIndex, disabled);
            invalidate();
        }
    }
}
