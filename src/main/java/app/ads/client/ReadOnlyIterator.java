/*
 * Byte iterator base whose next boxes nextByte and whose remove always throws.
 */
package app.ads.client;

public abstract class ReadOnlyIterator implements ByteIterator {

    @Override
    public Byte next() {
        return nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
