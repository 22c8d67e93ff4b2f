package app.ads.client;

/** Executes the request with the transformer of the task's scheduler. */
public final class DispatchTask3 implements Runnable {

  public final Task target;
  public final ResultSource request;

  public DispatchTask3(Task target, ResultSource request) {
    this.target = target;
    this.request = request;
  }

  @Override
  public void run() {
    // The transformer is looked up from the task's scheduler on each run.
    Scheduler.getTransformer(target.scheduler).execute(request);
  }
}
