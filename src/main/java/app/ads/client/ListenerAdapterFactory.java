/*
 * Builds a new ListenerAdapter on every get call, asking the held provider for its TrackingSetter
 * each time.
 */
package app.ads.client;

public final class ListenerAdapterFactory implements InstanceFactory {
  public final InstanceProvider<TrackingSetter> trackingSetterProvider;

  public ListenerAdapterFactory(InstanceProvider<TrackingSetter> trackingSetterProvider) {
    this.trackingSetterProvider = trackingSetterProvider;
  }

  @Override
  public Object get() {
    return new ListenerAdapter(trackingSetterProvider.get());
  }
}
