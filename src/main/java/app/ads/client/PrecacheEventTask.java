/*
 * Holds one precache progress report and, when run, sends it as an "onPrecacheEvent" event through
 * the given web client, with every value turned into a string.
 */
package app.ads.client;

import java.util.HashMap;
import java.util.Map;

public final class PrecacheEventTask implements Runnable {
    public final AbstractAdWebClient bridge;
    public final String src;
    public final String cachedSrc;
    public final long bufferedDuration;
    public final long totalDuration;
    public final boolean cacheReady;

    public PrecacheEventTask(AbstractAdWebClient bridge, String src, String cachedSrc, long bufferedDuration, long totalDuration, boolean cacheReady) {
        this.bridge = bridge;
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.bufferedDuration = bufferedDuration;
        this.totalDuration = totalDuration;
        this.cacheReady = cacheReady;
    }

    @Override
    public final void run() {
        // A fresh map is built on each run, so each send gets its own map.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("event", "precacheProgress");
        hashMap.put("src", this.src);
        hashMap.put("cachedSrc", this.cachedSrc);
        hashMap.put("bufferedDuration", Long.toString(this.bufferedDuration));
        hashMap.put("totalDuration", Long.toString(this.totalDuration));
        // The flag goes out as "1" or "0", and the durations as decimal strings, so 1500 becomes
        // "1500".
        hashMap.put("cacheReady", this.cacheReady ? "1" : "0");
        AbstractAdWebClient.sendEvent(this.bridge, "onPrecacheEvent", hashMap);
    }
}
