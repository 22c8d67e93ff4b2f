package app.ads.client;

import app.state.AdEventListener;

/**
 * Holds a reference to the adapter.
 */
public final class AdapterHolder implements AdEventListener {
    /**
     * Set only in the constructor and never checked, so it may be null.
     */
    public final AdEventHandler2 adapter;

    public AdapterHolder(AdEventHandler2 adapterView) {
        adapter = adapterView;
    }
}
