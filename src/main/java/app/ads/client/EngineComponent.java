/*
 * Keeps one process-wide engine as a lazily built singleton, with abstract accessors that a
 * concrete subclass supplies. build() creates the engine once under a class lock from device and
 * settings modules. It then initializes flags and several AppContainer services with the context,
 * and starts a signal collector when signalsEnabled is on. getOrCreate() returns the existing
 * engine or builds one with a default DeviceState, and initialize() also stores the ad request in
 * the engine's preferences. createRequest() wraps signals in PackageDetails and hands them to
 * enqueue().
 */
package app.ads.client;

import android.content.Context;

import app.config.AppContainer;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public abstract class EngineComponent implements Converter {

    /**
     * Written only by build() and read by getOrCreate(), both inside synchronized
     * (EngineComponent.class).
     */
    @GuardedBy("AppComponent.class")
    public static EngineComponent instance = null;

    @Deprecated
    public static EngineComponent build(
            DeviceState deviceState,
            Context context,
            SettingsModule.Builder builder) {

        synchronized (EngineComponent.class) {
            if (instance == null) {
                EngineComponentFactory factory = new EngineComponentFactory(null);
                DeviceModule.Builder moduleBuilder = new DeviceModule.Builder();
                DeviceModule.Builder withState = moduleBuilder.setDeviceState(deviceState);
                DeviceModule.Builder withContext = withState.setContext(context);
                DeviceModule deviceModule = new DeviceModule(withContext, null);
                instance = factory.setDeviceModule(deviceModule).setSettingsModule(new SettingsModule(builder)).build();

                // Runs only on the call that first assigns instance, and before the signalsEnabled
                // flag is read below.
                Flags.initialize(context);

                AppContainer.getNotificationHub().initialize(context, deviceState);
                AppContainer.getThreadPool().initialize(context);
                AppContainer.getSessionManager().initialize(context);
                // The session manager is initialized on the line above before it is started here.
                AppContainer.getSessionManager().start(context);
                ContextCache.initialize(context);
                AppContainer.getPermissionHelper().initialize(context);
                AppContainer.getHttpClient().initialize(context);

                if (SdkConfig.getStore().getValue(Flags.signalsEnabled)) {
                    // The DatabaseTask uses instance.getBackground(), so this must follow the
                    // assignment of instance.
                    SignalCollector signalCollector = new SignalCollector(
                            context,
                            deviceState,
                            new LogDispatcher(new LogWriter(context)),
                            new DatabaseTask(new DatabaseOpener(context), instance.getBackground()));
                    signalCollector.start();
                }
            }
            return instance;
        }
    }

    @Deprecated
    public static EngineComponent getOrCreate(
            Context context,
            int version) {

        // The lock is released before building, and build() checks instance again under the lock.
        // Two racing callers therefore still share one engine, and the loser's DeviceState is
        // discarded.
        synchronized (EngineComponent.class) {
            if (instance != null) {
                return instance;
            }
        }

        DeviceState policy = new DeviceState(
                15_000_000,
                version,
                true,
                false
        );

        return build(policy, context, new DefaultSettingsBuilder());
    }

    @Override
    public final BundleSource createRequest(AdSignalsParcel signals) {
        PackageDetails format = new PackageDetails(signals);
        return enqueue(format);
    }

    public static EngineComponent initialize(Context context, AdRequest request, int i) {
        EngineComponent engine = getOrCreate(context, i);

        // The request is set on every call, including when an already existing engine is returned.
        AdPreferences pref = engine.getPreferences();
        pref.setRequest(request);
        return engine;
    }

    public abstract ListeningExecutor getBackground();

    public abstract RequestBuilder getComponentBuilder();

    public abstract RequestConfigBuilder getNetworkClient();

    public abstract Executor getExecutor();

    public abstract RequestScheduler getScheduler();

    public abstract EventLogger getLogger();

    public abstract DelayedTaskScheduler getStorage();

    public abstract KeysetBuilder getClock();

    public abstract MobileAdsManager getEventBus();

    public abstract AdPreferences getPreferences();

    public abstract BundleSource enqueue(PackageDetails details);
}
