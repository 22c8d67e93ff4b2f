/*
 * Callback contract that reports a failed request together with an integer error code.
 */
package app.ads.client;

public interface ErrorCallback {

    void onError(Request<?> request, int errCode);

}
