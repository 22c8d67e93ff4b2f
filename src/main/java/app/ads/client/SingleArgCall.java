/*
 * Notifier that passes its stored AdLoadedEvent to a ResultCallback6 through onSuccess.
 */
package app.ads.client;

public final class SingleArgCall implements Notifier {

    public final AdLoadedEvent target;

    public SingleArgCall(AdLoadedEvent adLoadedEvent) {
        this.target = adLoadedEvent;
    }

    @Override
    public final void onNotify(Object obj) {
        AdLoadedEvent adLoadedEvent = this.target;
        ((ResultCallback6) obj).onSuccess(adLoadedEvent);
    }
}
