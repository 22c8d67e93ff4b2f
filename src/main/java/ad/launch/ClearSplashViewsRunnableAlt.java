/*
 * Does the same work as ClearSplashViewsRunnable, removing all views from listener.loader.layout;
 * onAdDismiss posts this one.
 */
package ad.launch;

public class ClearSplashViewsRunnableAlt implements Runnable {
    public final SplashAdEventListener listener;

    public ClearSplashViewsRunnableAlt(SplashAdEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.loader.layout.removeAllViews();
    }
}
