/*
 * Mutable holder that pairs a request URL with its header map.
 */
package app.ads.client;

import java.util.Map;

public final class RequestParams {
    public String url;
    public Map<String, String> headers;

    public RequestParams(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }
}
