/*
 * Growable list of primitive longs. It doubles its backing array when full and checks indices on
 * every read.
 */
package app.ads.client;

import java.util.Arrays;

public final class LongArrayList {
    public long[] array = new long[32];
    public int size;

    public LongArrayList() {
        this(32);
    }

    // The initial capacity is always 32; the argument is not used.
    public LongArrayList(int capacity) {
    }

    public final void add(long value) {
        if (this.size == this.array.length) {
            // Doubling from 32 gives 64, then 128. copyOf keeps the first size values and
            // zero-fills the new slots.
            this.array = Arrays.copyOf(this.array, this.size << 1);
        }

        this.array[this.size++] = value;
    }

    public final long get(int index) {
        if (index >= 0 && index < this.size) {
            return this.array[index];
        } else {
            int currentSize = this.size;
            // An index outside 0 to size-1, for example 5 with size 3, throws with both numbers in
            // the message.
            throw new IndexOutOfBoundsException((new StringBuilder(45)).append("Invalid size ").append(index).append(", size is ").append(currentSize).toString());
        }
    }

    public final int size() {
        return this.size;
    }
}
