package app.ads.client;

/** Forwards state change events to a {@link StateTarget} on {@link Schedulers#MAIN}. */
public final class MainThreadBridge implements StateChangeListener {

  public final StateTarget target;

  public MainThreadBridge(StateTarget target) {
    this.target = target;
  }

  @Override
  public void onStateChanged(boolean ready, long timestamp) {
    // Copies the field for the lambda.
    final StateTarget stateTarget = target;
    // Posts instead of calling directly, so applyStateChange runs later on MAIN and may run after
    // this method returns.
    Schedulers.MAIN.execute(() -> stateTarget.applyStateChange(ready, timestamp));
  }
}
