/*
 * Runs a reflective static method at most once per process and hands the resulting Long to the
 * result callback on every invoke.
 */
package app.ads.client;

import java.lang.reflect.InvocationTargetException;

public final class CachedLongLoader extends ReflectiveTask {
    public static final Object cacheLock = new Object();
    // Resolved once through reflection and shared by all instances.
    public static volatile Long cachedValue;

    public CachedLongLoader(Host host, String str, String str2, SignalsProto.Callback callback, int i, int i2) {
        super(host, str, str2, callback, i, 22);
    }

    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under cacheLock stops two threads from both invoking the method.
        if (cachedValue == null) {
            synchronized (cacheLock) {
                if (cachedValue == null) {
                    cachedValue = (Long) this.method.invoke(null);
                }
            }
        }
        // Delivery locks the callback object, so it is serialized with any other code that
        // synchronizes on that callback.
        synchronized (this.resultCallback) {
            this.resultCallback.onResult(cachedValue);
        }
    }
}
