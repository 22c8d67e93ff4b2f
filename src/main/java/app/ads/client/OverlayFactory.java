/*
 * Abstract base whose subclasses supply signals, either per adapter request or as a future, plus
 * settings.
 */
package app.ads.client;

public abstract class OverlayFactory {
    public abstract SignalBundle getSignals(AdapterConfig adapterConfig, SignalRequest signalRequest);

    public abstract ListenableFuture<SignalData> getSignalFuture();

    public abstract SignalSettings getSettings();
}
