/*
 * Class with only an empty public constructor and no state or behaviour.
 */
package app.ads.client;

public final class OverlayHelper {
    public OverlayHelper() {
    }
}
