/*
 * Copies the value under the "cookie" key of a header map into the WebView cookie store for a
 * fixed ad-serving host.
 */
package app.ads.client;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import app.config.AppContainer;

import java.util.Map;

public final class CookieSetter implements HeaderHandler {
    public final Context context;

    public CookieSetter(Context context) {
        this.context = context;
    }

    @Override
    public final void setCookies(Map<String, String> map) {
        String cookie = map.get("cookie");
        // A missing or empty cookie is ignored, and nothing is set when no CookieManager is
        // returned.
        if (!TextUtils.isEmpty(cookie)) {
            CookieManager cookieServer = AppContainer.getDeviceInfo().getCookieManager(context);
            if (cookieServer != null) {
                cookieServer.setCookie("googleads.g.doubleclick.net", cookie);
            }
        }
    }
}
