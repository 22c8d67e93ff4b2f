/*
 * Runnable that, when run, calls RetryOwner.retry on its owner with the argument 3.
 */
package app.ads.client;

public final class RetryTask implements Runnable {
    public final RetryOwner owner;

    public RetryTask(RetryOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        RetryOwner.retry(owner, 3);
    }
}
