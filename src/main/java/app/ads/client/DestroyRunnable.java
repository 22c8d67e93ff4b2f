/*
 * Packages one AdWebView's destroy call as a Runnable, built by create, so it can be posted or run
 * later.
 */
package app.ads.client;

// Destroys the given web view when run.
public final class DestroyRunnable implements Runnable {

    public final AdWebView view;

    public DestroyRunnable(AdWebView view) {
        this.view = view;
    }

    public static Runnable create(AdWebView view) {
        return new DestroyRunnable(view);
    }

    @Override
    public final void run() {
         view.destroy();
    }
}
