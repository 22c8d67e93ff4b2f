/*
 * Loads ContextSignals asynchronously by submitting a ContextSignalsTask built from this provider
 * to the background executor and returning that task's future.
 */
package app.ads.client;

import android.content.Context;

public final class ContextExecutorProvider implements SignalSource<ContextSignals> {
	public final Context context;
	public final ListeningExecutor backgroundExecutor;

	public ContextExecutorProvider(Context context, ListeningExecutor backgroundExecutor) {
		this.context = context;
		this.backgroundExecutor = backgroundExecutor;
	}

	@Override
	public final ListenableFuture<ContextSignals> load() {
		return backgroundExecutor.submit(new ContextSignalsTask(this));
	}
}
