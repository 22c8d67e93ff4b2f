/*
 * Builds a SafeBrowsingReporter on request from four injected providers. Each call to get() asks
 * every provider for its value and then builds a reporter only when the request info carries a
 * safe-browsing config. The static create method just wraps the constructor.
 */
package app.ads.client;

import android.content.Context;

import androidx.annotation.Nullable;

public final class AdManagerFactory
        implements Provider2 {
    public final ReporterModule module;
    public final Provider3<Context> contextProvider;
    public final Provider3<DeviceState> settingsProvider;
    public final Provider3<AdRequestInfo> configProvider;
    public final Provider3<SignalSource> loggerProvider;

    public AdManagerFactory(ReporterModule module, Provider3<Context> contextProvider, Provider3<DeviceState> settingsProvider, Provider3<AdRequestInfo> configProvider, Provider3<SignalSource> loggerProvider) {
        super();
        this.module = module;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    @Nullable
    public final Object get() {
        Context context = this.contextProvider.get();
        DeviceState deviceState = this.settingsProvider.get();
        AdRequestInfo adRequestInfo = this.configProvider.get();
        SignalSource signalSource = this.loggerProvider.get();
        // The result is null whenever safeBrowsingConfig is null, which is why get() is @Nullable.
        // Otherwise the reporter also receives the version string from versionInfo, so versionInfo
        // must be non-null in that case.
        SafeBrowsingReporter reporter = adRequestInfo.safeBrowsingConfig != null ? new SafeBrowsingReporter(context, deviceState, adRequestInfo.safeBrowsingConfig, adRequestInfo.versionInfo.version, signalSource) : null;
        return reporter;
    }

    public static AdManagerFactory create(ReporterModule module, Provider3<Context> contextProvider, Provider3<DeviceState> settingsProvider, Provider3<AdRequestInfo> configProvider, Provider3<SignalSource> loggerProvider) {
        return new AdManagerFactory(module, contextProvider, settingsProvider, configProvider, loggerProvider);
    }
}
