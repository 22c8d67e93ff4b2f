/*
 * Stateless singleton provider: each get call builds a new SignalRequestSet from the will-update,
 * did-update and failed-to-update signal events.
 */
package app.ads.client;

/**
 * The Dagger provider for SignalRequestSet.
 */
public final class SignalsProvider2 implements Provider2 {

    public static SignalsProvider2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        // A new set is built per call, so callers never share one instance.
        return (SignalRequestSet) Preconditions.requireNonNullWithMessage(new SignalRequestSet(
                        SignalEvent.REQUEST_WILL_UPDATE_SIGNALS,
                        SignalEvent.REQUEST_DID_UPDATE_SIGNALS,
                        SignalEvent.REQUEST_FAILED_TO_UPDATE_SIGNALS),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static final SignalsProvider2 INSTANCE = new SignalsProvider2();
}
