/*
 * A read-only view over another StringSourceList. Reads, size and iteration go to the delegate, so
 * its later changes show through. AbstractList's add, set and remove throw
 * UnsupportedOperationException, and setListener throws as well.
 */
package app.ads.client;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList extends AbstractList implements StringSourceList, RandomAccess {
    public final StringSourceList delegate;

    public UnmodifiableStringList(StringSourceList source) {
        this.delegate = source;
    }

    public static StringSourceList delegateOf(UnmodifiableStringList list) {
        return list.delegate;
    }

    @Override
    public final StringSourceList copy() {
        return this;
    }

    @Override
    public final Object getItem(int i) {
        return this.delegate.getItem(i);
    }

    @Override
    public final List<?> getItems() {
        return this.delegate.getItems();
    }

    @Override
    public final void setListener(ByteArrayList byteArrayList) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object get(int i) {
        return (String) this.delegate.get(i);
    }

    @Override
    public final Iterator<String> iterator() {
        return new UnmodifiableStringIterator(this);
    }

    @Override
    public final ListIterator<String> listIterator(int i) {
        return new UnmodifiableStringListIterator(this, i);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
