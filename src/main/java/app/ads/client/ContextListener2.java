/*
 * Adapts context lifecycle callbacks to a FinishListener. Only onContextCreated does anything: it
 * calls onFinished. The started and destroyed events are ignored.
 */
package app.ads.client;

import android.content.Context;

import androidx.annotation.Nullable;

public final class ContextListener2 implements ContextReceiver {

    public final FinishListener delegate;

    public ContextListener2(ContextHolder contextHolder, FinishListener listener) {
        delegate = listener;
    }

    @Override
    public final void onContextStarted(@Nullable Context context) {}

    @Override
    public final void onContextCreated(@Nullable Context context) {
        delegate.onFinished();
    }

    @Override
    public final void onContextDestroyed(@Nullable Context context) {}
}
