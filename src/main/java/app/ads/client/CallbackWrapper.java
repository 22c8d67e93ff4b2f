/*
 * Forwards a load outcome to a delegate listener, then tells the owning LoadCoordinator that the
 * load has finished, on success and on failure alike.
 */
package app.ads.client;

public final class CallbackWrapper implements OutcomeListener {
  public final LoadCoordinator owner;
  public final OutcomeListener delegate;

  public CallbackWrapper(LoadCoordinator owner, OutcomeListener delegate) {
    this.owner = owner;
    this.delegate = delegate;
  }

  @Override
  public final void onSuccess(Object object) {
    // A success value that is not an AdapterWrapper throws ClassCastException before the delegate
    // or the coordinator is reached.
    AdapterWrapper adapterWrapper = (AdapterWrapper) object;
    this.delegate.onSuccess(adapterWrapper);
    LoadCoordinator.finish(owner);
  }

  @Override
  public final void onFailure(Throwable th) {
    this.delegate.onFailure(th);
    LoadCoordinator.finish(owner);
  }
}
