/*
 * Keeps CachedAd entries under string keys for later lookup and removal of all entries at once.
 */
package app.ads.client;

public interface AdStore {
    void put(String key, CachedAd ad);

    CachedAd get(String key);

    void clear();
}
