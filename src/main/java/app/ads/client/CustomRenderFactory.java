/*
 * Loads an ad through a custom renderer. loadAd runs the stream loader with a callback bound to a
 * new View, an empty video controller and the first ad slot. It wraps the resulting session's user
 * profile together with the response's label and display name. It then builds a renderConfig task
 * chain that runs the renderer's onFlagsLoaded on the executor between the SYN and ACK keys and
 * waits on the session's config. canLoad accepts only requests that carry the values loadAd reads.
 */
package app.ads.client;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

public final class CustomRenderFactory implements AdRequestLoader<ViewState> {

    public final Context context;
    public final Request streamLoader;
    public final RenderConfig renderConfig;
    public final ListeningExecutor executor;
    @Nullable public final ConfigCallback customRenderer;

    public CustomRenderFactory(
            Context context,
            Request streamLoader,
            RenderConfig renderConfig,
            ListeningExecutor executor,
            @Nullable ConfigCallback customRenderer) {
        this.context = context;
        this.streamLoader = streamLoader;
        this.renderConfig = renderConfig;
        this.executor = executor;
        this.customRenderer = customRenderer;
    }

    /**
     * adRequest.adSlots must hold at least one entry, since get(0) is read unconditionally, and
     * customRenderer is dereferenced inside the task lambda, so this should only be called after
     * canLoad returned true.
     */
    @Override
    public ListenableFuture<ViewState> loadAd(
            AdLoadedEvent adSlot, AdRequestInfo adRequest) {
        CustomRenderCallback customRenderCallback =
                new CustomRenderCallback(this, new View(context), null, EmptyVideoController.EMPTY, adRequest.adSlots.get(0));
        SessionComponent sessionComponent =
                streamLoader.execute(
                        new AdapterConfig(adSlot, adRequest, null),
                        customRenderCallback);
        ViewBinding viewBinding =
                new ViewBinding(
                        sessionComponent.getUserProfile(),
                        adRequest.response.label,
                        adRequest.response.displayName);
        return renderConfig
                .start(TaskKey.CUSTOM_RENDER_SYN)
                .run(
                        () -> customRenderer.onFlagsLoaded(viewBinding),
                        executor)
                .finish(TaskKey.CUSTOM_RENDER_ACK)
                .waitFor(FutureUtils.immediateFuture(sessionComponent.getConfig()))
                .build();
    }

    @Override
    public boolean canLoad(AdLoadedEvent adSlot, AdRequestInfo adRequest) {
        // Each check covers a value loadAd relies on: the renderer used in the task lambda, the
        // response whose fields feed the ViewBinding, and its display name.
        return customRenderer != null
                && adRequest.response != null
                && adRequest.response.displayName != null;
    }
}
