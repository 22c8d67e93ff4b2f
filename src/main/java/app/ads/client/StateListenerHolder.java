/*
 * Holds a request and an optional impression notifier, and notifies only once the request's status
 * is 2.
 */
package app.ads.client;

public final class StateListenerHolder {
    public AdRequest request;
    public ImpressionNotifier listener;

    public StateListenerHolder(AdRequest request) {
        this.request = request;
    }

    public final void setListener(ImpressionNotifier listener) {
        this.listener = listener;
    }

    /**
     * Nothing happens until a listener is set; copying it to a local means the null check and the
     * call use the same object.
     */
    public final void notifyIfReady() {
        ImpressionNotifier current = listener;
        if (current == null) {
            return;
        }

        if (request.status == 2) {
            current.notifyImpression();
        }
    }
}
