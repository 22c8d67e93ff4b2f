/*
 * Adapts a TrackingSetter to StateListener by forwarding each LayoutInfo unchanged.
 */
package app.ads.client;

public final class ListenerAdapter implements StateListener {
  public final TrackingSetter delegate;

  public ListenerAdapter(TrackingSetter setter) {
    this.delegate = setter;
  }

  @Override
  public final void onStateChanged(LayoutInfo info) {
    delegate.onStateChanged(info);
  }
}
