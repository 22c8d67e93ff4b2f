/*
 * Holds eight providers. On each get call it pulls one value from every provider and constructs a
 * fresh SignalsService from them. The static create method is only a shorthand for the
 * constructor, and both take the providers in the same order in which get passes their values to
 * SignalsService.
 */
package app.ads.client;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SignalsServiceFactory implements Provider2 {
    public final Provider3<Executor> backgroundExecutor;
    public final Provider3<Context> contextProvider;
    public final Provider3<EventBus> eventBusProvider;
    public final Provider3<AdRequest2> networkConfigProvider;
    public final Provider3<AdInfo3> signalsConfigProvider;
    public final Provider3<AdConfig> settingsProvider;
    public final Provider3<TimeSource> timeSourceProvider;
    public final Provider3<Executor> uiExecutor;

    /**
     * Parameter order differs from field declaration order. The two Executor providers share a
     * type, so swapping the background and UI executors compiles without complaint.
     */
    public SignalsServiceFactory(Provider3<Context> contextProvider, Provider3<EventBus> eventBusProvider, Provider3<AdConfig> settingsProvider, Provider3<TimeSource> timeSourceProvider, Provider3<AdRequest2> networkConfigProvider, Provider3<AdInfo3> signalsConfigProvider, Provider3<Executor> backgroundExecutor, Provider3<Executor> uiExecutor) {
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
        this.settingsProvider = settingsProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.networkConfigProvider = networkConfigProvider;
        this.signalsConfigProvider = signalsConfigProvider;
        this.backgroundExecutor = backgroundExecutor;
        this.uiExecutor = uiExecutor;
    }

    public static SignalsServiceFactory create(Provider3<Context> contextProvider, Provider3<EventBus> eventBusProvider, Provider3<AdConfig> settingsProvider, Provider3<TimeSource> timeSourceProvider, Provider3<AdRequest2> networkConfigProvider, Provider3<AdInfo3> signalsConfigProvider, Provider3<Executor> backgroundExecutor, Provider3<Executor> uiExecutor) {
        return new SignalsServiceFactory(contextProvider, eventBusProvider, settingsProvider, timeSourceProvider, networkConfigProvider, signalsConfigProvider, backgroundExecutor, uiExecutor);
    }

    @Override
    public final Object get() {
        // Returns Object, so callers must cast to SignalsService; each provider's get runs in
        // argument order on every invocation.
        return new SignalsService(this.contextProvider.get(), this.eventBusProvider.get(), this.settingsProvider.get(), this.timeSourceProvider.get(), this.networkConfigProvider.get(), this.signalsConfigProvider.get(), this.backgroundExecutor.get(), this.uiExecutor.get());
    }
}
