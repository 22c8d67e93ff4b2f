/*
 * Provider that builds a new AdTracker on every get call from four injected value providers:
 * context, ad event listener, view context and view state. Nothing is cached. Each call reads all
 * four providers again, in that order, and returns the tracker as an untyped Object.
 */
package app.ads.client;

import android.content.Context;

public final class AdTrackerFactory implements ProviderFactory {

    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<AdEventListener3> adEventListenerProvider;
    public final ValueProvider<ViewContext> viewContextProvider;
    public final ValueProvider<ViewState> viewStateProvider;

    public AdTrackerFactory(
            ValueProvider<Context> contextProvider,
            ValueProvider<AdEventListener3> adEventListenerProvider,
            ValueProvider<ViewContext> viewContextProvider,
            ValueProvider<ViewState> viewStateProvider) {
        this.contextProvider = contextProvider;
        this.adEventListenerProvider = adEventListenerProvider;
        this.viewContextProvider = viewContextProvider;
        this.viewStateProvider = viewStateProvider;
    }

    @Override
    public final Object get() {
        return new AdTracker(
                this.contextProvider.get(),
                this.adEventListenerProvider.get(),
                this.viewContextProvider.get(),
                this.viewStateProvider.get());
    }

}
