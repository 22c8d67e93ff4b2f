/*
 * When run, fails the held future with an AdException about the unavailable JavascriptEngine, then
 * calls loadOnce on the loader, in that order.
 */
package app.ads.client;

public final class EngineErrorRunnable implements Task2 {
    public final SettableFuture future;
    public final ResultLoader loader;

    public EngineErrorRunnable(Context context, SettableFuture future, ResultLoader loader) {
        this.future = future;
        this.loader = loader;
    }

    @Override
    public final void run() {
        this.future.setException(new AdException("Unable to obtain a JavascriptEngine."));
        this.loader.loadOnce();
    }
}
