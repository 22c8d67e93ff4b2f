/*
 * Groups items, values, keys and an extra object so one index can be compared across snapshots.
 */
package app.ads.client;

public final class SnapshotState {
    public final ValueArray values;
    public final IntKey[] keys;
    public final Object extra;
    public final ItemArray items;

    public SnapshotState(ItemArray items, ValueArray values, Object extra, IntKey[] keys) {
        this.items = items;
        this.values = values;
        this.extra = extra;
        this.keys = keys;
    }

    /**
     * False for a null other; otherwise true only if both the value and the key at the index match
     * by TrackUtil.areEqual.
     */
    public final boolean sameAt(SnapshotState other, int index) {
        if (other == null) {
            return false;
        }
        return TrackUtil.areEqual(this.values.get(index), other.values.get(index)) && TrackUtil.areEqual(this.keys[index], other.keys[index]);
    }
}
