/*
 * Provider that builds a ScheduledExecutorService from a supplied ThreadFactory.
 */
package app.ads.client;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public final class ScheduledExecutorProvider implements Provider2 {

    public final Provider3<ThreadFactory> tfp;

    public ScheduledExecutorProvider(Provider3<ThreadFactory> provider) {
        this.tfp = provider;
    }

    @Override
    public final Object get() {
        ThreadFactory threadFactory = tfp.get();
        // Each get creates a new ScheduledThreadPoolExecutor with one core thread, so every caller
        // receives a separate executor.
        return (ScheduledExecutorService) ProvisionChecks.requireNonNullWithMessage(new ScheduledThreadPoolExecutor(1, threadFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
