/*
 * Lets at most one acquire succeed per interval, measured with elapsed realtime.
 */
package app.ads.client;

import javax.annotation.concurrent.GuardedBy;

import app.config.AppContainer;

@KeepAnnotation
public final class RateLimiter {

  public final Object lock = new Object();

  public long intervalMillis;

  @GuardedBy("lock")
  public long lastAcquireTime = Long.MIN_VALUE;

  public RateLimiter(long intervalMillis) {
      this.intervalMillis = intervalMillis;
  }

  public boolean tryAcquire() {
    synchronized (lock) {
      long currentTime = AppContainer.getResourceLoader().elapsedRealtime();
      // With an interval of 1000 and the last acquire at 5000, a call at 5999 fails because 6000 >
      // 5999, and a call at 6000 succeeds. A failed call leaves the last acquire time unchanged.
      if (lastAcquireTime + intervalMillis > currentTime) {
          return false;
      }
      lastAcquireTime = currentTime;
      return true;
    }
  }

  public void setIntervalMillis(long intervalMillis) {
      synchronized (lock) {
          this.intervalMillis = intervalMillis;
      }
  }
}
