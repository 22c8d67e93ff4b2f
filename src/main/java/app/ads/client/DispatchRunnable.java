/*
 * Forwards a VideoSize to owner's event listener through onInputFormatChanged, on whichever thread
 * runs this runnable.
 */
package app.ads.client;

public final class DispatchRunnable implements Runnable {
  public final EventDispatcher owner;
  public final VideoSize task;

  public DispatchRunnable(EventDispatcher owner, VideoSize task) {
    this.owner = owner;
    this.task = task;
  }

  @Override
  public final void run() {
    EventDispatcher.getEventListener(owner).onInputFormatChanged(task);
  }
}
