package app.ads.client;

@Keep
public abstract class VoidTask {

  public abstract ListenableFuture<Void> run();
}
