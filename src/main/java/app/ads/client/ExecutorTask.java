/*
 * Runnable that, when run, schedules the manager's rewarded-adapter initialization with the
 * wrapped task on CacheMapper's task executor.
 */
package app.ads.client;

public final class ExecutorTask implements Runnable {
  public ExecutorTask(MobileAdsManager manager, Runnable runnable) {
    this.target = manager;
    this.task = runnable;
  }

  public final MobileAdsManager target;
  public final Runnable task;

  @Override public final void run() {
    CacheMapper.TASK_EXECUTOR.execute(() -> target.initializeRewardedAdapters(task));
  }
}
