/*
 * Describes a web request by URL string, parsed Uri, method and headers, built either from a
 * WebResourceRequest or from a bare URL. A null method becomes GET and null headers become an
 * immutable empty map, so neither field is ever null. requestId is the only field that can change.
 */
package app.ads.client;

import android.annotation.TargetApi;
import android.net.Uri;
import android.webkit.WebResourceRequest;

import java.util.Collections;
import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@KeepAnnotation
@ParametersAreNonnullByDefault
public final class RequestInfo {
    public final String url;
    public final Uri uri;
    public final String method;
    public final Map<String, String> headers;
    public String requestId;

    /**
     * WebResourceRequest is available only from API level 21.
     */
    @TargetApi(21)
    public RequestInfo(WebResourceRequest request) {
        this(request.getUrl().toString(), request.getUrl(), request.getMethod(), request.getRequestHeaders());
    }

    public RequestInfo(String url) {
        this(url, Uri.parse(url), /* method= */ null, /* headers= */ null);
    }

    public RequestInfo(
            String url, Uri uri, @Nullable String method, @Nullable Map<String, String> headers) {
        this.url = url;
        this.uri = uri;
        this.method = method == null ? "GET" : method;
        // A non-null headers map is stored as the given reference.
        this.headers = headers == null ? Collections.emptyMap() : headers;
    }
}
