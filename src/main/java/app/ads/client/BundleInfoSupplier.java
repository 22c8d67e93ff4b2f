/*
 * Supplies a future ConsentBundleWriter built on the given executor. Each get submits a task that
 * reads the session ID and session bundle for the stored context from the app's session manager.
 * The task wraps both in a new writer whose third argument is null.
 */
package app.ads.client;

import android.content.Context;
import android.os.Bundle;

import app.config.AppContainer;

public final class BundleInfoSupplier implements TaskSupplier<ConsentBundleWriter> {
  public final Context context;
  public final ListeningExecutor executor;

  public BundleInfoSupplier(Context context, ListeningExecutor executor) {
    this.context = context;
    this.executor = executor;
  }

  @Override
  public final ListenableFuture<ConsentBundleWriter> get() {
    return executor.submit(
        () -> {
          String sessionId = AppContainer.getSessionManager()
              .getSessionId(context);
          Bundle sessionBundle = AppContainer.getSessionManager()
              .getSessionBundle(context);
          return new ConsentBundleWriter(sessionId, sessionBundle, null);
        });
  }
}
