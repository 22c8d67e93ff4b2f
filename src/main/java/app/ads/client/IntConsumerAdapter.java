/*
 * Delivers one fixed integer code to a listener's onDecoderEvent each time it is applied as a
 * notifier.
 */
package app.ads.client;

public final class IntConsumerAdapter implements Notifier {
    public final int eventCode;

    public IntConsumerAdapter(int i) {
        this.eventCode = i;
    }

    @Override
    public final void accept(Object obj) {
        ((Listener) obj).onDecoderEvent(this.eventCode);
    }
}
