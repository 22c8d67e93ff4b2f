/*
 * Presents an iterator as a list by pulling elements into a caller-supplied cache only as far as
 * needed. get serves indexes the cache already holds, while size drains the whole source first.
 */
package app.ads.client;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class LazyIterableList<E> extends AbstractList<E> {

    public List<E> cache;

    public Iterator<E> source;

    public static final Logger3 logger = Logger3
            .getLogger(LazyIterableList.class);

    public LazyIterableList(List<E> cache, Iterator<E> source) {
        this.cache = cache;
        this.source = source;
    }

    @Override
    public E get(int index) {
        if (cache.size() > index)
            return cache.get(index);
        else if (!source.hasNext())
            throw new NoSuchElementException();
        else {
            this.cache.add(source.next());
            // Each nested call adds one element, so reaching index 1000 from an empty cache adds
            // 1001 elements.
            return this.get(index);
        }
    }

    @Override
    public Iterator<E> iterator() {
        return new LazyListIterator<>(this);
    }

    @Override
    public int size() {
        logger.log("potentially expensive size() call");
        logger.log("blowup running");
        while (source.hasNext())
            this.cache.add(source.next());
        return this.cache.size();
    }
}
