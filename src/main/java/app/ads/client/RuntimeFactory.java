/*
 * Injection provider that builds a new RuntimeHelper from the current context and session data on
 * every get, so this class caches no instance.
 */
package app.ads.client;

import android.content.Context;

public final class RuntimeFactory implements Provider2 {
    public final InjectedProvider<Context> contextProvider;
    public final InjectedProvider<SessionData> settingsProvider;

    public RuntimeFactory(InjectedProvider<Context> contextProvider, InjectedProvider<SessionData> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Static factory that matches the constructor's arguments.
     */
    public static RuntimeFactory create(InjectedProvider<Context> contextProvider, InjectedProvider<SessionData> settingsProvider) {
        return new RuntimeFactory(contextProvider, settingsProvider);
    }

    @Override
    public final Object get() {
        return new RuntimeHelper(contextProvider.get(), settingsProvider.get());
    }
}
