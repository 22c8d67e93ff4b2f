/*
 * Assembles an AdLoadedListener2 from a context, an AdListener, an AdRequest and an AdConfig, then
 * returns it wrapped in a ProvidedValue paired with CacheMapper.DEFAULT. The static create method
 * only forwards its arguments to the constructor.
 */
package app.ads.client;

import android.content.Context;

public final class AdRendererFactory implements Factory {
    public final SignalRequest module;
    public final InjectedProvider<Context> contextProvider;
    /**
     * The names do not match the types here: settingsProvider supplies an AdListener and
     * signalProvider supplies an AdConfig. When wiring, go by the generic type.
     */
    public final InjectedProvider<AdListener> settingsProvider;
    public final InjectedProvider<AdRequest> adInfoProvider;
    public final InjectedProvider<AdConfig> signalProvider;

    public AdRendererFactory(SignalRequest module,
                             InjectedProvider<Context> contextProvider,
                             InjectedProvider<AdListener> settingsProvider,
                             InjectedProvider<AdRequest> adInfoProvider,
                             InjectedProvider<AdConfig> signalProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.adInfoProvider = adInfoProvider;
        this.signalProvider = signalProvider;
    }

    public static AdRendererFactory create(SignalRequest module,
                                           InjectedProvider<Context> contextProvider,
                                           InjectedProvider<AdListener> settingsProvider,
                                           InjectedProvider<AdRequest> adInfoProvider,
                                           InjectedProvider<AdConfig> signalProvider) {
        return new AdRendererFactory(module, contextProvider, settingsProvider, adInfoProvider, signalProvider);
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        AdListener settings = settingsProvider.get();
        AdRequest adInfo = adInfoProvider.get();
        AdConfig signal = signalProvider.get();
        return (ProvidedValue) NullChecks.requireNonNullWithMessage(
                new ProvidedValue<>(new AdLoadedListener2(context, settings, adInfo, signal), CacheMapper.DEFAULT),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
