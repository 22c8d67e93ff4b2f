/*
 * Invokes a static no-argument method by reflection, caches its Long result in a static field
 * shared by every instance, and passes the cached value to the result callback on each invoke.
 */
package app.ads.client;

import java.lang.reflect.InvocationTargetException;

/**
 * A ReflectiveTask that caches the result.
 */
public final class ReflectiveFetchTask extends ReflectiveTask {

    public ReflectiveFetchTask(
            TaskHost ctx,
            String clsName,
            String methodName,
            AdMethodRegistry.Callback callback,
            int minVerNeeded,
            int jarCode) {
        super(ctx, clsName, methodName, callback, minVerNeeded, 44);
    }

    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        if (cachedValue == null) {
            synchronized (LOCK) {
                // Second check under the lock stops two threads from both invoking; the volatile
                // field lets later calls skip the lock. A null result leaves the cache empty, so
                // the next call invokes again.
                if (cachedValue == null) {
                    cachedValue = (Long) method.invoke(null, new Object[] {});
                }
            }
        }

        // Delivery is serialized on the callback object.
        synchronized (resultCallback) {
            resultCallback.onValue(cachedValue);
        }
    }

    public static final Object LOCK = new Object();
    public static volatile Long cachedValue = null;
}
