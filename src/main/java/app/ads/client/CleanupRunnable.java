/*
 * Runnable that, when run, releases the flags object held by the given event sink.
 */
package app.ads.client;

public final class CleanupRunnable implements Runnable {

  public final EventSink target;

  public CleanupRunnable(EventSink target) {
    this.target = target;
  }

  @Override
  public void run() {
	Flags.release(this.target.flags);
  }
}
