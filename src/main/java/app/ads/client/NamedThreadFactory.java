/*
 * ThreadFactory that gives every thread it creates the same fixed name; the threads are returned
 * unstarted.
 */
package app.ads.client;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(@NonNull Runnable r) {
        return new Thread(r, name);
    }
}
