/*
 * Empties the splash container, reached through listener.loader, once onAdSkip posts this runnable
 * to the UI thread.
 */
package ad.launch;

public class ClearSplashViewsRunnable implements Runnable {
    public final SplashAdEventListener listener;

    public ClearSplashViewsRunnable(SplashAdEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.loader.layout.removeAllViews();
    }
}
