/*
 * Keeps the latest set of listeners reported through session events and passes it to the
 * SessionClient when the connection state changes to anything but 3. Both of these methods
 * synchronize on the hub, so replacing the set and passing it on never interleave.
 */
package app.ads.client;

import android.content.Context;
import android.os.Bundle;

import java.util.HashSet;

import javax.annotation.concurrent.GuardedBy;

public final class SessionListenerHub implements SessionListener, Binding {
  public final Context context;

  public final SessionClient sessionClient;

  @GuardedBy("this")
  public final HashSet<Listener> listeners = new HashSet<>();

  public SessionListenerHub(Context context, SessionClient sessionClient) {
    this.context = context;
    this.sessionClient = sessionClient;
  }

  @Override
  public synchronized void onSessionEvent(HashSet<Listener> events) {
    // Replaces rather than merges, so the set holds only the listeners from the most recent event.
    this.listeners.clear();
    this.listeners.addAll(events);
  }

  public Bundle createBundle() {
    // Passes the hub itself to the client as the binding for the bundle.
    return this.sessionClient.buildBundle(this.context, this);
  }

  @Override
  public synchronized void onConnectionStateChanged(int state) {
    if (state != 3) {
      this.sessionClient.updateListeners(this.listeners);
    }
  }
}
