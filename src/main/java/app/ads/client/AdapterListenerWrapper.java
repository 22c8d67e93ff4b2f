/*
 * Holds an AdapterListener as a Tracker; the constructor does not store its wrapper argument.
 */
package app.ads.client;

import ads.mediation.Tracker;

public final class AdapterListenerWrapper implements Tracker {
    public final AdapterListener listener;

    public AdapterListenerWrapper(MediationAdapterWrapper wrapper, AdapterListener listener) {
        this.listener = listener;
    }
}
