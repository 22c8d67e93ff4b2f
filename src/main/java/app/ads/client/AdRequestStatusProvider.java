/*
 * Supplies a fixed set of three signal-update request events. create always returns the one shared
 * INSTANCE. Each get builds a fresh SignalRequestSet around the will-update, did-update and
 * failed-to-update GMS signal events.
 */
package app.ads.client;

public final class AdRequestStatusProvider implements Provider2 {

    public static final AdRequestStatusProvider INSTANCE = new AdRequestStatusProvider();

    public static AdRequestStatusProvider create() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return (SignalRequestSet) Preconditions.requireNonNullWithMessage(
                new SignalRequestSet(
                        AdRequestEvent.REQUEST_WILL_UPDATE_GMS_SIGNALS, AdRequestEvent.REQUEST_DID_UPDATE_GMS_SIGNALS,
                        AdRequestEvent.REQUEST_FAILED_TO_UPDATE_GMS_SIGNALS),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
