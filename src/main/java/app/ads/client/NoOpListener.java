package app.ads.client;

import android.os.Bundle;

/**
 * Shared stateless sink; onResult discards any argument, null included.
 */
public final class NoOpListener implements BundleSink {
    public static final BundleSink NO_OP = new NoOpListener();

    @Override
    public final void onResult(Bundle o) {
    }
}
