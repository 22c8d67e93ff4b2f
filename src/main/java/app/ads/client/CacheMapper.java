/*
 * Holds process-wide executors, one direct and one background, and wraps each through createConfig
 * into a ListeningExecutor.
 */
package app.ads.client;

import java.util.concurrent.Executor;

@KeepAnnotation
public final class CacheMapper {
    public static final Executor directExecutor = new DirectExecutor();
    public static final Executor backgroundExecutor = new BackgroundExecutor();
    /**
     * These fields must stay below the executors they wrap, because static fields are initialized
     * in textual order and would otherwise receive null.
     */
    public static final ListeningExecutor directConfig = createConfig(directExecutor);
    public static final ListeningExecutor backgroundConfig = createConfig(backgroundExecutor);

    public static ListeningExecutor createConfig(Executor executor) {
        return new ExecutorConfig(executor, null);
    }
}
