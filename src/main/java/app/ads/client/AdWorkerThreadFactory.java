/*
 * Names worker threads so they can be told apart: each new thread is called "AdWorker(prefix) #n",
 * with n taken from a shared atomic counter.
 */
package app.ads.client;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdWorkerThreadFactory implements ThreadFactory {
    public final String prefix;
    public final AtomicInteger threadCount;

    public AdWorkerThreadFactory(String prefix) {
        this.prefix = prefix;
        // Numbering starts at 1, so with prefix "Banner" the threads are "AdWorker(Banner) #1",
        // then "#2". getAndIncrement keeps the numbers distinct across concurrent callers.
        this.threadCount = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String str = this.prefix;
        int andIncrement = this.threadCount.getAndIncrement();
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 23);
        sb.append("AdWorker(");
        sb.append(str);
        sb.append(") #");
        sb.append(andIncrement);
        return new Thread(runnable, sb.toString());
    }
}
