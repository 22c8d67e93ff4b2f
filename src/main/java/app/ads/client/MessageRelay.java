/*
 * Implements the mediation load callback by relaying a failure message through the bridge. The
 * bridge call can throw RemoteException.
 */
package app.ads.client;

import android.os.RemoteException;
import ads.mediation.MediationLoadCallback;

public final class MessageRelay implements MediationLoadCallback {
  public final InteractionListener interactionListener;
  public final MessageBridge bridge;
  public final AdEventListener2 reporter;

  public MessageRelay(InteractionListener interactionListener, MessageBridge bridge, AdEventListener2 reporter) {
    this.interactionListener = interactionListener;
    this.bridge = bridge;
    this.reporter = reporter;
  }

  @Override
  public final void onFailure(String message) {
    try {
      bridge.notifyFailure(message);
    } catch (RemoteException e) {
      // A RemoteException is logged rather than rethrown, so onFailure returns normally even when
      // the bridge call fails.
      ErrorLog.logError("", e);
    }
  }
}
