package app.ads.client;

import java.util.List;

/** Hands the response's URLs to the dispatcher the first time it runs. */
public final class TaskCompletionCallback implements Callback5 {

  public final EventDispatcher sink;
  public final List<String> names;

  public boolean completed;

  public TaskCompletionCallback(
      AdResponse adResponse, EventDispatcher sink) {
    this.names = adResponse.trackingUrls;
    this.sink = sink;
  }

  @Override
  public final void execute() {
    if (!completed) {
      sink.dispatchUrls(names);
      completed = true;
    }
  }
}
