/*
 * Lifecycle listener for a result source, covering start, completion, cancellation, and failure
 * with its throwable.
 */
package app.ads.client;

public interface EventListener<E> {
    void onCancel(ResultSource<E, ?> resultSource);

    void onComplete(ResultSource<E, ?> resultSource);

    void onError(ResultSource<E, ?> resultSource, Throwable throwable);

    void onStart(ResultSource<E, ?> resultSource);
}
