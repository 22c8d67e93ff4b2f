/*
 * Queues per-sample metadata (time, flags, offset, size, data) in parallel circular arrays
 * addressed by readIndex and writeIndex. queueSize counts queued entries and totalRead counts
 * consumed ones. append writes at writeIndex and grows every array by 1000 when full. read peeks
 * at the head without consuming it, and pollNext consumes it and returns where the next sample's
 * bytes start. skipTo drops entries up to the last flagged sample at or before a target time.
 * append, read, skipTo and pollNext synchronize on the instance.
 */
package app.ads.client;

public final class SampleRingBuffer {
    public int capacity = 1000;
    public long[] offsets = new long[this.capacity];
    public long[] timesUs = new long[this.capacity];
    public int[] flags = new int[this.capacity];
    public int[] sizes = new int[this.capacity];
    public byte[][] data = new byte[this.capacity][];
    public int readIndex;
    public int writeIndex;
    public int queueSize;
    public int totalRead;

    public SampleRingBuffer() {
    }

    public final void clear() {
        this.queueSize = 0;
        this.totalRead = 0;
        this.readIndex = 0;
        this.writeIndex = 0;
    }

    public final synchronized void append(long timeUs, int flags, long offset, int size, byte[] data) {
        this.timesUs[this.writeIndex] = timeUs;
        this.offsets[this.writeIndex] = offset;
        this.sizes[this.writeIndex] = size;
        this.flags[this.writeIndex] = flags;
        this.data[this.writeIndex] = data;
        this.queueSize++;
        // Growth happens when this write has just filled the last free slot. The wrapped contents
        // are unrolled so the oldest entry lands at index 0. Example: capacity 1000 and readIndex
        // 300, so entries 300..999 move to 0..699 and entries 0..299 move to 700..999 in new
        // 2000-slot arrays.
        if (this.queueSize == this.capacity) {
            int capacity = this.capacity + 1000;
            long[] times = new long[capacity];
            long[] offsets = new long[capacity];
            int[] flags2 = new int[capacity];
            int[] sizes = new int[capacity];
            byte[][] data2 = new byte[capacity][];
            int rest = this.capacity - this.readIndex;
            System.arraycopy(this.offsets, this.readIndex, offsets, 0, rest);
            System.arraycopy(this.timesUs, this.readIndex, times, 0, rest);
            System.arraycopy(this.flags, this.readIndex, flags2, 0, rest);
            System.arraycopy(this.sizes, this.readIndex, sizes, 0, rest);
            System.arraycopy(this.data, this.readIndex, data2, 0, rest);
            System.arraycopy(this.offsets, 0, offsets, rest, this.readIndex);
            System.arraycopy(this.timesUs, 0, times, rest, this.readIndex);
            System.arraycopy(this.flags, 0, flags2, rest, this.readIndex);
            System.arraycopy(this.sizes, 0, sizes, rest, this.readIndex);
            System.arraycopy(this.data, 0, data2, rest, this.readIndex);
            this.offsets = offsets;
            this.timesUs = times;
            this.flags = flags2;
            this.sizes = sizes;
            this.data = data2;
            this.readIndex = 0;
            // The triggering write is already included in the copied data, so the next write goes
            // to the old capacity index and queueSize stays equal to it.
            this.writeIndex = this.capacity;
            this.queueSize = this.writeIndex;
            this.capacity = capacity;
            return;
        }
        this.writeIndex++;
        if (this.writeIndex == this.capacity) {
            this.writeIndex = 0;
        }
    }

    public final synchronized boolean read(DecoderInputBuffer buffer, SampleOutput extrasHolder) {
        if (this.queueSize == 0) {
            return false;
        } else {
            // readIndex is left unchanged; pollNext must follow to consume this entry.
            buffer.timeUs = this.timesUs[this.readIndex];
            buffer.bufferSize = this.sizes[this.readIndex];
            buffer.flags = this.flags[this.readIndex];
            extrasHolder.offset = this.offsets[this.readIndex];
            extrasHolder.bytes = this.data[this.readIndex];
            return true;
        }
    }

    public final synchronized long skipTo(long toTimeUs) {
        // Returns -1 without consuming anything when the queue is empty or the target is earlier
        // than the oldest queued time; the check at the newest entry below does the same for
        // targets after the last time.
        if (this.queueSize == 0 || toTimeUs < this.timesUs[this.readIndex]) {
            return -1;
        } else {
            int lastReadIndex = this.writeIndex;
            if (lastReadIndex == 0) {
                lastReadIndex = this.capacity;
            }
            lastReadIndex--;
            if (toTimeUs > this.timesUs[lastReadIndex]) {
                return -1;
            }
            int index = this.readIndex;
            int skippedCount = 0;
            int skipCount = -1;
            // Scans forward while times stay at or below the target and remembers the distance to
            // the last entry with flag bit 1 set. Example: times 0, 10, 20, 30 with bit 1 on 0 and
            // 20, and target 25. The scan covers three entries and skipCount ends at 2, so two
            // entries are dropped and the head becomes the one at time 20.
            while (index != this.writeIndex && this.timesUs[index] <= toTimeUs) {
                if ((this.flags[index] & 1) != 0) {
                    skipCount = skippedCount;
                }
                index++;
                index %= this.capacity;
                skippedCount++;
            }

            if (skipCount == -1) {
                return -1;
            } else {
                this.queueSize -= skipCount;
                this.readIndex = (this.readIndex + skipCount) % this.capacity;
                this.totalRead += skipCount;
                // Returns the byte offset of the new head sample.
                return this.offsets[this.readIndex];
            }
        }
    }

    /**
     * Expects at least one queued entry, which a preceding read returning true confirms.
     */
    public final synchronized long pollNext() {
        this.queueSize--;
        int lastReadIndex = this.readIndex;
        this.readIndex++;
        this.totalRead++;
        if (this.readIndex == this.capacity) {
            this.readIndex = 0;
        }

        // If entries remain, returns the new head's offset; if the queue just emptied, returns the
        // end of the consumed sample. Example: offset 4000 and size 512 with nothing left gives
        // 4512.
        return this.queueSize > 0 ? this.offsets[this.readIndex] : this.offsets[lastReadIndex] + (long)this.sizes[lastReadIndex];
    }
}
