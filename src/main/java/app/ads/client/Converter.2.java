/*
 * Contract for turning an AdSignalsParcel into a BundleSource.
 */
package app.ads.client;

public interface Converter {
    BundleSource convert(AdSignalsParcel params);
}
