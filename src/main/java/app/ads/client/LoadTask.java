package app.ads.client;

import java.io.IOException;

/**
 * 数据加载器
 */
public interface LoadTask {

    /**
     * Abstract loading step that can be canceled and polled for cancellation; load blocks and may
     * throw on I/O failure or interruption.
     */
    void cancel();

    boolean isCanceled();

    void load() throws IOException, InterruptedException;
}
