/*
 * Runs each command by posting it to the wrapped Handler, so the command executes later on that
 * handler's thread.
 */
package app.ads.client;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
  public final Handler handler;

  public HandlerExecutor(ThreadProvider h, Handler handler) {
    this.handler = handler;
  }

  @Override
  public void execute(Runnable command) {
    handler.post(command);
  }
}
