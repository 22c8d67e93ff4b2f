/*
 * Supplies a renderer task future. On each get() call it pulls a fresh value from each of its four
 * providers and passes them to RendererTaskBuilder.buildRendererTask.
 * ProviderPreconditions.checkNotNull rejects a null task, using the given message.
 */
package app.ads.client;

public final class ComponentProviderFactory implements Provider2 {
    public final Provider3<RequestContext> requestProvider;
    public final Provider3<ListenableFuture<AdResponse>> responseProvider;
    public final Provider3<RenderSettings> settingsProvider;
    public final Provider3<Renderer<SourceList>> rendererProvider;

    public ComponentProviderFactory(Provider3<RequestContext> provider3, Provider3<ListenableFuture<AdResponse>> provider32, Provider3<RenderSettings> provider33, Provider3<Renderer<SourceList>> provider34) {
        this.requestProvider = provider3;
        this.responseProvider = provider32;
        this.settingsProvider = provider33;
        this.rendererProvider = provider34;
    }

    @Override
    public final Object get() {
        // Providers are read in the order request, response, settings, renderer, each one once per
        // call; nothing is cached between calls.
        return (ListenableFuture) ProviderPreconditions.checkNotNull(RendererTaskBuilder.buildRendererTask(this.requestProvider.get(), this.responseProvider.get(), this.settingsProvider.get(), this.rendererProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
