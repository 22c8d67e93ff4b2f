/*
 * Lookup contract for assets by string key: a presence check and a fetch.
 */
package app.ads.client;

public interface AssetProvider2 {
    boolean hasAsset(String key);
    AssetEntry getAsset(String key);
}
