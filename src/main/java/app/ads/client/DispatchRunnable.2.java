/*
 * Captures the arguments of one EventDispatcher.dispatch call so that it can run later, for
 * example on an executor; run forwards all four stored values unchanged.
 */
package app.ads.client;

/**
 * Lambda dispatch runnable that calls the EventDispatcher.dispatch() method.
 */
public final class DispatchRunnable implements Runnable {
  public final EventDispatcher target;
  public final Object argument;
  public final SettableFuture callback;
  public final String name;
  /**
   * Fixed at construction, so dispatch receives this value no matter when run executes.
   */
  public final long timestampMillis;

  public DispatchRunnable(EventDispatcher target, Object argument,
                          SettableFuture callback, String name, long timestampMillis) {
    this.target = target;
    this.argument = argument;
    this.callback = callback;
    this.name = name;
    this.timestampMillis = timestampMillis;
  }

  @Override
  public void run() {
    target.dispatch(argument, callback, name, timestampMillis);
  }
}
