package app.ads.client;

import android.os.Looper;

import java.util.concurrent.ExecutorService;

/**
 * Runs at most one SerialTask at a time on its own single-thread executor.
 */
public final class SerialTaskRunner {

  public final ExecutorService executor;

  public boolean running;
  public SerialTask currentTask;

  public SerialTaskRunner(String threadName) {
    executor = MediaUtil.createSingleThreadExecutor(threadName);
  }

  public static SerialTask clearCurrentTask(SerialTaskRunner runner, SerialTask task) {
    runner.currentTask = null;
    return null;
  }

  public static boolean clearRunning(SerialTaskRunner runner, boolean value) {
    runner.running = false;
    return false;
  }

  /** Returns whether a task is running. */
  public boolean isRunning() {
    return running;
  }

  /** Cancels the running task, if any, and shuts down the executor. */
  public void shutdown() {
    // The running task is cancelled before the executor shuts down, so it is told to stop rather
    // than left to finish.
    if (running) {
      cancelTask();
    }
    executor.shutdown();
  }

  /**
   * Starts a task on the executor.
   *
   * @param source The {@link PlaybackControl} to use.
   * @param callback The callback handed to the task.
   */
  public void start(final PlaybackControl source, final TransferListener callback) {
    // Must be called on a thread that has a Looper, which is handed to the task. Starting while a
    // task is running fails the state check.
    Looper looper = Looper.myLooper();
    Assertions.checkState(looper != null);
    Assertions.checkState(!running);
    running = true;
    currentTask = new SerialTask(this, looper, source, callback, 0);
    executor.submit(currentTask);
  }

  /** Cancels the current task. */
  public void cancelTask() {
    // Calling this with no running task fails the state check.
    Assertions.checkState(running);
    currentTask.cancel();
  }
}
