/*
 * Weak reference to a Throwable that compares by referent identity. It can serve as a map or set
 * key without keeping the throwable alive. Cleared references are enqueued on the given queue.
 */
package app.ads.client;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Objects;

public final class ThrowableRef extends WeakReference<Throwable> {
    public final int identityHash;

    public ThrowableRef(Throwable th, ReferenceQueue<Throwable> referenceQueue) {
        super(th, referenceQueue);
        Objects.requireNonNull(th, "The referent cannot be null");
        // The hash is captured at construction, so it stays stable after the referent is collected
        // and get returns null.
        this.identityHash = System.identityHashCode(th);
    }

    @Override
    public final boolean equals(Object obj) {
        // Exact class comparison keeps equals symmetric, since ThrowableRef is final and no
        // subclass can match.
        if (obj == null || obj.getClass() != ThrowableRef.class) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ThrowableRef other = (ThrowableRef) obj;
        // Both the stored hash and the live referent must match, because distinct throwables can
        // share an identity hash.
        if (this.identityHash == other.identityHash && get() == other.get()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }
}
