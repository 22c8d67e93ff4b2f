/*
 * Describes one link of a singly linked list of byte ranges, each optionally backed by an
 * Allocation. A node's range is fixed when it is built, while its data and next link change as the
 * list is filled and consumed.
 */
package app.ads.client;

import androidx.annotation.Nullable;

/**
 * Wraps an {@link Allocation}.
 */
public final class ChunkNode {

    /**
     * The start position of the data held by this node, in bytes.
     */
    public final long start;
    /**
     * The end position of the data held by this node, in bytes.
     */
    public final long end;
    /**
     * The {@link Allocation} being wrapped, or null if none is set.
     */
    @Nullable
    public Allocation data;
    /**
     * The next wrapper in the list, or null if this is the last wrapper.
     */
    @Nullable
    public ChunkNode next;

    public boolean isLoaded;

    /**
     * @param start The start position of the data held by this node
     * @param allocationLength The length of the data held by this node
     */
    public ChunkNode(long start, int allocationLength) {
        this.start = start;
        // end is exclusive: a node with start 100 and length 64 covers bytes 100..163 and has end
        // 164.
        this.end = start + allocationLength;
    }

    /**
     * Clears {@link #data} and returns {@link #next}.
     *
     * @return The next wrapper in the list.
     */
    public final ChunkNode consume() {
        // Dropping data releases this node's hold on the allocation. Returning next lets a caller
        // advance along the list in the same step.
        data = null;
        return next;
    }
}
