/*
 * Three-state machine over ModeConstants ONE, TWO and THREE, guarded by lock. setOpen moves ONE to
 * TWO or TWO back to ONE, and reset moves TWO to THREE and stamps the clock time. refreshState
 * drops THREE back to ONE once STATE_RESET_TIMEOUT has elapsed. isOpen and isClosed refresh before
 * reading, so an expired THREE is never reported.
 */
package app.ads.client;

import ads.util.availability.time.AdSignalsComponent;

import javax.annotation.concurrent.GuardedBy;

public final class TimedState {

  public final AdSignalsComponent clock;

  public final Object lock = new Object();

  @GuardedBy("lock")
  public volatile int state = ModeConstants.ONE;

  public volatile long stateTimestamp = 0;

  public TimedState(AdSignalsComponent clock) {
    this.clock = clock;
  }

  // Falls back from THREE to ONE once the configured timeout has passed.
  public final void refreshState() {
    long currentTime = this.clock.currentTime();
    synchronized (this.lock) {
      if (this.state == ModeConstants.THREE) {
        long downTime = this.stateTimestamp;
        long timeout = SdkConfig.getStore().get(Flags.STATE_RESET_TIMEOUT);
        // Example: with a stamp of 5000 and a timeout of 3000, the state returns to ONE once the
        // clock reads 8000 or later.
        if (downTime + timeout <= currentTime) {
          this.state = ModeConstants.ONE;
        }
      }
    }
  }

  public final boolean isOpen() {
    synchronized (this.lock) {
      // refreshState takes the same lock again, and because Java monitors are reentrant this
      // nested lock does not block.
      this.refreshState();
      return this.state == ModeConstants.TWO;
    }
  }

  public final boolean isClosed() {
    synchronized (this.lock) {
      this.refreshState();
      return this.state == ModeConstants.THREE;
    }
  }

  public final void setOpen(boolean canClose) {
    if (canClose) {
      this.transition(ModeConstants.ONE, ModeConstants.TWO);
    } else {
      this.transition(ModeConstants.TWO, ModeConstants.ONE);
    }
  }

  public final void reset() {
    transition(ModeConstants.TWO, ModeConstants.THREE);
  }

  /**
   * A transition whose from does not match the current state is ignored, so calls made in the
   * wrong order change nothing.
   */
  public final void transition(int from, int to) {
    this.refreshState();
    long currentTime = this.clock.currentTime();
    synchronized (this.lock) {
      if (this.state != from) {
        return;
      }
      this.state = to;
      if (this.state == ModeConstants.THREE) {
        // Only entering THREE records a timestamp, since that is the only state refreshState times
        // out.
        this.stateTimestamp = currentTime;
      }
    }
  }
}
