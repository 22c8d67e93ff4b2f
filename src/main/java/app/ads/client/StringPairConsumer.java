/*
 * Forwards a stored tag and data string to an AdEventListener's onEventReceived each time it is
 * notified.
 */
package app.ads.client;

import app.ads.AdEvents;

public final class StringPairConsumer implements Notifier {
    public final String param0;
    public final String param1;

    public StringPairConsumer(String param0, String param1) {
        this.param0 = param0;
        this.param1 = param1;
    }

    @Override
    public final void onNotify(Object adEventListener) {
        String tag = this.param0;
        // The argument is cast without a check, so a non-null argument of another type throws
        // ClassCastException.
        String data = this.param1;
        ((AdEvents.AdEventListener) adEventListener).onEventReceived(tag, data);
    }
}
