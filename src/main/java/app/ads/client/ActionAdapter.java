package app.ads.client;

/**
 * An {@link Action} that encapsulates the provided {@link Action2}.
 */

public final class ActionAdapter implements Action {

  /**
   * Creates an {@link Action} which will perform the provided Action2.
   */
  public static Action adapt(Action2 task) {
    return new ActionAdapter(task);
  }

  public final Action2 task;

  public ActionAdapter(Action2 task) {
    this.task = task;
  }

  @Override
  public void execute() {
    // Runs the task on the calling thread; its exceptions reach the caller.
    task.run();
  }
}
