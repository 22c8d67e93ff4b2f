/*
 * Adapts a Task to a Runnable: run calls the task's execute, and wrap builds the adapter.
 */
package app.ads.client;

public final class CallbackRunnable3 implements Runnable {
   public final Task task;

   public CallbackRunnable3(Task task) {
      this.task = task;
   }

   public static Runnable wrap(Task task) {
      return new CallbackRunnable3(task);
   }

   @Override
   public final void run() {
      this.task.execute();
   }
}
