package app.ads.client;

/**
 * 分配和回收缓冲区
 */
public interface BufferQueue {

    /**
     * @return The number of buffers currently allocated.
     */
    int getAllocatedCount();

    /**
     * Called when a batch of buffers is no longer in use.
     *
     * @param buffers The buffers being released.
     */
    void release(Allocation[] buffers);

    /**
     * Trims the buffer queue to minimize its size in memory.
     */
    void trim();

    /**
     * 分配1个缓冲区
     * @return 一个新的缓冲区
     */
    Allocation allocate();

    /**
     * 回收1个缓冲区
     * @param data 要回收的缓冲区
     */
    void release(Allocation data);
}
