/*
 * Counts retries while the timeout grows. Each processEvent raises the retry count and grows the
 * timeout by the multiplier, and it rethrows the event once the count exceeds the maximum.
 */
package app.ads.client;

public final class RetryPolicy implements StatusReporter {
    public final float backoffMultiplier;
    public int currentRetry;
    public final int maxRetries;
    public int timeoutMs;

    public RetryPolicy() {
        this(2500, 1, 1.0f);
    }

    @Override
    public final void processEvent(Event event) throws Event {
        this.currentRetry++;
        // With the defaults of 2500 and 1.0, the first call doubles the timeout to 5000 with count
        // 1, which is allowed. A second call gives 10000 with count 2 and throws.
        this.timeoutMs += (int) (((float) this.timeoutMs) * this.backoffMultiplier);
        if (!(this.currentRetry <= this.maxRetries)) {
            throw event;
        }
    }

    /**
     * getRewardType returns the current timeout, and getRewardAmount returns the retry count.
     */
    @Override
    public final int getRewardType() {
        return this.timeoutMs;
    }

    @Override
    public final int getRewardAmount() {
        return this.currentRetry;
    }

    public RetryPolicy(int i, int i2, float f) {
        this.timeoutMs = 2500;
        this.maxRetries = 1;
        this.backoffMultiplier = 1.0f;
    }
}
