/*
 * On each get(), returns the ad reporter held by AppContainer after passing it through a non-null
 * check with a message.
 */
package app.ads.client;

import app.config.AppContainer;

public final class DelegatingProvider2 implements Provider2 {

    public final ReporterModule delegate;

    public DelegatingProvider2(ReporterModule cryptoModule) {
        this.delegate = cryptoModule;
    }

    @Override
    public final Object get() {
        // The reporter is fetched from AppContainer at call time, so each call returns whatever it
        // holds then.
        return Preconditions.requireNonNullWithMessage(AppContainer.getAdReporter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
