/*
 * Callback that writes two flags into the Bundle it receives: render_in_browser from
 * options.isOpen and disable_ml from options.isClosed.
 */
package app.ads.client;

import android.os.Bundle;

public final class RenderOptionsBundler implements ValueCallback2 {
    public final TimedState options;

    public RenderOptionsBundler(TimedState options) {
        this.options = options;
    }

    @Override
    public void onResult(Object o) {
        // A result that is not a Bundle throws ClassCastException here.
        Bundle bundle = (Bundle) o;
        // With null options the bundle is left unchanged.
        if (options != null) {
            boolean en = options.isOpen();
            bundle.putBoolean("render_in_browser", en);
            en = options.isClosed();
            bundle.putBoolean("disable_ml", en);
        }
    }
}
