/*
 * Runnable that passes its stored ScheduledTask to ScheduledTask.runTask each time it runs.
 */
package app.ads.client;

public final class CallbackRunnable2 implements Runnable {

  public final ScheduledTask callback;

  public CallbackRunnable2(ScheduledTask callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    ScheduledTask.runTask(callback);
  }
}
