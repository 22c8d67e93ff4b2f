/*
 * Steps through a byte list from index 0, returning one byte per nextByte call. nextByte and
 * hasNext both compare position against the size captured when the iterator is built.
 */
package app.ads.client;

import java.util.NoSuchElementException;

public final class ByteSourceIterator extends ReadOnlyIterator {

    public final ByteArrayList source;
    public int position = 0;
    public final int size;

    public ByteSourceIterator(ByteArrayList source) {
        this.source = source;
        // Read once, so bytes added to the list afterwards are never reached.
        this.size = this.source.size();
    }

    @Override
    public final byte nextByte() {
        int firstPosition = this.position;
        if (firstPosition >= this.size) {
            throw new NoSuchElementException();
        }
        this.position = firstPosition + 1;
        return this.source.get(firstPosition);
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }
}
