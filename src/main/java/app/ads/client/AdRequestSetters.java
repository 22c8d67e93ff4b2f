/*
 * Static setters that each write one field of an AdapterWrapper directly, with no checks or
 * copying.
 */
package app.ads.client;

/**
 * Setter methods for AdapterWrapper fields.
 */
public final class AdRequestSetters {

    public static void setSettings(AdapterWrapper adapterWrapper, AdRenderer adRenderer) {
        adapterWrapper.adRenderer = adRenderer;
    }

    /**
     * The broadcaster is stored in the adLoadListener field.
     */
    public static void setRequestInfo(AdapterWrapper adapterWrapper, ListenerBroadcaster listenerBroadcaster) {
        adapterWrapper.adLoadListener = listenerBroadcaster;
    }

    /**
     * The SignalsMessage is stored in the adResponse field.
     */
    public static void setAdUnit(AdapterWrapper adapterWrapper, SignalsMessage adUnit) {
        adapterWrapper.adResponse = adUnit;
    }

    public static void setListener(AdapterWrapper adapterWrapper, AdLoadedEvent listener) {
        adapterWrapper.bannerListener = listener;
    }

    /**
     * The string is stored in the adapterClassName field.
     */
    public static void setUrl(AdapterWrapper adapterWrapper, String url) {
        adapterWrapper.adapterClassName = url;
    }
}
