/*
 * Immutable grouping of an adapter, the listener that receives its results and the adapter's name,
 * passed around as one value.
 */
package app.ads.client;

public final class AdapterRegistration<AdapterT, ListenerT extends ResultCallback7> {
    public final AdapterT adapter;
    public final ListenerT listener;
    public final String adapterName;

    public AdapterRegistration(AdapterT adapter, ListenerT listener, String adapterName) {
        this.adapter = adapter;
        this.listener = listener;
        this.adapterName = adapterName;
    }
}
