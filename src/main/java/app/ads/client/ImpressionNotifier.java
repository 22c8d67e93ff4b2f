/*
 * Notifies registered impression listeners at most once per instance; the synchronized method and
 * the impressionRecorded flag make every call after the first a no-op.
 */
package app.ads.client;

import java.util.Set;

public  final class ImpressionNotifier extends ListenerRegistry<ImpressionListener> {
  public boolean impressionRecorded = false;

  public ImpressionNotifier(Set<ExecutorBound<ImpressionListener>> listeners) {
    super(listeners);
  }

  public final synchronized void notifyImpression() {
    if (impressionRecorded) {
      return;
    }
    notifyListeners(ImpressionListener::onAdImpression);
    // Set after notifying but under the same lock, so a second caller cannot slip in between.
    impressionRecorded = true;
  }
}
