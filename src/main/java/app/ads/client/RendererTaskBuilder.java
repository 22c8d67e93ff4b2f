/*
 * Builds the renderer future as a task chain: it starts from the ad slot future under
 * TaskKey.RENDERER, runs the renderer builder and then the renderer task. A config flag decides
 * whether a timeout is added.
 */
package app.ads.client;

import java.util.concurrent.TimeUnit;

public final class RendererTaskBuilder {
    public static <T> ListenableFuture<T> buildRendererTask(TaskChainBuilder taskChainBuilder, ListenableFuture<AdSlot> getSettings, RendererBuilder buildRenderer, RendererTask<T> rendererTask) {
        ConfigFlag<Boolean> timeoutDisabledFlag = ConfigFlags.RENDERER_TIMEOUT_DISABLED;
        // Both flags are read from SdkConfig on every call, so a changed value applies to the next
        // task that is built.
        if (SdkConfig.getStore().getValue(timeoutDisabledFlag).booleanValue()) {
            return taskChainBuilder.begin(TaskKey.RENDERER, getSettings).then(buildRenderer).then(rendererTask).build();
        }
        // Otherwise the chain is bounded by the configured number of seconds.
        ConfigFlag<Integer> timeoutSecondsFlag = ConfigFlags.RENDERER_TIMEOUT_SECONDS;
        // A timeout of 5 gives TimeUnit.SECONDS with 5; the value is not checked, so zero or
        // negative values go straight to withTimeout.
        return taskChainBuilder.begin(TaskKey.RENDERER, getSettings).then(buildRenderer).then(rendererTask).withTimeout(SdkConfig.getStore().getValue(timeoutSecondsFlag).intValue(), TimeUnit.SECONDS).build();
    }
}
