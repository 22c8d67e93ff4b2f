/*
 * Maps each throwable to its list of suppressed throwables. Stored keys are registered with
 * referenceQueue, so entries whose throwable has been reclaimed are purged at the start of the
 * next lookup. With create false, an absent entry returns null. With create true, a list is
 * created on demand and shared by concurrent callers.
 */
package app.ads.client;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class ThrowableCache {
    public final ConcurrentHashMap<ThrowableRef, List<Throwable>> cache = new ConcurrentHashMap<>(16, 0.75F, 10);
    public final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();

    public ThrowableCache() {
    }

    public final List<Throwable> getSuppressed(Throwable t, boolean create) {
        // Drains every enqueued reference and removes its map entry before the lookup, so dead
        // keys do not build up.
        Reference ref = this.referenceQueue.poll();
        while(ref != null) {
            this.cache.remove(ref);
            ref = this.referenceQueue.poll();
        }

        // The lookup key has no queue; only keys actually stored are registered for purging.
        ThrowableRef key = new ThrowableRef(t, null);
        List<Throwable> suppressed = this.cache.get(key);
        if (!create) {
            return suppressed;
        } else if (suppressed != null) {
            return suppressed;
        } else {
            // Vector is used for a synchronized list, sized for two entries.
            Vector<Throwable> newList = new Vector<Throwable>(2);
            // putIfAbsent settles races between threads: if another thread stored a list first,
            // that list is returned and newList is dropped.
            suppressed = this.cache.putIfAbsent(new ThrowableRef(t, this.referenceQueue), newList);
            return suppressed == null ? newList : suppressed;
        }
    }
}
