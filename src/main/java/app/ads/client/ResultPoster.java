/*
 * For each result it receives, schedules a DestroyTask2 for that AdWebView on CacheMapper.EXECUTOR
 * instead of running it on the caller's thread.
 */
package app.ads.client;

public final class ResultPoster implements Callback2 {
    public final JsEngine engine;

    public ResultPoster(final JsEngine engine) {
        this.engine = engine;
    }

    @Override
    public final void onResult(final Object o) {
        final AdWebView webView = (AdWebView)o;
        CacheMapper.EXECUTOR.execute(new DestroyTask2(this, webView));
    }
}
