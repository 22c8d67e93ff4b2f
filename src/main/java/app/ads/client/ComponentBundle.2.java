/*
 * Holds five dispatcher and holder objects and binds them all to the component that a
 * SignalsProvider supplies.
 */
package app.ads.client;

public final class ComponentBundle {
    /**
     * Field names do not follow the types they hold; for example, reporter holds the
     * AdLifecycleDispatcher and config holds the AppEventDispatcher.
     */
    public final EventBus2 loader;
    public final AdLifecycleDispatcher reporter;
    public final AppEventDispatcher config;
    public final AppLifecycleDispatcher tracker;
    public final SignalBundleHolder handler;

    public ComponentBundle(EventBus2 eventBus2, AdLifecycleDispatcher adLifecycleDispatcher, SignalBundleHolder signalBundleHolder, AppLifecycleDispatcher appLifecycleDispatcher, AppEventDispatcher appEventDispatcher) {
        this.loader = eventBus2;
        this.reporter = adLifecycleDispatcher;
        this.handler = signalBundleHolder;
        this.tracker = appLifecycleDispatcher;
        this.config = appEventDispatcher;
    }

    /**
     * Only the ad lifecycle dispatcher is passed through ReporterAdapter.adapt. The other four go
     * in as stored, in the order bus, signal holder, app lifecycle, app event.
     */
    public final void bindTo(SignalsProvider signalsProvider) {
        ComponentSource componentSource = SignalsProvider.getComponent(signalsProvider);
        EventBus2 eventBus2 = this.loader;
        SignalBundleHolder signalBundleHolder = this.handler;
        AppLifecycleDispatcher appLifecycleDispatcher = this.tracker;
        AppEventDispatcher appEventDispatcher = this.config;
        AdLifecycleDispatcher adLifecycleDispatcher = this.reporter;
        ComponentSource.bind(componentSource, eventBus2, signalBundleHolder, appLifecycleDispatcher, appEventDispatcher, ReporterAdapter.adapt(adLifecycleDispatcher));
    }
}
