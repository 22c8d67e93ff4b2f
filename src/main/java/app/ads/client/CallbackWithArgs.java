/*
 * Notifier that delivers its stored payload, name and value to an AdEventListener5 through
 * onRewarded.
 */
package app.ads.client;

public final class CallbackWithArgs implements Notifier {

    public final TypedQuantity payload;
    public final String name;
    public final String value;

    public CallbackWithArgs(TypedQuantity payload, String name, String value) {
        this.payload = payload;
        this.name = name;
        this.value = value;
    }

    @Override
    public final void onNotify(Object obj) {
        TypedQuantity payload = this.payload;
        ((AdEventListener5) obj).onRewarded(payload, this.name, this.value);
    }
}
