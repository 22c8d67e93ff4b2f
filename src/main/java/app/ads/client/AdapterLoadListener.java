/*
 * Reports an adapter's load outcome through a shared future: success sets it to null, failure sets
 * an AdError that names the adapter.
 */
package app.ads.client;

public final class AdapterLoadListener implements AdapterLoadCallback {
    public final SettableFuture adListener;
    public final AdapterRegistration adapter;

    public AdapterLoadListener(AdapterHost adapterHost, SettableFuture listener, AdapterRegistration instance) {
        this.adListener = listener;
        this.adapter = instance;
    }

    @Override
    public final synchronized void onAdapterLoadFailed(int errorCode) {
        // With the flag on, any failure reports code 3, not the adapter's own code.
        if (SdkConfig.getStore().getBoolean(Flags.mediationErrorFlag).booleanValue()) {
            errorCode = 3;
        }
        SettableFuture settableFuture = this.adListener;
        String valueOf = String.valueOf(this.adapter.adapterName);
        // Capacity is the name length plus the 23 fixed characters around it.
        settableFuture.setException(new AdError(new StringBuilder(valueOf.length() + 23).append("adapter ").append(valueOf).append(" failed to load").toString(), errorCode));
    }

    @Override
    public final synchronized void onAdLoaded() {
        this.adListener.set(null);
    }
}
