/*
 * Passes a task result on to CacheLoader. On success the SourceList's sources go to handleSources
 * together with the delegate; on failure the delegate is told first, then handleFailure runs.
 */
package app.ads.client;

public final class TaskCallbackAdapter implements ResultCallback {

    public final CacheLoader cacheLoader;
    public final ResultCallback delegate;

    public TaskCallbackAdapter(CacheLoader cacheLoader, ResultCallback rendererListener) {
        this.cacheLoader = cacheLoader;
        this.delegate = rendererListener;
    }

    @Override
    public void onFailure(Throwable th) {
        this.delegate.onFailure(th);
        CacheLoader.handleFailure(this.cacheLoader);
    }

    @Override
    public void onSuccess(Object obj) {
        // Any success value that is not a SourceList throws ClassCastException here.
        SourceList iInitializationCallback = (SourceList) obj;
        CacheLoader.handleSources(this.cacheLoader, iInitializationCallback.sources, this.delegate);
    }
}
