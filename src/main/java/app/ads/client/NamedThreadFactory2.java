/*
 * Creates each thread with the given runnable and the same fixed name, leaving every other thread
 * setting at Thread's defaults.
 */
package app.ads.client;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {

    public final String threadName;

    public NamedThreadFactory2(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String str = this.threadName;
        return new Thread(runnable, str);
    }
}
