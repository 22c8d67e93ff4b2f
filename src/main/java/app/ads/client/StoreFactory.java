/*
 * Provider that builds an AdSizeProvider from an alarm client, the ad runtime, an executor, the
 * session state and the ad signals component. It keeps only the five provider handles, and each
 * get call resolves all five afresh and passes the results to a new AdSizeProvider. PageComponent
 * wraps it in ScopedProvider.of and uses the app component's settings provider for the last slot.
 */
package app.ads.client;

import java.util.concurrent.Executor;

import app.signals.AdSignalsComponent;

public final class StoreFactory implements Provider2 {
    public final InjectedProvider<AlarmClient> alarmClientProvider;
    public final InjectedProvider<AdRuntime> runtimeProvider;
    public final InjectedProvider<Executor> executorProvider;
    public final InjectedProvider<SessionState> sessionStateProvider;
    public final InjectedProvider<AdSignalsComponent> adSignalsComponentProvider;

    public StoreFactory(InjectedProvider<AlarmClient> alarmClientProvider, InjectedProvider<AdRuntime> runtimeProvider, InjectedProvider<Executor> executorProvider, InjectedProvider<SessionState> sessionStateProvider, InjectedProvider<AdSignalsComponent> adSignalsComponentProvider) {
        this.alarmClientProvider = alarmClientProvider;
        this.runtimeProvider = runtimeProvider;
        this.executorProvider = executorProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.adSignalsComponentProvider = adSignalsComponentProvider;
    }

    public static StoreFactory create(InjectedProvider<AlarmClient> alarmClientProvider, InjectedProvider<AdRuntime> runtimeProvider, InjectedProvider<Executor> executorProvider, InjectedProvider<SessionState> sessionStateProvider, InjectedProvider<AdSignalsComponent> adSignalsComponentProvider) {
        return new StoreFactory(alarmClientProvider, runtimeProvider, executorProvider, sessionStateProvider, adSignalsComponentProvider);
    }

    @Override
    public final Object get() {
        // The providers are resolved left to right, so the alarm client is fetched first and the
        // ad signals component last.
        return new AdSizeProvider(this.alarmClientProvider.get(), this.runtimeProvider.get(), this.executorProvider.get(), this.sessionStateProvider.get(), this.adSignalsComponentProvider.get());
    }
}
