package app.ads.client;

import android.os.Bundle;

import app.config.AppContainer;

/**
 * Converts a bundle and fetches the result for it from the bundle source.
 *
 */
public final class BundleResultMapper implements ResultTransform {

    public BundleResultMapper(final BundleSource bundleSource) {
        this.resultSource = bundleSource;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        // Input must be a Bundle; it is converted by the session manager and the fetch future is
        // returned as is.
        final Bundle data = (Bundle) input;
        return resultSource.getSource().fetch(
                AppContainer.getSessionManager().convertBundle(data));
    }

    public final BundleSource resultSource;
}
