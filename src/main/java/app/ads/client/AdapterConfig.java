/*
 * Bundles an AdSlot, an AdRequestInfo and the class name of the adapter to use, filling in a
 * default adapter class name when none is supplied.
 */
package app.ads.client;

import androidx.annotation.Nullable;

public final class AdapterConfig {
    public final AdSlot settings;
    public final AdRequestInfo provider;
    public final String adapterClassName;

    public AdapterConfig(AdSlot settings, AdRequestInfo provider, @Nullable String adapterClassName) {
        this.settings = settings;
        this.provider = provider;
        // A null name is replaced at construction, so getAdapterClassName never returns null; any
        // non-null value, even an empty one, is kept as given.
        this.adapterClassName = adapterClassName == null ? "com.google.ads.mediation.admob.AdMobAdapter" : adapterClassName;
    }

    public final AdSlot getSettings() {
        return this.settings;
    }

    public final AdRequestInfo getProvider() {
        return this.provider;
    }

    public final String getAdapterClassName() {
        return this.adapterClassName;
    }
}
