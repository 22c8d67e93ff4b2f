/*
 * Reacts to the outcome of an ad load. On error it may write data to a file cache when a config
 * flag is set, and then finishes the lifecycle. On success it does nothing. The five collaborators
 * are fixed at construction and are used only in onError.
 */
package app.ads.client;

import android.content.Context;

import app.config.AppContainer;

public final class AdCacheController implements AdLoadCallback {
    /** Application context */
    public final Context context;
    /** Configuration settings */
    public final AdConfig settings;
    /** Signals provider */
    public final AdListener signalsProvider;
    /** Ad identifier */
    public final EventBus adIdentifier;
    /** Lifecycle controller */
    public final Lifecycle lifecycle;

    public AdCacheController(Context context, AdConfig settings, AdListener signalsProvider,
                              EventBus adIdentifier, Lifecycle lifecycle) {
        this.context = context;
        this.settings = settings;
        this.signalsProvider = signalsProvider;
        this.adIdentifier = adIdentifier;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onError(AdSignalsParcel error) {
        // The store write happens only when this boolean flag reads true in the SDK config store.
        ConfigKey<Boolean> signalsEnabled = Flags.signalsEnabled;
        if (SdkConfig.getStore().get(signalsEnabled).booleanValue()) {
            PrefsStore prefsStore = this.adIdentifier.getPrefsStore();
            FileCache fileCache = AppContainer.getFileCache();
            // Passes the context, signals provider, configured options and the event bus's prefs
            // store to the shared file cache.
            fileCache.store(this.context, this.signalsProvider, this.settings.options, prefsStore);
        }
        // Runs after the optional store, so the lifecycle finishes even when the flag is off.
        this.lifecycle.finish();
    }

    @Override
    public final void onSuccess(AdSlot slot) {
    }
}
