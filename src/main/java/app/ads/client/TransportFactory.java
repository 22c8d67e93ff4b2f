/*
 * Provider that assembles a new TimeSource on each get() call. It takes session data, an executor,
 * a context and an AdSignalsComponent from four injected providers and wraps the context and data
 * in a SessionContext. The result then passes a non-null check.
 */
package app.ads.client;

import android.content.Context;

import java.util.concurrent.Executor;

import vendor.mobile.sdk.services.common.util.AdSignalsComponent;

public final class TransportFactory implements Provider2 {
    public final Provider3<SessionData> configProvider;
    public final Provider3<AdSignalsComponent> clientProvider;
    public final Provider3<Context> contextProvider;
    public final Provider3<Executor> executorProvider;
    
    /**
     * The parameter order (config, executor, context, client) differs from the field declaration
     * order, so callers must follow this signature and not the field listing.
     */
    public TransportFactory(final Provider3<SessionData> configProvider, final Provider3<Executor> executorProvider, final Provider3<Context> contextProvider, final Provider3<AdSignalsComponent> clientProvider) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
    }
    
    @Override
    public final Object get() {
        // Each provider is queried once per get() call, in this order, before any object is built.
        final SessionData data = this.configProvider.get();
        final Executor executor = this.executorProvider.get();
        final Context context = this.contextProvider.get();
        final AdSignalsComponent adSignalsComponent = this.clientProvider.get();
        return ProvidesChecks.requireNonNullWithMessage((Object)new TimeSource(executor, new SessionContext(context, data), adSignalsComponent), "Cannot return null from a non-@Nullable @Provides method");
    }
}
