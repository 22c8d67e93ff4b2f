/*
 * Fluent builder: each setter returns a RequestBuilder so calls can chain, and build produces the
 * Request.
 */
package app.ads.client;

public interface RequestBuilder {
    RequestBuilder setContext(ListenerRegistry2 contextCallback);

    RequestBuilder setRetry(RetryCallback callback);

    RequestBuilder setHeaders(AdRequestInfo2 headers);

    RequestBuilder setClock(ResponseHolder clock);

    RequestBuilder setTimeout(ViewGroupHolder timeout);

    RequestBuilder setExtras(Extras extras);

    Request build();
}
