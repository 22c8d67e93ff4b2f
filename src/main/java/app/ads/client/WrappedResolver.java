/*
 * MediationRequest callback holding a SignalsCallback delegate; the CallbackResolver argument is
 * not stored.
 */
package app.ads.client;

import ads.mediation.MediationRequest;

public final class WrappedResolver implements MediationRequest.Callback {
    public final SignalsCallback delegate;

    public WrappedResolver(CallbackResolver resolver,
                            SignalsCallback delegate) {
        this.delegate = delegate;
    }
}
