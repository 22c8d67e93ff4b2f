/*
 * On a load error, logs the failing URL together with the error text, then reports failure to the
 * callback with a null argument.
 */
package app.ads.client;

public final class UrlLoadErrorListener implements LoadEventListener {
    public final ErrorCallback listener;
    public final String url;

    public UrlLoadErrorListener(Fetcher fetcher, String uri, ErrorCallback itemLoadListener) {
        this.url = uri;
        this.listener = itemLoadListener;
    }

    @Override
    public final void onEvent(LoadError error) {
        String failedUrl = this.url;
        String details = error.toString();
        // The 21 covers the 20-character prefix plus the newline.
        ErrorLog.error(new StringBuilder(String.valueOf(failedUrl).length() + 21 + String.valueOf(details).length()).append("Failed to load URL: ").append(failedUrl).append("\n").append(details).toString());
        this.listener.onFailure(null);
    }
}
