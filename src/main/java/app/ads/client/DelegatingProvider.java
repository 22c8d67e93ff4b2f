/*
 * Provider that asks its WebAdPresenter for the current ad view on each get call, without caching
 * it. The result may be null.
 */
package app.ads.client;

import androidx.annotation.Nullable;

public final class DelegatingProvider implements InstanceProvider {
    public final WebAdPresenter provider;

    public DelegatingProvider(WebAdPresenter presenter) {
        this.provider = presenter;
    }

    public static DelegatingProvider of(WebAdPresenter presenter) {
        return new DelegatingProvider(presenter);
    }

    @Override
    @Nullable
    public final Object get() {
        return this.provider.getAdView();
    }
}
