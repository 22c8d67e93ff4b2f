/*
 * Wraps a given AdWebView in a Runnable whose run calls destroy on it, so the caller chooses when
 * and where that happens.
 */
package app.ads.client;

public final class DestroyTask implements Runnable {
    public final AdWebView target;

    public DestroyTask(AdWebView target) {
        this.target = target;
    }

    public static Runnable create(AdWebView target) {
        return new DestroyTask(target);
    }

    @Override
    public final void run() {
        this.target.destroy();
    }
}
