/*
 * Tracks one active-view unit by listening for "/updateActiveView" and "/untrackActiveViewUnit"
 * events, either on a shared EventRegistry or on a WebViewHandle. The two listener objects are
 * created once, each holding this handler, so every add and remove call passes the same instance.
 * attach also stores the AdSizeProvider, which getListener exposes. hashMatches lets event
 * payloads be filtered by comparing their "hashCode" entry with the hash given at construction.
 */
package app.ads.client;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Map;

public final class ActiveViewHandler {
    public final EventRegistry eventRegistry;
    public final String expectedHash;
    public AdSizeProvider listener;
    public final MapEventListener<Object> untrackListener = new ActiveViewUntrackListener(this);
    public final MapEventListener<Object> updateListener = new ActiveViewUpdateListener(this);

    public ActiveViewHandler(String str, EventRegistry registry) {
        expectedHash = str;
        eventRegistry = registry;
    }

    /**
     * Static accessor that takes the handler explicitly rather than using an instance call.
     */
    public static AdSizeProvider getListener(ActiveViewHandler activeViewHandler) {
        return activeViewHandler.listener;
    }

    public static boolean matchesHash(ActiveViewHandler activeViewHandler, Map map) {
        return activeViewHandler.hashMatches(map);
    }

    /**
     * The listeners are registered before the provider is stored. detach does not clear the stored
     * provider.
     */
    public final void attach(AdSizeProvider listener) {
        eventRegistry.addEventListener("/updateActiveView", updateListener);
        eventRegistry.addEventListener("/untrackActiveViewUnit", untrackListener);
        this.listener = listener;
    }

    public final void detach() {
        eventRegistry.removeEventListener("/updateActiveView", updateListener);
        eventRegistry.removeEventListener("/untrackActiveViewUnit", untrackListener);
    }

    /**
     * Registers the same listener instances as attach, but on a single web view instead of the
     * shared registry.
     */
    public final void attachWebView(WebViewHandle webViewHandle) {
        webViewHandle.addEventListener("/updateActiveView", updateListener);
        webViewHandle.addEventListener("/untrackActiveViewUnit", untrackListener);
    }

    public final void detachWebView(WebViewHandle webViewHandle) {
        webViewHandle.removeEventListener("/updateActiveView", updateListener);
        webViewHandle.removeEventListener("/untrackActiveViewUnit", untrackListener);
    }

    /**
     * A null map, a missing key and an empty value all give false. Only an exact, case-sensitive
     * match counts: with expectedHash "abc", {"hashCode":"abc"} gives true and {"hashCode":"ABC"}
     * gives false.
     */
    public final boolean hashMatches(@Nullable Map<String, String> map) {
        if (map == null) {
            return false;
        }
        String str = map.get("hashCode");
        if (!TextUtils.isEmpty(str) && str.equals(expectedHash)) {
            return true;
        }
        return false;
    }
}
